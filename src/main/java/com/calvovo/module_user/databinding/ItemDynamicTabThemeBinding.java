/*
 * Binds the seven required views of the item_dynamic_tab_theme layout to final typed fields under
 * a SkinCompatFrameLayout root. Its members and their order match the nameplate binding; only the
 * inflated layout resource differs. The inflate methods inflate without attaching, attach by hand
 * if asked, and delegate to bind. bind walks the ids in a fixed order and either builds the
 * binding or throws for the first id it cannot find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_skinsupport.widget.SkinCompatFrameLayout;
import com.calvovo.module_user.R;

public final class ItemDynamicTabThemeBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which keeps the concrete
   * frame-layout type.
   */
  @NonNull
  private final SkinCompatFrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcSkinDownloadIv;

  @NonNull
  public final View qcSkinGrayBgView;

  @NonNull
  public final ProgressBar qcSkinPg;

  @NonNull
  public final TextView qcTvSelected;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final View qcVSelectedBg;

  /**
   * This can only be reached from bind, so no instance exists with a missing view.
   */
  private ItemDynamicTabThemeBinding(@NonNull SkinCompatFrameLayout rootView,
      @NonNull ImageView qcImgBg, @NonNull ImageView qcSkinDownloadIv,
      @NonNull View qcSkinGrayBgView, @NonNull ProgressBar qcSkinPg, @NonNull TextView qcTvSelected,
      @NonNull TextView qcTvTitle, @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcSkinDownloadIv = qcSkinDownloadIv;
    this.qcSkinGrayBgView = qcSkinGrayBgView;
    this.qcSkinPg = qcSkinPg;
    this.qcTvSelected = qcTvSelected;
    this.qcTvTitle = qcTvTitle;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public SkinCompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTabThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience for a detached root. The inflated view has no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent keeps the parent's layout params on the root,
    // and makes the inflater return the item root rather than the container.
    View root = inflater.inflate(R.layout.item_dynamic_tab_theme, parent, false);
    // If this is true, parent must be non-null; the nullable annotation only covers the detached
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.qc_img_bg;
      // findChildViewById searches below rootView, so a child sharing this id anywhere in the tree
      // can match, and the first match is taken.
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
      View qcSkinGrayBgView = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinGrayBgView == null) {
        break missingId;
      }

      id = R.id.qc_skin_pg;
      ProgressBar qcSkinPg = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinPg == null) {
        break missingId;
      }

      id = R.id.qc_tv_selected;
      TextView qcTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelected == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // A root of any other class fails here with ClassCastException, after all the child lookups
      // have already passed.
      return new ItemDynamicTabThemeBinding((SkinCompatFrameLayout) rootView, qcImgBg,
          qcSkinDownloadIv, qcSkinGrayBgView, qcSkinPg, qcTvSelected, qcTvTitle, qcVSelectedBg);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form for the
    // message, e.g. the name of qc_tv_title when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
