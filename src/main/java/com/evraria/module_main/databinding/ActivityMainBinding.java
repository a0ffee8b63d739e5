/*
 * Ties the activity_main layout to typed fields. inflate turns the layout into views and passes
 * the root to bind. bind finds each required child by ID and builds the binding, or throws with
 * the resource name of the first child it cannot find. The constructor is private, so every
 * instance holds all seven views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evraria.module_main.R;
import com.youth.banner.Banner;

/**
 * Holds the views of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The NestedScrollView that the activity sets as its content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView mainAvatar;

  @NonNull
  public final Banner mainBanner;

  /**
   * The FrameLayout that MainActivity replaces tab fragments into.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView mainEmoji;

  @NonNull
  public final RecyclerView mainRy;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final TextView mainWallpaper;

  private ActivityMainBinding(@NonNull NestedScrollView rootView, @NonNull TextView mainAvatar,
      @NonNull Banner mainBanner, @NonNull FrameLayout mainContainer, @NonNull TextView mainEmoji,
      @NonNull RecyclerView mainRy, @NonNull TabLayout mainTab, @NonNull TextView mainWallpaper) {
    this.rootView = rootView;
    this.mainAvatar = mainAvatar;
    this.mainBanner = mainBanner;
    this.mainContainer = mainContainer;
    this.mainEmoji = mainEmoji;
    this.mainRy = mainRy;
    this.mainTab = mainTab;
    this.mainWallpaper = mainWallpaper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root, as setContentView does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params. Attaching
    // is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; the lookups stop at the first missing one.
    missingId: {
      id = R.id.mainAvatar;
      // findChildViewById searches only below the root, so a match on the root view itself does
      // not count.
      TextView mainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mainAvatar == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainEmoji;
      TextView mainEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mainEmoji == null) {
        break missingId;
      }

      id = R.id.mainRy;
      RecyclerView mainRy = ViewBindings.findChildViewById(rootView, id);
      if (mainRy == null) {
        break missingId;
      }

      id = R.id.mainTab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.mainWallpaper;
      TextView mainWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (mainWallpaper == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new ActivityMainBinding((NestedScrollView) rootView, mainAvatar, mainBanner,
          mainContainer, mainEmoji, mainRy, mainTab, mainWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
