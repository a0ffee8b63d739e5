/*
 * Binds the item_main_two_banner layout, one required shaped image inside a ConstraintLayout root,
 * to a holder. inflate builds the tree and calls bind, which fails with a NullPointerException if
 * the image is not found.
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

public final class ItemMainTwoBannerBinding implements ViewBinding {
  private ItemMainTwoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mainTwoBanner) {
    this.rootView = rootView;
    this.mainTwoBanner = mainTwoBanner;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mainTwoBanner;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTwoBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as a null parent with no attach: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTwoBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attach is false here; the parent is used only for layout params, and attachToParent true
    // requires a non-null parent for addView.
    final View root = inflater.inflate(R.layout.item_main_two_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTwoBannerBinding bind(@NonNull final View rootView) {
    final ShapeableImageView mainTwoBanner;
    int viewId;
    viewId = R.id.mainTwoBanner;
    // Searches only below rootView, so a null result means the image id is absent from the
    // inflated tree.
    mainTwoBanner = ViewBindings.findChildViewById(rootView, viewId);
    if (mainTwoBanner == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root throws ClassCastException unless it is a ConstraintLayout.
    return new ItemMainTwoBannerBinding((ConstraintLayout) rootView, mainTwoBanner);
  }
}
