/*
 * Binds the qc_dialog_bottom_single_select layout, whose root is a LinearLayout, to ten typed
 * child-view fields: text views, image views, a RecyclerView, a RelativeLayout and a plain View.
 * inflate builds the root unattached, optionally adds it to the parent, and calls bind. bind
 * fetches each child by id in a fixed order, from daysort_cancel_tv to view_line, and stops at the
 * first one missing, reporting that id's resource name in a NullPointerException. Only a tree
 * holding all ten ids yields an instance, so callers can use every field without null checks.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcDialogBottomSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysortCancelTv;

  @NonNull
  public final TextView daysortConfirmTv;

  @NonNull
  public final RecyclerView dialogRecycleView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDaysortExplain;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ImageView schImg;

  @NonNull
  public final TextView tvDaysortTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only path to an instance runs through bind's full set of lookups.
   */
  private QcDialogBottomSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysortCancelTv, @NonNull TextView daysortConfirmTv,
      @NonNull RecyclerView dialogRecycleView, @NonNull ImageView ivAll,
      @NonNull ImageView ivDaysortExplain, @NonNull RelativeLayout rlAll,
      @NonNull ImageView schImg, @NonNull TextView tvDaysortTips, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.daysortCancelTv = daysortCancelTv;
    this.daysortConfirmTv = daysortConfirmTv;
    this.dialogRecycleView = dialogRecycleView;
    this.ivAll = ivAll;
    this.ivDaysortExplain = ivDaysortExplain;
    this.rlAll = rlAll;
    this.schImg = schImg;
    this.tvDaysortTips = tvDaysortTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcDialogBottomSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root keeps no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcDialogBottomSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the layout root itself. It is then added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.qc_dialog_bottom_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcDialogBottomSingleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent child.
    // For example, if rl_all and view_line are both missing, the error names rl_all because it is
    // checked earlier.
    missingId: {
      id = R.id.daysort_cancel_tv;
      TextView daysortCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (daysortCancelTv == null) {
        break missingId;
      }

      id = R.id.daysort_confirm_tv;
      TextView daysortConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (daysortConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_recycleView;
      RecyclerView dialogRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_daysort_explain;
      ImageView ivDaysortExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivDaysortExplain == null) {
        break missingId;
      }

      // rlAll is typed as RelativeLayout, so a view with this id of another type fails the
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.sch_img;
      ImageView schImg = ViewBindings.findChildViewById(rootView, id);
      if (schImg == null) {
        break missingId;
      }

      id = R.id.tv_daysort_tips;
      TextView tvDaysortTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysortTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is kept as a plain View, so any view type is accepted for it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the root cast requires a LinearLayout.
      return new QcDialogBottomSingleSelectBinding((LinearLayout) rootView, daysortCancelTv,
          daysortConfirmTv, dialogRecycleView, ivAll, ivDaysortExplain, rlAll, schImg, tvDaysortTips,
          tvTitle, viewLine);
    }
    // Only reached through a break, with id still set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
