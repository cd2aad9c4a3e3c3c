/*
 * Wraps the item_share_preview_default_bg layout in a holder with references to a background
 * image, a selected label and a selected overlay view. The three child ids are the same ones
 * ItemSharePreviewBgBinding looks up, and the two classes differ only in which layout inflate
 * loads. bind throws if any id is missing below the root.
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
 * Only inflate and bind create it. The root FrameLayout and three children are final.
 */
public final class ItemSharePreviewDefaultBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final TextView qcTvSelected;

  @NonNull
  public final View qcVSelectedBg;

  private ItemSharePreviewDefaultBgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qcImgBg, @NonNull TextView qcTvSelected, @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvSelected = qcTvSelected;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  /**
   * Typed as FrameLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePreviewDefaultBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view tree is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePreviewDefaultBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets fitting layout params, and attachment happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_share_preview_default_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePreviewDefaultBgBinding bind(@NonNull View rootView) {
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

      return new ItemSharePreviewDefaultBgBinding((FrameLayout) rootView, qcImgBg, qcTvSelected,
          qcVSelectedBg);
    }
    // If qc_img_bg is the one missing, the block is left on the first check, and its name is
    // reported even if the other two are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
