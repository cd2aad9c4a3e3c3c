/*
 * Binds the item_color_photo layout, whose root is a ShakeLayout holding two ImageViews, a
 * TextView and a plain View. inflate builds the tree and hands the root to bind, which resolves
 * the four children in field order and constructs the binding only when all are present. Because
 * qcVSelectedBg is typed as View, any view class carrying that id satisfies the lookup. The first
 * missing child produces a NullPointerException with its resource name.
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

public final class ItemColorPhotoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ShakeLayout, so callers get the custom root type
   * without casting.
   */
  @NonNull
  private final ShakeLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcTvDeleteFlag;

  @NonNull
  public final TextView qcTvTitle;

  /**
   * Only View methods are available on this field without a cast, since it is declared as a plain
   * View.
   */
  @NonNull
  public final View qcVSelectedBg;

  private ItemColorPhotoBinding(@NonNull ShakeLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcTvDeleteFlag, @NonNull TextView qcTvTitle, @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
    this.qcTvTitle = qcTvTitle;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public ShakeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, and the parent is used only for LayoutParams. With attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_color_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if qc_img_bg, qc_tv_delete_flag and qc_tv_title are found but qc_v_selected_bg is
    // not, id is left at R.id.qc_v_selected_bg and that name appears in the exception.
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

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      // Searches the root's descendants, not the root, and takes the first match in child order if
      // an id repeats.
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // Binding a view whose class is not ShakeLayout throws ClassCastException here.
      return new ItemColorPhotoBinding((ShakeLayout) rootView, qcImgBg, qcTvDeleteFlag, qcTvTitle,
          qcVSelectedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
