/*
 * Wraps item_material_libs_photo: a FrameLayout root with an image, a download icon, a plain
 * overlay view, a progress bar, a delete flag image and a title. bind checks all six ids in a
 * fixed order and throws on the first one absent. The holder is built only when every view is
 * present, so each field is non-null afterwards. Both inflate overloads reach bind through the
 * same path.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemMaterialLibsPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcSkinDownloadIv;

  /**
   * Typed as plain View, so any widget with this id passes the lookup, and the caller gets only
   * View methods.
   */
  @NonNull
  public final View qcSkinGrayBgView;

  @NonNull
  public final ProgressBar qcSkinPg;

  /**
   * Despite the tv prefix it is an ImageView, so it takes an image, not text.
   */
  @NonNull
  public final ImageView qcTvDeleteFlag;

  @NonNull
  public final TextView qcTvTitle;

  private ItemMaterialLibsPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcSkinDownloadIv, @NonNull View qcSkinGrayBgView,
      @NonNull ProgressBar qcSkinPg, @NonNull ImageView qcTvDeleteFlag,
      @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcSkinDownloadIv = qcSkinDownloadIv;
    this.qcSkinGrayBgView = qcSkinGrayBgView;
    this.qcSkinPg = qcSkinPg;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialLibsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialLibsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches the root so the binding
    // wraps the layout root, not the parent; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_material_libs_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialLibsPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // qc_img_bg and qc_tv_title are shared with ItemMaterialLibsAddBinding; the four views
      // between them exist only in this layout.
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_skin_download_iv;
      ImageView qcSkinDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinDownloadIv == null) {
        break missingId;
      }

      id = R.id.qc_skin_gray_bg_view;
      // The result is assigned to View, so this step fails only when the id is absent, never
      // because of the view's type.
      View qcSkinGrayBgView = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinGrayBgView == null) {
        break missingId;
      }

      id = R.id.qc_skin_pg;
      // A view with this id that is not a ProgressBar throws ClassCastException at this
      // assignment.
      ProgressBar qcSkinPg = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinPg == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete_flag;
      ImageView qcTvDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDeleteFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Reached only after six successful lookups; a root that is not a FrameLayout fails at this
      // cast.
      return new ItemMaterialLibsPhotoBinding((FrameLayout) rootView, qcImgBg, qcSkinDownloadIv,
          qcSkinGrayBgView, qcSkinPg, qcTvDeleteFlag, qcTvTitle);
    }
    // For example, if the first three lookups succeed but qc_skin_pg is absent, id still holds
    // R.id.qc_skin_pg, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
