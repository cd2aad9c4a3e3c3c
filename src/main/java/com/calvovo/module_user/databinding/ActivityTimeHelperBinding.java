/*
 * Wraps the inflated activity_time_helper layout so callers reach its nineteen required descendant
 * views through typed final fields instead of repeated id lookups. inflate builds the view tree
 * and hands its root to bind. bind resolves every id under that root in field order, then either
 * builds the holder or throws naming the first id it could not find. The root must be a
 * RelativeLayout, since bind casts it, and every public field was checked non-null before the
 * private constructor ran.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.ParentViewPager;
import com.calvovo.lib_qccommon.widget.PopCardParentView;
import com.calvovo.module_user.R;

public final class ActivityTimeHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentViewPager appcenterViewpager;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final EditText etLongText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flAddMenu;

  @NonNull
  public final FrameLayout frTipTitle;

  @NonNull
  public final ImageView hanleView;

  @NonNull
  public final ImageView ivTipTitle;

  @NonNull
  public final LinearLayout llAppList;

  @NonNull
  public final RelativeLayout llHelpHealth;

  @NonNull
  public final LinearLayout llNoticeList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PopCardParentView popCardParentView;

  @NonNull
  public final TextView tvAddOrEdit;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHelperTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoticeCount;

  /**
   * Private, so bind is the only way to build an instance; the non-null guarantee on the public
   * fields rests on the checks made there.
   */
  private ActivityTimeHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentViewPager appcenterViewpager, @NonNull RelativeLayout closeView,
      @NonNull EditText etLongText, @NonNull EditText etTitle, @NonNull FrameLayout flAddMenu,
      @NonNull FrameLayout frTipTitle, @NonNull ImageView hanleView, @NonNull ImageView ivTipTitle,
      @NonNull LinearLayout llAppList, @NonNull RelativeLayout llHelpHealth,
      @NonNull LinearLayout llNoticeList, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTime, @NonNull PopCardParentView popCardParentView,
      @NonNull TextView tvAddOrEdit, @NonNull TextView tvHealth, @NonNull TextView tvHelperTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNoticeCount) {
    this.rootView = rootView;
    this.appcenterViewpager = appcenterViewpager;
    this.closeView = closeView;
    this.etLongText = etLongText;
    this.etTitle = etTitle;
    this.flAddMenu = flAddMenu;
    this.frTipTitle = frTipTitle;
    this.hanleView = hanleView;
    this.ivTipTitle = ivTipTitle;
    this.llAppList = llAppList;
    this.llHelpHealth = llHelpHealth;
    this.llNoticeList = llNoticeList;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.popCardParentView = popCardParentView;
    this.tvAddOrEdit = tvAddOrEdit;
    this.tvHealth = tvHealth;
    this.tvHelperTime = tvHelperTime;
    this.tvMessage = tvMessage;
    this.tvNoticeCount = tvNoticeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root; a given parent only supplies layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.activity_time_helper, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a RelativeLayout and it
   * contains every required id; no view is created here.
   */
  @NonNull
  public static ActivityTimeHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a null result and break, id still holds
    // the failing one. For example, if appcenter_viewpager is found but closeView is not, id is
    // R.id.closeView, the remaining seventeen lookups are skipped, and the message names
    // closeView.
    missingId: {
      id = R.id.appcenter_viewpager;
      ParentViewPager appcenterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (appcenterViewpager == null) {
        break missingId;
      }

      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.et_long_text;
      EditText etLongText = ViewBindings.findChildViewById(rootView, id);
      if (etLongText == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flAddMenu;
      FrameLayout flAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (flAddMenu == null) {
        break missingId;
      }

      id = R.id.fr_tip_title;
      FrameLayout frTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (frTipTitle == null) {
        break missingId;
      }

      id = R.id.hanleView;
      ImageView hanleView = ViewBindings.findChildViewById(rootView, id);
      if (hanleView == null) {
        break missingId;
      }

      id = R.id.iv_tip_title;
      ImageView ivTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTitle == null) {
        break missingId;
      }

      id = R.id.ll_app_list;
      LinearLayout llAppList = ViewBindings.findChildViewById(rootView, id);
      if (llAppList == null) {
        break missingId;
      }

      id = R.id.ll_help_health;
      RelativeLayout llHelpHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHelpHealth == null) {
        break missingId;
      }

      id = R.id.ll_notice_list;
      LinearLayout llNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeList == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.popCardParentView;
      PopCardParentView popCardParentView = ViewBindings.findChildViewById(rootView, id);
      if (popCardParentView == null) {
        break missingId;
      }

      id = R.id.tv_addOrEdit;
      TextView tvAddOrEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrEdit == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_helper_time;
      TextView tvHelperTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notice_count;
      TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is some other type.
      return new ActivityTimeHelperBinding((RelativeLayout) rootView, appcenterViewpager,
          closeView, etLongText, etTitle, flAddMenu, frTipTitle, hanleView, ivTipTitle, llAppList,
          llHelpHealth, llNoticeList, llRoot, llTime, popCardParentView, tvAddOrEdit, tvHealth,
          tvHelperTime, tvMessage, tvNoticeCount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception, and no partly filled holder is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
