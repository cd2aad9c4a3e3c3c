/*
 * Binds the main-screen layout, whose root is a RelativeLayout, into public final fields for its
 * pager, tab bar, draggable floating views, guide overlays, animation view and a view stub.
 * inflate creates the hierarchy and hands its root to bind. bind checks every required child in
 * declaration order and fails on the first one it cannot find. A returned binding therefore has
 * every field set. The binding holds only view references into the one hierarchy under rootView
 * and keeps no other state.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.DragView;
import com.calvovo.lib_qccommon.widget.ParentViewPager;
import com.calvovo.module_main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentViewPager appcenterViewpager;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final DragView dbFloatVip;

  @NonNull
  public final FrameLayout flGuideNoticeAppSwitch;

  @NonNull
  public final ImageView focuesImage;

  @NonNull
  public final TextView focuesTime;

  @NonNull
  public final ImageView imFloatVip;

  @NonNull
  public final RelativeLayout lyTab;

  @NonNull
  public final TextView qcBtnIKnow;

  @NonNull
  public final DragView qcDv;

  @NonNull
  public final FrameLayout qcFlBottomGuide;

  @NonNull
  public final FrameLayout qcFlCountdownGuide;

  @NonNull
  public final DragView qcFocues;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcImgBottomTabGuide;

  @NonNull
  public final LinearLayout qcLlTabParent;

  @NonNull
  public final SVGAImageView qcSvgaBall;

  @NonNull
  public final View qcVLine;

  /**
   * The stub is captured before it is inflated. Inflating a ViewStub replaces it in its parent, so
   * this field then refers to a view that is no longer in the hierarchy. Calling bind again on
   * that root would fail at the vsGuide lookup.
   */
  @NonNull
  public final ViewStub vsGuide;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentViewPager appcenterViewpager, @NonNull LinearLayout baseTitleBar,
      @NonNull DragView dbFloatVip, @NonNull FrameLayout flGuideNoticeAppSwitch,
      @NonNull ImageView focuesImage, @NonNull TextView focuesTime, @NonNull ImageView imFloatVip,
      @NonNull RelativeLayout lyTab, @NonNull TextView qcBtnIKnow, @NonNull DragView qcDv,
      @NonNull FrameLayout qcFlBottomGuide, @NonNull FrameLayout qcFlCountdownGuide,
      @NonNull DragView qcFocues, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcImgBottomTabGuide, @NonNull LinearLayout qcLlTabParent,
      @NonNull SVGAImageView qcSvgaBall, @NonNull View qcVLine, @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.appcenterViewpager = appcenterViewpager;
    this.baseTitleBar = baseTitleBar;
    this.dbFloatVip = dbFloatVip;
    this.flGuideNoticeAppSwitch = flGuideNoticeAppSwitch;
    this.focuesImage = focuesImage;
    this.focuesTime = focuesTime;
    this.imFloatVip = imFloatVip;
    this.lyTab = lyTab;
    this.qcBtnIKnow = qcBtnIKnow;
    this.qcDv = qcDv;
    this.qcFlBottomGuide = qcFlBottomGuide;
    this.qcFlCountdownGuide = qcFlCountdownGuide;
    this.qcFocues = qcFocues;
    this.qcImgBg = qcImgBg;
    this.qcImgBottomTabGuide = qcImgBottomTabGuide;
    this.qcLlTabParent = qcLlTabParent;
    this.qcSvgaBall = qcSvgaBall;
    this.qcVLine = qcVLine;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false. The root gets no
    // container layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at the inflater. Adding happens only through the addView call
    // below, which dereferences parent, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report after it. Only
    // the return inside the block avoids that report.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.appcenter_viewpager;
      ParentViewPager appcenterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (appcenterViewpager == null) {
        break missingId;
      }

      // Unlike the loading layout, base_titleBar here is a child of the root and is found by id
      // rather than being the root itself.
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.db_float_vip;
      // DragView and the other custom types are cast at assignment, so a view with this id but a
      // different class throws ClassCastException rather than reporting a missing id.
      DragView dbFloatVip = ViewBindings.findChildViewById(rootView, id);
      if (dbFloatVip == null) {
        break missingId;
      }

      id = R.id.fl_guide_notice_app_switch;
      FrameLayout flGuideNoticeAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flGuideNoticeAppSwitch == null) {
        break missingId;
      }

      id = R.id.focues_image;
      ImageView focuesImage = ViewBindings.findChildViewById(rootView, id);
      if (focuesImage == null) {
        break missingId;
      }

      id = R.id.focues_time;
      TextView focuesTime = ViewBindings.findChildViewById(rootView, id);
      if (focuesTime == null) {
        break missingId;
      }

      id = R.id.im_float_vip;
      ImageView imFloatVip = ViewBindings.findChildViewById(rootView, id);
      if (imFloatVip == null) {
        break missingId;
      }

      id = R.id.ly_tab;
      RelativeLayout lyTab = ViewBindings.findChildViewById(rootView, id);
      if (lyTab == null) {
        break missingId;
      }

      id = R.id.qc_btn_i_know;
      TextView qcBtnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (qcBtnIKnow == null) {
        break missingId;
      }

      id = R.id.qc_dv;
      DragView qcDv = ViewBindings.findChildViewById(rootView, id);
      if (qcDv == null) {
        break missingId;
      }

      id = R.id.qc_fl_bottom_guide;
      FrameLayout qcFlBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (qcFlBottomGuide == null) {
        break missingId;
      }

      id = R.id.qc_fl_countdown_guide;
      FrameLayout qcFlCountdownGuide = ViewBindings.findChildViewById(rootView, id);
      if (qcFlCountdownGuide == null) {
        break missingId;
      }

      id = R.id.qc_focues;
      DragView qcFocues = ViewBindings.findChildViewById(rootView, id);
      if (qcFocues == null) {
        break missingId;
      }

      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_img_bottom_tab_guide;
      ImageView qcImgBottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBottomTabGuide == null) {
        break missingId;
      }

      id = R.id.qc_ll_tab_parent;
      LinearLayout qcLlTabParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTabParent == null) {
        break missingId;
      }

      id = R.id.qc_svga_ball;
      // The SVGA view is only located here. Loading or starting any animation is left to the code
      // that owns the binding.
      SVGAImageView qcSvgaBall = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaBall == null) {
        break missingId;
      }

      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nineteen lookups succeed. A root of the
      // wrong type therefore surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, appcenterViewpager, baseTitleBar,
          dbFloatVip, flGuideNoticeAppSwitch, focuesImage, focuesTime, imFloatVip, lyTab,
          qcBtnIKnow, qcDv, qcFlBottomGuide, qcFlCountdownGuide, qcFocues, qcImgBg,
          qcImgBottomTabGuide, qcLlTabParent, qcSvgaBall, qcVLine, vsGuide);
    }
    // For example, if every lookup through qc_ll_tab_parent succeeds but qc_svga_ball is absent,
    // id is R.id.qc_svga_ball and the message ends in id/qc_svga_ball.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
