/*
 * Binds the item_classify_home layout, which has one shaped image and one text view under a
 * ConstraintLayout root, to a fixed holder. inflate builds the tree, with the option to attach it
 * to a parent, and then calls bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemClassifyHomeBinding implements ViewBinding {
  private ItemClassifyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView classifyHomeSi, @NonNull TextView classifyHomeTv) {
    this.rootView = rootView;
    this.classifyHomeSi = classifyHomeSi;
    this.classifyHomeTv = classifyHomeTv;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView classifyHomeSi;

  @NonNull
  public final TextView classifyHomeTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attach is false so that attaching stays explicit below; the parent still sets the layout
    // params, and it must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_classify_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyHomeBinding bind(@NonNull final View rootView) {
    final ShapeableImageView classifyHomeSi;
    final TextView classifyHomeTv;
    int viewId;
    viewId = R.id.classifyHomeSi;
    // The image is checked first, so if both children are missing the error names classifyHomeSi.
    classifyHomeSi = ViewBindings.findChildViewById(rootView, viewId);
    if (classifyHomeSi == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    viewId = R.id.classifyHomeTv;
    // Reached only after the image lookup succeeded; viewId is reused so the error block always
    // reports the id just searched.
    classifyHomeTv = ViewBindings.findChildViewById(rootView, viewId);
    if (classifyHomeTv == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here.
    return new ItemClassifyHomeBinding((ConstraintLayout) rootView, classifyHomeSi, classifyHomeTv);
  }
}
