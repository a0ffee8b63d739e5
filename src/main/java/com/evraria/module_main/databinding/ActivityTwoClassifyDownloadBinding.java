/*
 * Binds the six required children of the activity_two_classify_download layout (three images, a
 * title bar and two text views) to typed fields. inflate builds the tree from that layout and
 * delegates to bind. bind searches the root's children by id, in a fixed order, and builds one
 * holder from them. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException carrying that id's resource name. getRoot then gives the ConstraintLayout
 * to attach or display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityTwoClassifyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downLoadIv;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView setLoadIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSetLoad;

  /**
   * Only bind calls this, and by then every view passed in has been found and null-checked.
   */
  private ActivityTwoClassifyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downLoadIv, @NonNull ImageView ivPreview, @NonNull ImageView setLoadIv,
      @NonNull TitleBar titleBar, @NonNull TextView tvDownload, @NonNull TextView tvSetLoad) {
    this.rootView = rootView;
    this.downLoadIv = downLoadIv;
    this.ivPreview = ivPreview;
    this.setLoadIv = setLoadIv;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvSetLoad = tvSetLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoClassifyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the result is a detached root
    // with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoClassifyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params; the conditional addView does
    // the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_two_classify_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoClassifyDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.downLoadIv;
      // With six lookups in this order, a layout missing both downLoadIv and tvSetLoad reports
      // downLoadIv, because the break happens at the first failure.
      ImageView downLoadIv = ViewBindings.findChildViewById(rootView, id);
      if (downLoadIv == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.setLoadIv;
      ImageView setLoadIv = ViewBindings.findChildViewById(rootView, id);
      if (setLoadIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSetLoad;
      TextView tvSetLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLoad == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though all six children were found.
      return new ActivityTwoClassifyDownloadBinding((ConstraintLayout) rootView, downLoadIv,
          ivPreview, setLoadIv, titleBar, tvDownload, tvSetLoad);
    }
    // The id from the failed lookup is resolved to its package:type/entry name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
