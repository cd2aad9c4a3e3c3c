/*
 * Binds the item_dynamic_tab_bg layout, whose root is a SkinCompatFrameLayout, to eight typed
 * descendants. These are two ImageViews, two plain Views, a ProgressBar and three TextViews.
 * inflate reads the layout unattached, adds it to parent on request, and calls bind. bind finds
 * each id in field order and builds the binding only when all are present. Otherwise it throws,
 * naming the first missing id. ItemDynamicTabMascotBinding looks up six of the same ids, so
 * renaming one of those in a layout affects both bindings.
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

public final class ItemDynamicTabBgBinding implements ViewBinding {
  /**
   * The root is typed as SkinCompatFrameLayout, so getRoot exposes that class's API directly, with
   * no cast needed by callers.
   */
  @NonNull
  private final SkinCompatFrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcSkinDownloadIv;

  /**
   * Held as a plain View, so any element class under qc_skin_gray_bg_view passes the lookup. Only
   * View methods apply to it.
   */
  @NonNull
  public final View qcSkinGrayBgView;

  /**
   * Typed as ProgressBar, so the element with id qc_skin_pg must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar qcSkinPg;

  @NonNull
  public final TextView qcTvDefault;

  @NonNull
  public final TextView qcTvSelected;

  @NonNull
  public final TextView qcTvThemeDefault;

  @NonNull
  public final View qcVSelectedBg;

  private ItemDynamicTabBgBinding(@NonNull SkinCompatFrameLayout rootView,
      @NonNull ImageView qcImgBg, @NonNull ImageView qcSkinDownloadIv,
      @NonNull View qcSkinGrayBgView, @NonNull ProgressBar qcSkinPg,
      @NonNull TextView qcTvDefault, @NonNull TextView qcTvSelected,
      @NonNull TextView qcTvThemeDefault, @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcSkinDownloadIv = qcSkinDownloadIv;
    this.qcSkinGrayBgView = qcSkinGrayBgView;
    this.qcSkinPg = qcSkinPg;
    this.qcTvDefault = qcTvDefault;
    this.qcTvSelected = qcTvSelected;
    this.qcTvThemeDefault = qcTvThemeDefault;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public SkinCompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTabBgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind, rather than the parent.
    View root = inflater.inflate(R.layout.item_dynamic_tab_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Eight lookups run in this order. If, say, qc_skin_pg is absent, the first three succeed,
      // id ends as R.id.qc_skin_pg, and the last four are skipped.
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
      View qcSkinGrayBgView = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinGrayBgView == null) {
        break missingId;
      }

      id = R.id.qc_skin_pg;
      ProgressBar qcSkinPg = ViewBindings.findChildViewById(rootView, id);
      if (qcSkinPg == null) {
        break missingId;
      }

      // This lookup, and qc_tv_theme_default below, are the two ids this binding needs that
      // ItemDynamicTabMascotBinding does not look up.
      id = R.id.qc_tv_default;
      TextView qcTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDefault == null) {
        break missingId;
      }

      id = R.id.qc_tv_selected;
      TextView qcTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelected == null) {
        break missingId;
      }

      id = R.id.qc_tv_theme_default;
      TextView qcTvThemeDefault = ViewBindings.findChildViewById(rootView, id);
      if (qcTvThemeDefault == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SkinCompatFrameLayout. Any other class throws
      // ClassCastException here.
      return new ItemDynamicTabBgBinding((SkinCompatFrameLayout) rootView, qcImgBg,
          qcSkinDownloadIv, qcSkinGrayBgView, qcSkinPg, qcTvDefault, qcTvSelected,
          qcTvThemeDefault, qcVSelectedBg);
    }
    // getResourceName gives the package:id/entry form of the id, so a failure in the qc_skin_pg
    // example names qc_skin_pg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
