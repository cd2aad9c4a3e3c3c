/*
 * Wraps the item_photo_view layout: a FrameLayout root with two ImageViews, exposed as fields once
 * bind has found both. Both inflate overloads create the tree and end in bind. bind throws, naming
 * the first absent id, rather than return a partial binding.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcImgFg;

  private ItemPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcImgFg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcImgFg = qcImgFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps the XML root's layout params while leaving it
    // detached unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qc_img_bg;
      // qc_img_bg is looked up first, so when both images are missing the error names qc_img_bg.
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_img_fg;
      ImageView qcImgFg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgFg == null) {
        break missingId;
      }

      // The FrameLayout cast requires that type at the layout's root; both children were already
      // found, so this is the last point where bind can fail.
      return new ItemPhotoViewBinding((FrameLayout) rootView, qcImgBg, qcImgFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
