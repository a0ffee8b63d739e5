/*
 * Gives typed access to the views of the activity_home_classify_sec_screen layout. inflate builds
 * the tree and passes its root to bind. bind requires three children, found by id, and uses the
 * root itself as twoClassify. Any absent child stops binding with a NullPointerException that
 * names its id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityHomeClassifySecScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView secondRy;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondTx;

  /**
   * The root itself, so it holds the same reference that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout twoClassify;

  private ActivityHomeClassifySecScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView secondRy, @NonNull TextView secondTitle, @NonNull TextView secondTx,
      @NonNull ConstraintLayout twoClassify) {
    this.rootView = rootView;
    this.secondRy = secondRy;
    this.secondTitle = secondTitle;
    this.secondTx = secondTx;
    this.twoClassify = twoClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeClassifySecScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params; attaching it is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeClassifySecScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the explicit addView does it, and a
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_home_classify_sec_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeClassifySecScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.secondRy;
      // Checked first, so secondRy is the id reported when it and later children are all missing.
      RecyclerView secondRy = ViewBindings.findChildViewById(rootView, id);
      if (secondRy == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.secondTx;
      TextView secondTx = ViewBindings.findChildViewById(rootView, id);
      if (secondTx == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so twoClassify cannot trigger the missing-view
      // error.
      ConstraintLayout twoClassify = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout; the cast for twoClassify above already fails for any
      // other type.
      return new ActivityHomeClassifySecScreenBinding((ConstraintLayout) rootView, secondRy,
          secondTitle, secondTx, twoClassify);
    }
    // Only reached through a break, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
