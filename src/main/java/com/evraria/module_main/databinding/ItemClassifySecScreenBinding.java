/*
 * Binds the item_classify_sec_screen layout, whose root holds a single required shaped image, to a
 * holder. inflate builds the tree and delegates to bind, which throws a NullPointerException if
 * that image is missing.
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

public final class ItemClassifySecScreenBinding implements ViewBinding {
  private ItemClassifySecScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView secSecondSi) {
    this.rootView = rootView;
    this.secSecondSi = secSecondSi;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView secSecondSi;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySecScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySecScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only shapes the layout params; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_classify_sec_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySecScreenBinding bind(@NonNull final View rootView) {
    final ShapeableImageView secSecondSi;
    int viewId;
    viewId = R.id.secSecondSi;
    // A null result means no child under the root carries this id, and the error message then
    // gives its package:type/entry name.
    secSecondSi = ViewBindings.findChildViewById(rootView, viewId);
    if (secSecondSi == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemClassifySecScreenBinding((ConstraintLayout) rootView, secSecondSi);
  }
}
