/*
 * Binds the dialog_vip_expire layout to twelve typed fields: a button, two layouts, two images and
 * seven text views, all under a LinearLayout root. Either inflate overload creates the layout from
 * the inflater and calls bind with its root. bind resolves each id in declaration order and only
 * then calls the private constructor. The first id not found triggers a NullPointerException
 * carrying its resource name, so a partly bound object is never returned. Callers read the public
 * final fields directly and use getRoot to show the dialog content.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogVipExpireBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView qcBgImage;

  @NonNull
  public final ImageView qcVipImage;

  @NonNull
  public final TextView qcVipText;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCansel;

  @NonNull
  public final TextView tvDonotNotice;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvVipDetail;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private constructor, used only by bind once all twelve lookups have succeeded; it simply
   * stores each reference.
   */
  private DialogVipExpireBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull LinearLayout llBottom, @NonNull ImageView qcBgImage, @NonNull ImageView qcVipImage,
      @NonNull TextView qcVipText, @NonNull RelativeLayout rlTop, @NonNull TextView tvCansel,
      @NonNull TextView tvDonotNotice, @NonNull TextView tvReverse, @NonNull TextView tvVipDetail,
      @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.llBottom = llBottom;
    this.qcBgImage = qcBgImage;
    this.qcVipImage = qcVipImage;
    this.qcVipText = qcVipText;
    this.rlTop = rlTop;
    this.tvCansel = tvCansel;
    this.tvDonotNotice = tvDonotNotice;
    this.tvReverse = tvReverse;
    this.tvVipDetail = tvVipDetail;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, while parent still supplies
    // layout params when it is given.
    View root = inflater.inflate(R.layout.dialog_vip_expire, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExpireBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after a break it names the view that failed.
    int id;
    // Any null result breaks out of this block to the throw; the return inside is reached only
    // when all twelve views exist.
    missingId: {
      id = R.id.btn_buy;
      // The search covers the views below rootView only; rootView's own id is not checked.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.qc_bg_image;
      ImageView qcBgImage = ViewBindings.findChildViewById(rootView, id);
      if (qcBgImage == null) {
        break missingId;
      }

      id = R.id.qc_vip_image;
      ImageView qcVipImage = ViewBindings.findChildViewById(rootView, id);
      if (qcVipImage == null) {
        break missingId;
      }

      id = R.id.qc_vip_text;
      TextView qcVipText = ViewBindings.findChildViewById(rootView, id);
      if (qcVipText == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The id is looked up exactly as spelled, so the layout must use this same spelling.
      id = R.id.tv_cansel;
      TextView tvCansel = ViewBindings.findChildViewById(rootView, id);
      if (tvCansel == null) {
        break missingId;
      }

      id = R.id.tv_donot_notice;
      TextView tvDonotNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDonotNotice == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_vip_detail;
      TextView tvVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDetail == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogVipExpireBinding((LinearLayout) rootView, btnBuy, llBottom, qcBgImage,
          qcVipImage, qcVipText, rlTop, tvCansel, tvDonotNotice, tvReverse, tvVipDetail, tvVipTime,
          tvVipTitle);
    }
    // Example: if only tv_vip_time is absent, eleven lookups are attempted and ten succeed. id
    // then holds R.id.tv_vip_time, and its full name in package:id/tv_vip_time form ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
