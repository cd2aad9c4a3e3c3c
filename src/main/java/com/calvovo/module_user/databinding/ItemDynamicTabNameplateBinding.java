/*
 * Binds the views of the item_dynamic_tab_nameplate layout to typed fields, so callers never look
 * children up by id themselves. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind resolves seven required children by resource id and
 * throws NullPointerException naming the first absent one. Otherwise it passes them, with the root
 * cast to SkinCompatFrameLayout, to the private constructor. Every field is final, so one binding
 * stays tied to a single inflated tree.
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

public final class ItemDynamicTabNameplateBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out through getRoot, typed as the skin-aware frame
   * layout rather than a plain View.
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
   * Only bind calls this, and bind has already checked every view argument for null.
   */
  private ItemDynamicTabNameplateBinding(@NonNull SkinCompatFrameLayout rootView,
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
    // This is the same object that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemDynamicTabNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. Attaching is always false
    // here because inflate with attach set to true would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_dynamic_tab_nameplate, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabNameplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      // If the given root is not a SkinCompatFrameLayout, this cast throws ClassCastException even
      // when all seven children were found.
      return new ItemDynamicTabNameplateBinding((SkinCompatFrameLayout) rootView, qcImgBg,
          qcSkinDownloadIv, qcSkinGrayBgView, qcSkinPg, qcTvSelected, qcTvTitle, qcVSelectedBg);
    }
    // id still holds the last id assigned before the break. For example, if qc_skin_pg is absent,
    // the first three lookups succeed and the message reports the name of qc_skin_pg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
