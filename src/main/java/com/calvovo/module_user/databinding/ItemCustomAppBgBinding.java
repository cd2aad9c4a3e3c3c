/*
 * Binds the item_custom_app_bg layout, a ShakeLayout root with two ImageViews, a TextView and a
 * plain View. inflate creates the tree and passes the root to bind, which finds the four children
 * in field order. The private constructor runs only after all four are found, so no instance has a
 * null field. The first absent child stops the lookup and raises a NullPointerException naming its
 * id. Because qcVSelectedBg is declared as View, any view class with that id is accepted.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

public final class ItemCustomAppBgBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ShakeLayout.
   */
  @NonNull
  private final ShakeLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcTvDeleteFlag;

  /**
   * Unlike the other children, this TextView must actually be a TextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView qcTvSelected;

  @NonNull
  public final View qcVSelectedBg;

  private ItemCustomAppBgBinding(@NonNull ShakeLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcTvDeleteFlag, @NonNull TextView qcTvSelected,
      @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
    this.qcTvSelected = qcTvSelected;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public ShakeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAppBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only provides LayoutParams, and addView below
    // needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_app_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if qc_img_bg and qc_tv_delete_flag exist but qc_tv_selected does not, id ends at
    // R.id.qc_tv_selected, and qc_v_selected_bg is never looked up.
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete_flag;
      ImageView qcTvDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDeleteFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_selected;
      TextView qcTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelected == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      // Looks only below the root, returning the first match in child order.
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // The root must be a ShakeLayout, or this cast throws ClassCastException.
      return new ItemCustomAppBgBinding((ShakeLayout) rootView, qcImgBg, qcTvDeleteFlag,
          qcTvSelected, qcVSelectedBg);
    }
    // getRoot is not involved; the name comes from the root's own Resources in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
