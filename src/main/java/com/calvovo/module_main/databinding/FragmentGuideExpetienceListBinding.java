/*
 * Holds typed references to the views of the fragment_guide_expetience_list layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds thirteen ids under that root and wraps the two clock sections in
 * LayoutGuideAlarmClockBinding objects before calling the private constructor. Because every
 * lookup is null-checked first, each public field is non-null once an instance exists. A layout
 * lacking any id fails with a NullPointerException naming the first id not found.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * fixed at that point.
 */
public final class FragmentGuideExpetienceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View lineDivider;

  /**
   * Holds a nested binding for the included day clock section rather than a plain view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutGuideAlarmClockBinding llClockDay;

  @NonNull
  public final LayoutGuideAlarmClockBinding llClockNight;

  @NonNull
  public final ImageView qcTvLogo;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvDetail;

  private FragmentGuideExpetienceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imAdd, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull View lineDivider, @NonNull LayoutGuideAlarmClockBinding llClockDay,
      @NonNull LayoutGuideAlarmClockBinding llClockNight, @NonNull ImageView qcTvLogo,
      @NonNull TextView qcTvSubtitle, @NonNull TextView qcTvTitle, @NonNull RecyclerView rvApp,
      @NonNull TextView tvAddSub, @NonNull TextView tvAddTitle, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.imAdd = imAdd;
    this.image1 = image1;
    this.image2 = image2;
    this.lineDivider = lineDivider;
    this.llClockDay = llClockDay;
    this.llClockNight = llClockNight;
    this.qcTvLogo = qcTvLogo;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
    this.rvApp = rvApp;
    this.tvAddSub = tvAddSub;
    this.tvAddTitle = tvAddTitle;
    this.tvDetail = tvDetail;
  }

  /**
   * Returns the same view bind cast to LinearLayout, so the layout's outermost element must be a
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGuideExpetienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideExpetienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_guide_expetience_list, parent, false);
    // Attaching is done by hand, so with attachToParent true the parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideExpetienceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order: if im_add is present but image1 is absent, id still holds
      // R.id.image1 at the break and the message names image1.
      id = R.id.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_clock_day;
      View llClockDay = ViewBindings.findChildViewById(rootView, id);
      if (llClockDay == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes.
      LayoutGuideAlarmClockBinding binding_llClockDay = LayoutGuideAlarmClockBinding.bind(llClockDay);

      id = R.id.ll_clock_night;
      View llClockNight = ViewBindings.findChildViewById(rootView, id);
      if (llClockNight == null) {
        break missingId;
      }
      LayoutGuideAlarmClockBinding binding_llClockNight = LayoutGuideAlarmClockBinding.bind(llClockNight);

      id = R.id.qc_tv_logo;
      ImageView qcTvLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLogo == null) {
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

      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.tv_add_sub;
      TextView tvAddSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSub == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new FragmentGuideExpetienceListBinding((LinearLayout) rootView, imAdd, image1, image2,
          lineDivider, binding_llClockDay, binding_llClockNight, qcTvLogo, qcTvSubtitle, qcTvTitle,
          rvApp, tvAddSub, tvAddTitle, tvDetail);
    }
    // Runs only after a break, because the success path returns inside the labelled block;
    // getResourceName turns the last id tried into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
