/*
 * Wraps the item_class_photo layout, whose LinearLayout root holds three ImageViews. inflate
 * builds the tree and hands the root to bind, which must find all three children before the
 * private constructor runs. Callers therefore never see a binding with an unset field. The first
 * view that cannot be found ends the lookup with a NullPointerException naming it.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemClassPhotoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcSelet;

  @NonNull
  public final ImageView qcTvDeleteFlag;

  private ItemClassPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcSelet, @NonNull ImageView qcTvDeleteFlag) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcSelet = qcSelet;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes yield no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_class_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in field order. Example: with qc_img_bg and qc_selet present but
    // qc_tv_delete_flag absent, id ends as R.id.qc_tv_delete_flag and that name is reported.
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_selet;
      ImageView qcSelet = ViewBindings.findChildViewById(rootView, id);
      if (qcSelet == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete_flag;
      ImageView qcTvDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDeleteFlag == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemClassPhotoBinding((LinearLayout) rootView, qcImgBg, qcSelet, qcTvDeleteFlag);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
