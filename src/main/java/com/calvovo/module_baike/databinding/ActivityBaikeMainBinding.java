/*
 * Binds the activity_baike_main layout: inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each of seventeen required child views by id and stores them in
 * public final fields next to the root. It checks the ids in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names it, so a binding object exists only when
 * every view was found. Callers that already hold an inflated root can call bind directly; the
 * others go through either inflate overload.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.commonheader.CommonBaseTitleLayout;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.ui.view.tablayout.TabItem;
import com.calvovo.module_baike.ui.view.tablayout.TabLayout;

public final class ActivityBaikeMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to RelativeLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind has already checked to
   * be non-null, so readers need no null checks.
   */
  @NonNull
  public final TabItem education;

  @NonNull
  public final ImageView qcImgGender;

  @NonNull
  public final LinearLayout qcLlLeft;

  @NonNull
  public final LinearLayout qcLlParent;

  @NonNull
  public final LinearLayout qcLlRight;

  @NonNull
  public final LinearLayout qcLlTitle2;

  @NonNull
  public final NestedScrollView qcSv;

  @NonNull
  public final TabLayout qcTab;

  @NonNull
  public final CommonBaseTitleLayout qcTitle;

  @NonNull
  public final TextView qcTvAchievement;

  @NonNull
  public final TextView qcTvActivity;

  @NonNull
  public final TextView qcTvBasicInfo;

  @NonNull
  public final TextView qcTvCareerInfo;

  @NonNull
  public final TextView qcTvEducationInfo;

  @NonNull
  public final TextView qcTvEvaluate;

  @NonNull
  public final TextView qcTvFootprint;

  @NonNull
  public final TextView qcTvImportance;

  /**
   * Private, so bind is the only way to get an instance, and it passes views in this parameter
   * order. Swapping two arguments of the same type, such as the TextViews, would still compile but
   * wire fields to the wrong views.
   */
  private ActivityBaikeMainBinding(@NonNull RelativeLayout rootView, @NonNull TabItem education,
      @NonNull ImageView qcImgGender, @NonNull LinearLayout qcLlLeft,
      @NonNull LinearLayout qcLlParent, @NonNull LinearLayout qcLlRight,
      @NonNull LinearLayout qcLlTitle2, @NonNull NestedScrollView qcSv, @NonNull TabLayout qcTab,
      @NonNull CommonBaseTitleLayout qcTitle, @NonNull TextView qcTvAchievement,
      @NonNull TextView qcTvActivity, @NonNull TextView qcTvBasicInfo,
      @NonNull TextView qcTvCareerInfo, @NonNull TextView qcTvEducationInfo,
      @NonNull TextView qcTvEvaluate, @NonNull TextView qcTvFootprint,
      @NonNull TextView qcTvImportance) {
    this.rootView = rootView;
    this.education = education;
    this.qcImgGender = qcImgGender;
    this.qcLlLeft = qcLlLeft;
    this.qcLlParent = qcLlParent;
    this.qcLlRight = qcLlRight;
    this.qcLlTitle2 = qcLlTitle2;
    this.qcSv = qcSv;
    this.qcTab = qcTab;
    this.qcTitle = qcTitle;
    this.qcTvAchievement = qcTvAchievement;
    this.qcTvActivity = qcTvActivity;
    this.qcTvBasicInfo = qcTvBasicInfo;
    this.qcTvCareerInfo = qcTvCareerInfo;
    this.qcTvEducationInfo = qcTvEducationInfo;
    this.qcTvEvaluate = qcTvEvaluate;
    this.qcTvFootprint = qcTvFootprint;
    this.qcTvImportance = qcTvImportance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityBaikeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a given parent supply
    // layout params for the root. Attaching by hand below means bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_baike_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids, not only one made by inflate here; it
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityBaikeMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id that was not found.
    int id;
    missingId: {
      // Because ids are checked in this order, only the first missing one in the sequence is
      // reported; for example, if qc_sv and qc_tab are both absent, id is left at R.id.qc_sv.
      id = R.id.education;
      TabItem education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.qc_img_gender;
      ImageView qcImgGender = ViewBindings.findChildViewById(rootView, id);
      if (qcImgGender == null) {
        break missingId;
      }

      id = R.id.qc_ll_left;
      LinearLayout qcLlLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcLlLeft == null) {
        break missingId;
      }

      id = R.id.qc_ll_parent;
      LinearLayout qcLlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlParent == null) {
        break missingId;
      }

      id = R.id.qc_ll_right;
      LinearLayout qcLlRight = ViewBindings.findChildViewById(rootView, id);
      if (qcLlRight == null) {
        break missingId;
      }

      id = R.id.qc_ll_title2;
      LinearLayout qcLlTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTitle2 == null) {
        break missingId;
      }

      id = R.id.qc_sv;
      NestedScrollView qcSv = ViewBindings.findChildViewById(rootView, id);
      if (qcSv == null) {
        break missingId;
      }

      id = R.id.qc_tab;
      TabLayout qcTab = ViewBindings.findChildViewById(rootView, id);
      if (qcTab == null) {
        break missingId;
      }

      id = R.id.qc_title;
      CommonBaseTitleLayout qcTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_achievement;
      TextView qcTvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAchievement == null) {
        break missingId;
      }

      id = R.id.qc_tv_activity;
      TextView qcTvActivity = ViewBindings.findChildViewById(rootView, id);
      if (qcTvActivity == null) {
        break missingId;
      }

      id = R.id.qc_tv_basic_info;
      TextView qcTvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBasicInfo == null) {
        break missingId;
      }

      id = R.id.qc_tv_career_info;
      TextView qcTvCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCareerInfo == null) {
        break missingId;
      }

      id = R.id.qc_tv_education_info;
      TextView qcTvEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEducationInfo == null) {
        break missingId;
      }

      id = R.id.qc_tv_evaluate;
      TextView qcTvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEvaluate == null) {
        break missingId;
      }

      id = R.id.qc_tv_footprint;
      TextView qcTvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFootprint == null) {
        break missingId;
      }

      id = R.id.qc_tv_importance;
      TextView qcTvImportance = ViewBindings.findChildViewById(rootView, id);
      if (qcTvImportance == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; if the root is not a RelativeLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityBaikeMainBinding((RelativeLayout) rootView, education, qcImgGender,
          qcLlLeft, qcLlParent, qcLlRight, qcLlTitle2, qcSv, qcTab, qcTitle, qcTvAchievement,
          qcTvActivity, qcTvBasicInfo, qcTvCareerInfo, qcTvEducationInfo, qcTvEvaluate,
          qcTvFootprint, qcTvImportance);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message reads by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
