/*
 * Inflates or wraps the item_baike_footprint_up layout and keeps references to its RelativeLayout
 * root, four image views and three text views. inflate creates the view tree and hands it to bind.
 * bind walks the seven ids in the order the fields are declared, then either constructs the holder
 * or throws with the name of the first absent id. After construction nothing is looked up again.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemBaikeFootprintUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qcImg;

  /**
   * qcImgFlag is required like every other field; bind fails if the layout has no qc_img_flag
   * view.
   */
  @NonNull
  public final ImageView qcImgFlag;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final ImageView qcImgPoint;

  @NonNull
  public final TextView qcTvDesc;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final TextView qcTvTitle;

  private ItemBaikeFootprintUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qcImg,
      @NonNull ImageView qcImgFlag, @NonNull ImageView qcImgLogo, @NonNull ImageView qcImgPoint,
      @NonNull TextView qcTvDesc, @NonNull TextView qcTvTime, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImg = qcImg;
    this.qcImgFlag = qcImgFlag;
    this.qcImgLogo = qcImgLogo;
    this.qcImgPoint = qcImgPoint;
    this.qcTvDesc = qcTvDesc;
    this.qcTvTime = qcTvTime;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaikeFootprintUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaikeFootprintUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baike_footprint_up, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaikeFootprintUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block exits at the first null. A layout missing both qc_img_logo and qc_tv_time
    // therefore reports only qc_img_logo.
    missingId: {
      id = R.id.qc_img;
      ImageView qcImg = ViewBindings.findChildViewById(rootView, id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.qc_img_flag;
      ImageView qcImgFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcImgFlag == null) {
        break missingId;
      }

      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_point;
      ImageView qcImgPoint = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPoint == null) {
        break missingId;
      }

      id = R.id.qc_tv_desc;
      TextView qcTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      return new ItemBaikeFootprintUpBinding((RelativeLayout) rootView, qcImg, qcImgFlag, qcImgLogo,
          qcImgPoint, qcTvDesc, qcTvTime, qcTvTitle);
    }
    // Only reached through a break, so id always holds one of the seven ids set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
