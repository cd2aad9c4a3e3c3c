/*
 * Gives typed access to the nineteen views of the fragment_home_widget layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each id under that root in a fixed order and stops at the first one that returns null.
 * Otherwise it hands all views to the private constructor. Several fields use container classes
 * such as DragParentFrameLayout, HomeWidgetLinearLayout, HomeWidgetScrollView, SmartRefreshLayout
 * and SwipeRecyclerView. The layout must therefore declare each id with a class assignable to the
 * field's type.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetScrollView;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every public field is final and non-null once constructed, since the private constructor is
 * reached only after bind has checked all nineteen lookups.
 */
public final class FragmentHomeWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemAppListFooter;

  @NonNull
  public final ImageView ivBtnMore;

  /**
   * Typed as SmartRefreshLayout itself, so refresh behaviour can be configured through this field
   * without casting.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout mainYingyongGuide;

  @NonNull
  public final ImageView mainYingyongGuideCloseIv;

  @NonNull
  public final ImageView mainYingyongGuideIv;

  @NonNull
  public final DragParentFrameLayout qcDflParent;

  @NonNull
  public final HomeWidgetLinearLayout qcHll;

  @NonNull
  public final HomeWidgetScrollView qcHsv;

  @NonNull
  public final ImageView qcImgAppViewSwitch;

  @NonNull
  public final ImageView qcImgDragFooter;

  @NonNull
  public final LinearLayout qcLlHeader;

  @NonNull
  public final LinearLayout qcLlSetting;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView, so that class's own methods are
   * available without a cast.
   */
  @NonNull
  public final SwipeRecyclerView qcRvApp;

  @NonNull
  public final FrameLayout qcTvFullSearch;

  @NonNull
  public final TextView qcTvNoData;

  @NonNull
  public final TextView qcTvTipsSetting;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final ImageView tvEdit;

  /**
   * Arguments are positional and several share a type (ImageView, LinearLayout, TextView), so a
   * swapped pair in the call from bind would still compile but bind views to the wrong fields.
   */
  private FragmentHomeWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemAppListFooter, @NonNull ImageView ivBtnMore,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RelativeLayout mainYingyongGuide,
      @NonNull ImageView mainYingyongGuideCloseIv, @NonNull ImageView mainYingyongGuideIv,
      @NonNull DragParentFrameLayout qcDflParent, @NonNull HomeWidgetLinearLayout qcHll,
      @NonNull HomeWidgetScrollView qcHsv, @NonNull ImageView qcImgAppViewSwitch,
      @NonNull ImageView qcImgDragFooter, @NonNull LinearLayout qcLlHeader,
      @NonNull LinearLayout qcLlSetting, @NonNull SwipeRecyclerView qcRvApp,
      @NonNull FrameLayout qcTvFullSearch, @NonNull TextView qcTvNoData,
      @NonNull TextView qcTvTipsSetting, @NonNull TextView qcTvTitle, @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.itemAppListFooter = itemAppListFooter;
    this.ivBtnMore = ivBtnMore;
    this.layoutRefresh = layoutRefresh;
    this.mainYingyongGuide = mainYingyongGuide;
    this.mainYingyongGuideCloseIv = mainYingyongGuideCloseIv;
    this.mainYingyongGuideIv = mainYingyongGuideIv;
    this.qcDflParent = qcDflParent;
    this.qcHll = qcHll;
    this.qcHsv = qcHsv;
    this.qcImgAppViewSwitch = qcImgAppViewSwitch;
    this.qcImgDragFooter = qcImgDragFooter;
    this.qcLlHeader = qcLlHeader;
    this.qcLlSetting = qcLlSetting;
    this.qcRvApp = qcRvApp;
    this.qcTvFullSearch = qcTvFullSearch;
    this.qcTvNoData = qcTvNoData;
    this.qcTvTipsSetting = qcTvTipsSetting;
    this.qcTvTitle = qcTvTitle;
    this.tvEdit = tvEdit;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root carries no
   * container layout parameters.
   */
  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; passing parent still lets
    // the inflater produce layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_home_widget, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup here, so a layout missing an id fails at inflation rather than
    // later at field access.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was missing.
      id = R.id.item_app_list_footer;
      LinearLayout itemAppListFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemAppListFooter == null) {
        break missingId;
      }

      id = R.id.iv_btn_more;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.main_yingyong_guide;
      RelativeLayout mainYingyongGuide = ViewBindings.findChildViewById(rootView, id);
      if (mainYingyongGuide == null) {
        break missingId;
      }

      id = R.id.main_yingyong_guide_close_iv;
      ImageView mainYingyongGuideCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mainYingyongGuideCloseIv == null) {
        break missingId;
      }

      id = R.id.main_yingyong_guide_iv;
      ImageView mainYingyongGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mainYingyongGuideIv == null) {
        break missingId;
      }

      // If the layout declares this id with a class not assignable to DragParentFrameLayout, the
      // assignment throws ClassCastException instead of taking the null path below.
      id = R.id.qc_dfl_parent;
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

      id = R.id.qc_img_app_view_switch;
      ImageView qcImgAppViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppViewSwitch == null) {
        break missingId;
      }

      id = R.id.qc_img_drag_footer;
      ImageView qcImgDragFooter = ViewBindings.findChildViewById(rootView, id);
      if (qcImgDragFooter == null) {
        break missingId;
      }

      id = R.id.qc_ll_header;
      LinearLayout qcLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (qcLlHeader == null) {
        break missingId;
      }

      id = R.id.qc_ll_setting;
      LinearLayout qcLlSetting = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSetting == null) {
        break missingId;
      }

      id = R.id.qc_rv_app;
      SwipeRecyclerView qcRvApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvApp == null) {
        break missingId;
      }

      id = R.id.qc_tv_full_search;
      FrameLayout qcTvFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFullSearch == null) {
        break missingId;
      }

      id = R.id.qc_tv_no_data;
      TextView qcTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNoData == null) {
        break missingId;
      }

      id = R.id.qc_tv_tips_setting;
      TextView qcTvTipsSetting = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTipsSetting == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new FragmentHomeWidgetBinding((RelativeLayout) rootView, itemAppListFooter, ivBtnMore,
          layoutRefresh, mainYingyongGuide, mainYingyongGuideCloseIv, mainYingyongGuideIv,
          qcDflParent, qcHll, qcHsv, qcImgAppViewSwitch, qcImgDragFooter, qcLlHeader, qcLlSetting,
          qcRvApp, qcTvFullSearch, qcTvNoData, qcTvTipsSetting, qcTvTitle, tvEdit);
    }
    // Reached only via break: a layout lacking tv_edit but having every other id ends here with id
    // equal to R.id.tv_edit, and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
