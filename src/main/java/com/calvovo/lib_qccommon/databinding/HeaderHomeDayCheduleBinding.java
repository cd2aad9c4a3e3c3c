/*
 * Binds the header_home_day_chedule layout: a LinearLayout root with seven required children,
 * namely three TextViews, three ImageViews and a FrameLayout. Both inflate overloads produce the
 * view tree and pass it to bind, which resolves every child by id and stores the results in final
 * public fields. If any child is absent, no binding is returned. Instead bind throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class HeaderHomeDayCheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayScheduleNum;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final FrameLayout framelayoutBanner;

  @NonNull
  public final TextView headerBackToday;

  @NonNull
  public final TextView headerScheduleType;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final ImageView imHeaderEye;

  private HeaderHomeDayCheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayScheduleNum, @NonNull ImageView etClear,
      @NonNull FrameLayout framelayoutBanner, @NonNull TextView headerBackToday,
      @NonNull TextView headerScheduleType, @NonNull ImageView imBanner,
      @NonNull ImageView imHeaderEye) {
    this.rootView = rootView;
    this.dayScheduleNum = dayScheduleNum;
    this.etClear = etClear;
    this.framelayoutBanner = framelayoutBanner;
    this.headerBackToday = headerBackToday;
    this.headerScheduleType = headerScheduleType;
    this.imBanner = imBanner;
    this.imHeaderEye = imHeaderEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeDayCheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeDayCheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while false keeps it from attaching.
    // The explicit addView below does the attaching, and it throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.header_home_day_chedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeDayCheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order the fields are declared, and id is overwritten before each one,
    // so a null result leaves id pointing at the failing view. For example, with day_schedule_num
    // and et_clear present but framelayout_banner missing, the block exits with id set to
    // R.id.framelayout_banner and the remaining four lookups are skipped.
    missingId: {
      id = R.id.day_schedule_num;
      TextView dayScheduleNum = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleNum == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = ViewBindings.findChildViewById(rootView, id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.framelayout_banner;
      FrameLayout framelayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBanner == null) {
        break missingId;
      }

      id = R.id.header_back_today;
      TextView headerBackToday = ViewBindings.findChildViewById(rootView, id);
      if (headerBackToday == null) {
        break missingId;
      }

      id = R.id.header_schedule_type;
      TextView headerScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (headerScheduleType == null) {
        break missingId;
      }

      id = R.id.im_banner;
      ImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.im_header_eye;
      ImageView imHeaderEye = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderEye == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast to LinearLayout happens
      // here, after the children were found.
      return new HeaderHomeDayCheduleBinding((LinearLayout) rootView, dayScheduleNum, etClear,
          framelayoutBanner, headerBackToday, headerScheduleType, imBanner, imHeaderEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
