/*
 * Binds the views of the acitvity_classify_download layout to typed fields. inflate builds the
 * view tree from that layout and hands the root to bind. bind looks up five required children by
 * id and packs them, with the root, into a holder whose fields never change. Both entry points end
 * in bind, so a missing child always raises a NullPointerException instead of yielding a holder
 * with null fields.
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
import com.evraria.module_main.view.PhoneVideoView;

public final class AcitvityClassifyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final PhoneVideoView videoView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private AcitvityClassifyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreview, @NonNull TitleBar titleBar, @NonNull TextView tvDownload,
      @NonNull TextView tvSet, @NonNull PhoneVideoView videoView) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvSet = tvSet;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvityClassifyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityClassifyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match the parent's type, while attach
    // stays false. The addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.acitvity_classify_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityClassifyDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivPreview;
      // Lookups run in this fixed order, so when several children are absent the error names the
      // first one, e.g. ivPreview rather than videoView.
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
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

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.videoView;
      PhoneVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups succeed.
      return new AcitvityClassifyDownloadBinding((ConstraintLayout) rootView, ivPreview, titleBar,
          tvDownload, tvSet, videoView);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable id
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
