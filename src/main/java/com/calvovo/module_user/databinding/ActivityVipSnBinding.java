/*
 * Wraps the inflated activity_vip_sn layout, a FrameLayout root with twelve required descendant
 * views. inflate builds the tree and passes the root to bind. bind looks up each id in field order
 * and stops at the first missing one, throwing with its resource name; otherwise it builds an
 * immutable holder through the private constructor. qcSmrf is typed as SmartRefreshLayout from the
 * scwang refresh library, and qcVBg as a plain View, so any view class is accepted under qc_v_bg
 * while the other ids must match their declared classes.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipSnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText qcEtSn;

  @NonNull
  public final FrameLayout qcFlPickSn;

  @NonNull
  public final FrameLayout qcFlSnChoose;

  @NonNull
  public final ImageView qcImgConfirm;

  @NonNull
  public final LinearLayout qcLlSnInput;

  @NonNull
  public final LinearLayout qcLlSnInputParent;

  @NonNull
  public final RecyclerView qcRvVipSn;

  @NonNull
  public final SmartRefreshLayout qcSmrf;

  @NonNull
  public final TextView qcTvInputAgain;

  @NonNull
  public final TextView qcTvJoin;

  @NonNull
  public final TextView qcTvPickVipId;

  /**
   * Declared as View, the widest type, so callers get only View methods without casting.
   */
  @NonNull
  public final View qcVBg;

  /**
   * Private; reached only from bind after every reference has been checked non-null.
   */
  private ActivityVipSnBinding(@NonNull FrameLayout rootView, @NonNull EditText qcEtSn,
      @NonNull FrameLayout qcFlPickSn, @NonNull FrameLayout qcFlSnChoose,
      @NonNull ImageView qcImgConfirm, @NonNull LinearLayout qcLlSnInput,
      @NonNull LinearLayout qcLlSnInputParent, @NonNull RecyclerView qcRvVipSn,
      @NonNull SmartRefreshLayout qcSmrf, @NonNull TextView qcTvInputAgain,
      @NonNull TextView qcTvJoin, @NonNull TextView qcTvPickVipId, @NonNull View qcVBg) {
    this.rootView = rootView;
    this.qcEtSn = qcEtSn;
    this.qcFlPickSn = qcFlPickSn;
    this.qcFlSnChoose = qcFlSnChoose;
    this.qcImgConfirm = qcImgConfirm;
    this.qcLlSnInput = qcLlSnInput;
    this.qcLlSnInputParent = qcLlSnInputParent;
    this.qcRvVipSn = qcRvVipSn;
    this.qcSmrf = qcSmrf;
    this.qcTvInputAgain = qcTvInputAgain;
    this.qcTvJoin = qcTvJoin;
    this.qcTvPickVipId = qcTvPickVipId;
    this.qcVBg = qcVBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root rather than a plain View, and the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityVipSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always sees the layout's
    // own root; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_sn, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the failing view. For example, if
    // qc_et_sn and qc_fl_pick_sn exist but qc_fl_sn_choose does not, the message names
    // qc_fl_sn_choose and the nine later lookups never run.
    missingId: {
      id = R.id.qc_et_sn;
      EditText qcEtSn = ViewBindings.findChildViewById(rootView, id);
      if (qcEtSn == null) {
        break missingId;
      }

      id = R.id.qc_fl_pick_sn;
      FrameLayout qcFlPickSn = ViewBindings.findChildViewById(rootView, id);
      if (qcFlPickSn == null) {
        break missingId;
      }

      id = R.id.qc_fl_sn_choose;
      FrameLayout qcFlSnChoose = ViewBindings.findChildViewById(rootView, id);
      if (qcFlSnChoose == null) {
        break missingId;
      }

      id = R.id.qc_img_confirm;
      ImageView qcImgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcImgConfirm == null) {
        break missingId;
      }

      id = R.id.qc_ll_sn_input;
      LinearLayout qcLlSnInput = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSnInput == null) {
        break missingId;
      }

      id = R.id.qc_ll_sn_input_parent;
      LinearLayout qcLlSnInputParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSnInputParent == null) {
        break missingId;
      }

      id = R.id.qc_rv_vip_sn;
      RecyclerView qcRvVipSn = ViewBindings.findChildViewById(rootView, id);
      if (qcRvVipSn == null) {
        break missingId;
      }

      id = R.id.qc_smrf;
      SmartRefreshLayout qcSmrf = ViewBindings.findChildViewById(rootView, id);
      if (qcSmrf == null) {
        break missingId;
      }

      id = R.id.qc_tv_input_again;
      TextView qcTvInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (qcTvInputAgain == null) {
        break missingId;
      }

      id = R.id.qc_tv_join;
      TextView qcTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (qcTvJoin == null) {
        break missingId;
      }

      id = R.id.qc_tv_pick_vip_id;
      TextView qcTvPickVipId = ViewBindings.findChildViewById(rootView, id);
      if (qcTvPickVipId == null) {
        break missingId;
      }

      id = R.id.qc_v_bg;
      View qcVBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityVipSnBinding((FrameLayout) rootView, qcEtSn, qcFlPickSn, qcFlSnChoose,
          qcImgConfirm, qcLlSnInput, qcLlSnInputParent, qcRvVipSn, qcSmrf, qcTvInputAgain,
          qcTvJoin, qcTvPickVipId, qcVBg);
    }
    // getResourceName supplies the readable package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
