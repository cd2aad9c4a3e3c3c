/*
 * Binds the item_dynamic_tab_mascot layout, whose root is a SkinCompatFrameLayout, to seven typed
 * descendants. inflate creates the tree from the layout resource and passes the root to bind. bind
 * can also wrap a view inflated elsewhere from this layout. Lookups run in field order. The first
 * id not found ends them and is reported through a NullPointerException. When all seven are found,
 * the private constructor stores them in final fields.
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

public final class ItemDynamicTabMascotBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the SkinCompatFrameLayout type that
   * bind's cast guarantees.
   */
  @NonNull
  private final SkinCompatFrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcSkinDownloadIv;

  /**
   * Held as a plain View, so any element class carrying the qc_skin_gray_bg_view id is accepted.
   */
  @NonNull
  public final View qcSkinGrayBgView;

  /**
   * Typed as ProgressBar, so the qc_skin_pg element must be a ProgressBar or a subclass of one.
   */
  @NonNull
  public final ProgressBar qcSkinPg;

  @NonNull
  public final TextView qcTvSelected;

  /**
   * Looked up under qc_tv_title, an id that ItemDynamicTabBgBinding does not use. That binding
   * looks up qc_tv_default and qc_tv_theme_default instead.
   */
  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final View qcVSelectedBg;

  private ItemDynamicTabMascotBinding(@NonNull SkinCompatFrameLayout rootView,
      @NonNull ImageView qcImgBg, @NonNull ImageView qcSkinDownloadIv,
      @NonNull View qcSkinGrayBgView, @NonNull ProgressBar qcSkinPg,
      @NonNull TextView qcTvSelected, @NonNull TextView qcTvTitle, @NonNull View qcVSelectedBg) {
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
  public static ItemDynamicTabMascotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabMascotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root, which is what bind searches.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_dynamic_tab_mascot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabMascotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Example: if qc_tv_title is absent, the first five lookups succeed, id becomes
      // R.id.qc_tv_title, and the qc_v_selected_bg lookup never runs.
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

      // The cast requires rootView to be a SkinCompatFrameLayout. It runs only after all seven
      // views have been found.
      return new ItemDynamicTabMascotBinding((SkinCompatFrameLayout) rootView, qcImgBg,
          qcSkinDownloadIv, qcSkinGrayBgView, qcSkinPg, qcTvSelected, qcTvTitle, qcVSelectedBg);
    }
    // Reached only through a break. Using the qc_tv_title example, the message ends with the
    // package followed by id/qc_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
