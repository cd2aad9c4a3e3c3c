/*
 * Wraps the item_single_select_type layout in a holder with references to an image, a state image
 * and a title text. inflate creates the tree, and bind resolves the three children by id in a
 * fixed order, throwing on the first missing one. The fields are final once built.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * The only instances come from inflate or bind. It keeps the root LinearLayout with two image
 * views and one text view.
 */
public final class ItemSingleSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final ImageView qcImgState;

  @NonNull
  public final TextView qcTvTitle;

  private ItemSingleSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
      @NonNull ImageView qcImgState, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.qcImgState = qcImgState;
    this.qcTvTitle = qcTvTitle;
  }

  /**
   * Narrowed return type, so callers get a LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the root's layout params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.item_single_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.qc_img_state;
      ImageView qcImgState = ViewBindings.findChildViewById(rootView, id);
      if (qcImgState == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      return new ItemSingleSelectTypeBinding((LinearLayout) rootView, imImage, qcImgState,
          qcTvTitle);
    }
    // If im_image and qc_img_state are found but qc_tv_title is not, id holds R.id.qc_tv_title
    // here, and that name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
