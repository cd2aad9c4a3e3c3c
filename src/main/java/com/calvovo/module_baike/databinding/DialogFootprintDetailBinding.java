/*
 * Binds the dialog_footprint_detail layout: bind looks up one ImageView and three TextViews under
 * a LinearLayout root and keeps them in public final fields. It works either on a view the caller
 * already has or on one inflate has just built. It throws a NullPointerException naming the first
 * of the four ids it cannot find.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class DialogFootprintDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImg;

  @NonNull
  public final TextView qcTvDate;

  @NonNull
  public final TextView qcTvDetail;

  @NonNull
  public final TextView qcTvTitle;

  /**
   * Private; bind is its only caller and passes views already confirmed non-null.
   */
  private DialogFootprintDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImg,
      @NonNull TextView qcTvDate, @NonNull TextView qcTvDetail, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImg = qcImg;
    this.qcTvDate = qcTvDate;
    this.qcTvDetail = qcTvDetail;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFootprintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_footprint_detail, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootprintDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id that was not found.
    int id;
    missingId: {
      // Order matters for reporting: with qc_tv_date and qc_tv_title both absent, the error names
      // qc_tv_date.
      id = R.id.qc_img;
      ImageView qcImg = ViewBindings.findChildViewById(rootView, id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.qc_tv_date;
      TextView qcTvDate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDate == null) {
        break missingId;
      }

      id = R.id.qc_tv_detail;
      TextView qcTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDetail == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogFootprintDetailBinding((LinearLayout) rootView, qcImg, qcTvDate, qcTvDetail,
          qcTvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
