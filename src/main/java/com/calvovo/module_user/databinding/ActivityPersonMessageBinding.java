/*
 * Binds the person-message layout's views to typed fields so an activity can reach them without
 * its own lookups. Callers either inflate the layout through inflate, which ends in bind, or hand
 * an already inflated root straight to bind. bind looks up every required child by id in a fixed
 * order and fails on the first one absent. A constructed instance therefore holds a non-null
 * reference for each view, and since every field is final, that set of views never changes after
 * construction.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_skinsupport.widget.SkinCompatImageView;
import com.calvovo.module_user.R;

/**
 * Implements ViewBinding so code written against that interface can reach the layout's top view
 * through getRoot without knowing the concrete fields.
 */
public final class ActivityPersonMessageBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts whatever root it receives to LinearLayout, so the
   * layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWiki;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llVipStateContainer;

  @NonNull
  public final EditText mobileCheck;

  @NonNull
  public final EditText mobileSign;

  @NonNull
  public final EditText nicheng;

  @NonNull
  public final LinearLayout qcLlSex;

  @NonNull
  public final TextView qcTvSex;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Typed with the skin-support image view, so the element carrying this id in the layout must be
   * that class or a subclass, or the generic lookup in bind fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final SkinCompatImageView userImage;

  @NonNull
  public final TextView weixinBand;

  /**
   * Private so that only bind creates instances, and only after each lookup has returned a view.
   */
  private ActivityPersonMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnWiki,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llVipStateContainer,
      @NonNull EditText mobileCheck, @NonNull EditText mobileSign, @NonNull EditText nicheng,
      @NonNull LinearLayout qcLlSex, @NonNull TextView qcTvSex, @NonNull TextView tvBirth,
      @NonNull TextView tvEmail, @NonNull TextView tvJob, @NonNull TextView tvNum,
      @NonNull TextView tvVipFlag, @NonNull TextView tvWeixin,
      @NonNull SkinCompatImageView userImage, @NonNull TextView weixinBand) {
    this.rootView = rootView;
    this.btnWiki = btnWiki;
    this.llImage = llImage;
    this.llVipStateContainer = llVipStateContainer;
    this.mobileCheck = mobileCheck;
    this.mobileSign = mobileSign;
    this.nicheng = nicheng;
    this.qcLlSex = qcLlSex;
    this.qcTvSex = qcTvSex;
    this.tvBirth = tvBirth;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvNum = tvNum;
    this.tvVipFlag = tvVipFlag;
    this.tvWeixin = tvWeixin;
    this.userImage = userImage;
    this.weixinBand = weixinBand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given parent-based layout params; the caller
   * must place getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's root rather than the parent,
    // which bind needs; attaching is then done by hand, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_person_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's root; lookups search its descendants.
   */
  @NonNull
  public static ActivityPersonMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each found view stays in a local of this block; any null jumps past the return to the throw
    // below, with id still holding the failed lookup, e.g. if tv_email is absent the first nine
    // are found and the message names tv_email.
    missingId: {
      id = R.id.btn_wiki;
      ImageView btnWiki = ViewBindings.findChildViewById(rootView, id);
      if (btnWiki == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_vip_state_container;
      LinearLayout llVipStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipStateContainer == null) {
        break missingId;
      }

      id = R.id.mobile_check;
      EditText mobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (mobileCheck == null) {
        break missingId;
      }

      id = R.id.mobile_sign;
      EditText mobileSign = ViewBindings.findChildViewById(rootView, id);
      if (mobileSign == null) {
        break missingId;
      }

      id = R.id.nicheng;
      EditText nicheng = ViewBindings.findChildViewById(rootView, id);
      if (nicheng == null) {
        break missingId;
      }

      id = R.id.qc_ll_sex;
      LinearLayout qcLlSex = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSex == null) {
        break missingId;
      }

      id = R.id.qc_tv_sex;
      TextView qcTvSex = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSex == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_flag;
      TextView tvVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.user_image;
      SkinCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.weixin_band;
      TextView weixinBand = ViewBindings.findChildViewById(rootView, id);
      if (weixinBand == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityPersonMessageBinding((LinearLayout) rootView, btnWiki, llImage,
          llVipStateContainer, mobileCheck, mobileSign, nicheng, qcLlSex, qcTvSex, tvBirth, tvEmail,
          tvJob, tvNum, tvVipFlag, tvWeixin, userImage, weixinBand);
    }
    // Resolves the numeric id to its resource name so the error message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
