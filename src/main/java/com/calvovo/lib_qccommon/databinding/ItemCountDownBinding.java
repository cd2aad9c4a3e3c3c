/*
 * Binds the count down item layout, rooted at a RelativeLayout, to one ImageView and five
 * TextViews. inflate creates the tree and defers to bind. bind resolves the six children in a
 * fixed order and returns a binding only when all are found. Otherwise it throws with the resource
 * name of the first missing id. getRoot returns the same RelativeLayout that bind cast.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class ItemCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qcImgIcon;

  @NonNull
  public final TextView qcTvDay;

  @NonNull
  public final TextView qcTvFinish;

  @NonNull
  public final TextView qcTvRemainDay;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  private ItemCountDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qcImgIcon,
      @NonNull TextView qcTvDay, @NonNull TextView qcTvFinish, @NonNull TextView qcTvRemainDay,
      @NonNull TextView qcTvSubtitle, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgIcon = qcImgIcon;
    this.qcTvDay = qcTvDay;
    this.qcTvFinish = qcTvFinish;
    this.qcTvRemainDay = qcTvRemainDay;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run qc_img_icon, qc_tv_day, qc_tv_finish, qc_tv_remain_day, qc_tv_subtitle, then
    // qc_tv_title, and the first null skips the rest. A layout missing qc_tv_finish and
    // qc_tv_title reports only qc_tv_finish.
    missingId: {
      id = R.id.qc_img_icon;
      ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgIcon == null) {
        break missingId;
      }

      id = R.id.qc_tv_day;
      TextView qcTvDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_finish;
      TextView qcTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFinish == null) {
        break missingId;
      }

      id = R.id.qc_tv_remain_day;
      TextView qcTvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRemainDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_subtitle;
      TextView qcTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all six children
      // were found.
      return new ItemCountDownBinding((RelativeLayout) rootView, qcImgIcon, qcTvDay, qcTvFinish,
          qcTvRemainDay, qcTvSubtitle, qcTvTitle);
    }
    // id still holds the failing lookup's id, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
