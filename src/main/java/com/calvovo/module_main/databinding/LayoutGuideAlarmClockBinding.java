/*
 * Binds R.layout.layout_guide_alarm_clock to six typed child references plus its LinearLayout
 * root. The inflate overloads build the tree and defer to bind. bind resolves each child once and
 * throws, naming the first missing id, so a successfully built instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

/**
 * All fields are set only through the private constructor called from bind, so every reference is
 * checked non-null before any caller can use it.
 */
public final class LayoutGuideAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with id line regardless of its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView qcImgClockLogo;

  @NonNull
  public final ImageView qcImgSwitch;

  @NonNull
  public final TextView qcTvClockFrequency;

  @NonNull
  public final TextView qcTvClockName;

  @NonNull
  public final TextView qcTvClockTime;

  private LayoutGuideAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView qcImgClockLogo, @NonNull ImageView qcImgSwitch,
      @NonNull TextView qcTvClockFrequency, @NonNull TextView qcTvClockName,
      @NonNull TextView qcTvClockTime) {
    this.rootView = rootView;
    this.line = line;
    this.qcImgClockLogo = qcImgClockLogo;
    this.qcImgSwitch = qcImgSwitch;
    this.qcTvClockFrequency = qcTvClockFrequency;
    this.qcTvClockName = qcTvClockName;
    this.qcTvClockTime = qcTvClockTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideAlarmClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are searched for below rootView in this fixed order. If both qc_img_switch and
      // qc_tv_clock_name are absent, only qc_img_switch is reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qc_img_clock_logo;
      ImageView qcImgClockLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgClockLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_switch;
      ImageView qcImgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcImgSwitch == null) {
        break missingId;
      }

      id = R.id.qc_tv_clock_frequency;
      TextView qcTvClockFrequency = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClockFrequency == null) {
        break missingId;
      }

      id = R.id.qc_tv_clock_name;
      TextView qcTvClockName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClockName == null) {
        break missingId;
      }

      id = R.id.qc_tv_clock_time;
      TextView qcTvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClockTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, which matches getRoot's return
      // type.
      return new LayoutGuideAlarmClockBinding((LinearLayout) rootView, line, qcImgClockLogo,
          qcImgSwitch, qcTvClockFrequency, qcTvClockName, qcTvClockTime);
    }
    // Converts the failing id into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
