/*
 * Binds the app-list screen, whose root is a LinearLayout, into public final fields for its title
 * row, edit and more buttons, a drag-aware frame, custom scroll and linear containers, a tips row
 * and a RecyclerView. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by id in declaration order and builds the binding only when all of them
 * exist. Otherwise bind throws, naming the first missing id, so callers never see a partly filled
 * binding.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetScrollView;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.module_main.R;

/**
 * Every field is final and set once in the constructor. The constructor is private, so instances
 * come only from bind after all lookups have passed.
 */
public final class ActivityMoreApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView ivBtnMore;

  @NonNull
  public final DragParentFrameLayout qcDflParent;

  @NonNull
  public final HomeWidgetLinearLayout qcHll;

  @NonNull
  public final HomeWidgetScrollView qcHsv;

  @NonNull
  public final LinearLayout qcLlTips;

  @NonNull
  public final RecyclerView qcRvApp;

  @NonNull
  public final ImageView qcTvChange;

  @NonNull
  public final TextView qcTvTipsSetting;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  private ActivityMoreApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull ImageView btnEdit, @NonNull ImageView ivBtnMore,
      @NonNull DragParentFrameLayout qcDflParent, @NonNull HomeWidgetLinearLayout qcHll,
      @NonNull HomeWidgetScrollView qcHsv, @NonNull LinearLayout qcLlTips,
      @NonNull RecyclerView qcRvApp, @NonNull ImageView qcTvChange,
      @NonNull TextView qcTvTipsSetting, @NonNull RelativeLayout titleParent,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.btnEdit = btnEdit;
    this.ivBtnMore = ivBtnMore;
    this.qcDflParent = qcDflParent;
    this.qcHll = qcHll;
    this.qcHsv = qcHsv;
    this.qcLlTips = qcLlTips;
    this.qcRvApp = qcRvApp;
    this.qcTvChange = qcTvChange;
    this.qcTvTipsSetting = qcTvTipsSetting;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only shapes the root's layout params, and
    // attachment is done by the addView below.
    View root = inflater.inflate(R.layout.activity_more_application, parent, false);
    // This branch dereferences parent, so it needs a non-null parent. With attachToParent false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for lookup failures. Any break skips the constructor
    // and falls through to the resource-name lookup and the throw.
    missingId: {
      // Lookups run in declaration order, and the first null stops the sequence. Later views are
      // not checked once one is missing.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // base_titleBar is also looked up by the main-screen binding. Each binding searches only
      // inside its own root, so the two results are separate views.
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_btn_more;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.qc_dfl_parent;
      // The custom widget types come back from a generic lookup and are cast at assignment. A view
      // with this id but another class throws ClassCastException rather than a missing-view
      // exception.
      DragParentFrameLayout qcDflParent = ViewBindings.findChildViewById(rootView, id);
      if (qcDflParent == null) {
        break missingId;
      }

      id = R.id.qc_hll;
      HomeWidgetLinearLayout qcHll = ViewBindings.findChildViewById(rootView, id);
      if (qcHll == null) {
        break missingId;
      }

      id = R.id.qc_hsv;
      HomeWidgetScrollView qcHsv = ViewBindings.findChildViewById(rootView, id);
      if (qcHsv == null) {
        break missingId;
      }

      id = R.id.qc_ll_tips;
      LinearLayout qcLlTips = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTips == null) {
        break missingId;
      }

      id = R.id.qc_rv_app;
      // Only the RecyclerView instance is captured here. Its adapter and layout manager are not
      // set by the binding.
      RecyclerView qcRvApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvApp == null) {
        break missingId;
      }

      id = R.id.qc_tv_change;
      ImageView qcTvChange = ViewBindings.findChildViewById(rootView, id);
      if (qcTvChange == null) {
        break missingId;
      }

      id = R.id.qc_tv_tips_setting;
      TextView qcTvTipsSetting = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTipsSetting == null) {
        break missingId;
      }

      id = R.id.title_parent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityMoreApplicationBinding((LinearLayout) rootView, backButton, baseTitleBar,
          btnEdit, ivBtnMore, qcDflParent, qcHll, qcHsv, qcLlTips, qcRvApp, qcTvChange,
          qcTvTipsSetting, titleParent, titleText);
    }
    // getResourceName turns the stored id into a package:type/entry string. For example, a missing
    // title_text gives a message ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
