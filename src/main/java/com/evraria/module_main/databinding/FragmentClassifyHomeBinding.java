/*
 * Binds the fragment_classify_home layout, whose root holds one required RecyclerView, to a small
 * holder. inflate creates the tree and calls bind, which fails with a NullPointerException if that
 * RecyclerView is missing.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentClassifyHomeBinding implements ViewBinding {
  /**
   * Private, so instances come only from bind; it is declared above the fields, which makes no
   * difference to Java.
   */
  private FragmentClassifyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classifyHomeRy) {
    this.rootView = rootView;
    this.classifyHomeRy = classifyHomeRy;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classifyHomeRy;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true needs a non-null parent for
    // the addView below.
    final View root = inflater.inflate(R.layout.fragment_classify_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyHomeBinding bind(@NonNull final View rootView) {
    final RecyclerView classifyHomeRy;
    int viewId;
    viewId = R.id.classifyHomeRy;
    // The search runs below rootView, and a null result means the layout lacks a view with this
    // id.
    classifyHomeRy = ViewBindings.findChildViewById(rootView, viewId);
    if (classifyHomeRy == null) {
      final String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentClassifyHomeBinding((ConstraintLayout) rootView, classifyHomeRy);
  }
}
