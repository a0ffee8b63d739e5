/*
 * inflate turns item_main_home into views and hands the root to bind. bind looks up the single
 * required image by ID and throws with its resource name when it is absent; otherwise the binding
 * wraps the ConstraintLayout root and the image.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

/**
 * Holds the cover image of one item_main_home cell.
 */
public final class ItemMainHomeBinding implements ViewBinding {
  private ItemMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemMainHomeRy) {
    this.rootView = rootView;
    this.itemMainHomeRy = itemMainHomeRy;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemMainHomeRy;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeBinding bind(@NonNull final View rootView) {
    final ShapeableImageView itemMainHomeRy;
    int viewId;
    viewId = R.id.itemMainHomeRy;
    itemMainHomeRy = ViewBindings.findChildViewById(rootView, viewId);
    if (itemMainHomeRy == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      // The message carries the full resource name, so the missing view's ID can be read in the
      // stack trace.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemMainHomeBinding((ConstraintLayout) rootView, itemMainHomeRy);
  }
}
