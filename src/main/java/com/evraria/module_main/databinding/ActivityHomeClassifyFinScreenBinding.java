/*
 * Holds typed references to the views of the activity_home_classify_fin_screen layout. inflate
 * builds that tree without attaching it and then calls bind, which checks five children by id and
 * treats the root itself as the finScreen view. The result is one holder with fixed fields. A
 * missing child makes bind throw a NullPointerException naming the first id it could not find.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityHomeClassifyFinScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finIv;

  /**
   * The same object as the private root, so finScreen and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout finScreen;

  @NonNull
  public final TitleBar finTitle;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDownload;

  /**
   * Reached only from bind, after each child lookup has returned a non-null view.
   */
  private ActivityHomeClassifyFinScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finIv, @NonNull ConstraintLayout finScreen, @NonNull TitleBar finTitle,
      @NonNull RecyclerView rvMore, @NonNull TextView tv1, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.finIv = finIv;
    this.finScreen = finScreen;
    this.finTitle = finTitle;
    this.rvMore = rvMore;
    this.tv1 = tv1;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeClassifyFinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeClassifyFinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_classify_fin_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeClassifyFinScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.finIv;
      // Children are checked in a fixed order, finIv first, so that order decides which id the
      // error reports when several are missing.
      ImageView finIv = ViewBindings.findChildViewById(rootView, id);
      if (finIv == null) {
        break missingId;
      }

      // finScreen is taken from the root rather than searched for, so it needs no null check and
      // can never be the reported missing id.
      ConstraintLayout finScreen = (ConstraintLayout) rootView;

      id = R.id.finTitle;
      TitleBar finTitle = ViewBindings.findChildViewById(rootView, id);
      if (finTitle == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast twice, for the root field and for finScreen; a non-ConstraintLayout root
      // fails at the earlier cast on the finScreen line.
      return new ActivityHomeClassifyFinScreenBinding((ConstraintLayout) rootView, finIv,
          finScreen, finTitle, rvMore, tv1, tvDownload);
    }
    // The id left by the last assignment before the break is the one turned into a readable
    // package:type/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
