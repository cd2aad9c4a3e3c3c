/*
 * Wraps the item_share_preview_bg layout in a holder with references to its background image,
 * selected label and selected-state overlay view. inflate creates the tree and bind resolves the
 * three children by id. bind throws if one is missing, and the root must be a FrameLayout.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * Constructed only via inflate or bind. It keeps the FrameLayout root and three child references.
 */
public final class ItemSharePreviewBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final TextView qcTvSelected;

  @NonNull
  public final View qcVSelectedBg;

  private ItemSharePreviewBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull TextView qcTvSelected, @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvSelected = qcTvSelected;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  /**
   * Narrowed to FrameLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePreviewBgBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePreviewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only for layout-param creation. The addView below is the only
    // place the root gets attached.
    View root = inflater.inflate(R.layout.item_share_preview_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePreviewBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_selected;
      TextView qcTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelected == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      return new ItemSharePreviewBgBinding((FrameLayout) rootView, qcImgBg, qcTvSelected,
          qcVSelectedBg);
    }
    // If qc_img_bg is present but qc_tv_selected is not, id is R.id.qc_tv_selected at this point,
    // and its package:id/qc_tv_selected name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
