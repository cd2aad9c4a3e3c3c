/*
 * Inflates or wraps the item_baike_footprint_down layout and holds its RelativeLayout root with
 * three image views and three text views as final fields. Both inflate overloads pass the freshly
 * inflated root to bind. bind resolves the six children in a fixed order and throws on the first
 * one absent, so any holder obtained has all six set.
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

public final class ItemBaikeFootprintDownBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which satisfies ViewBinding with the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qcImg;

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

  /**
   * Takes views that bind has already checked; it does no lookups or checks of its own.
   */
  private ItemBaikeFootprintDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qcImg,
      @NonNull ImageView qcImgLogo, @NonNull ImageView qcImgPoint, @NonNull TextView qcTvDesc,
      @NonNull TextView qcTvTime, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImg = qcImg;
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
  public static ItemBaikeFootprintDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaikeFootprintDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout_width and
    // layout_height against that parent without adding the view to it.
    View root = inflater.inflate(R.layout.item_baike_footprint_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaikeFootprintDownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each of the six lookups. For example, if qc_img and qc_img_logo
    // exist but qc_img_point does not, the break leaves id at qc_img_point.
    missingId: {
      id = R.id.qc_img;
      ImageView qcImg = ViewBindings.findChildViewById(rootView, id);
      if (qcImg == null) {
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

      // The RelativeLayout cast runs only after all six lookups passed; a root of another type
      // throws ClassCastException here.
      return new ItemBaikeFootprintDownBinding((RelativeLayout) rootView, qcImg, qcImgLogo,
          qcImgPoint, qcTvDesc, qcTvTime, qcTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
