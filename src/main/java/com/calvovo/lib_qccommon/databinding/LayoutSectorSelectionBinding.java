/*
 * Binds layout_sector_selection, a RelativeLayout root with four TextViews for the countdown, day,
 * month and week cards and one FrameLayout. Callers either inflate a new tree or pass an existing
 * root to bind. Either way, bind resolves the five children by ID, in a fixed order, before the
 * binding exists. No field can be null afterwards, because any missing child stops construction
 * with an exception.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutSectorSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qcCardCountdown;

  @NonNull
  public final TextView qcCardDay;

  @NonNull
  public final TextView qcCardMonth;

  @NonNull
  public final TextView qcCardWeek;

  @NonNull
  public final FrameLayout qcFlGuide;

  private LayoutSectorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qcCardCountdown, @NonNull TextView qcCardDay, @NonNull TextView qcCardMonth,
      @NonNull TextView qcCardWeek, @NonNull FrameLayout qcFlGuide) {
    this.rootView = rootView;
    this.qcCardCountdown = qcCardCountdown;
    this.qcCardDay = qcCardDay;
    this.qcCardMonth = qcCardMonth;
    this.qcCardWeek = qcCardWeek;
    this.qcFlGuide = qcFlGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for its layout params, and attaching by hand afterwards, keeps root as
    // the layout's own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.layout_sector_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectorSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run countdown, day, month, week, then qc_fl_guide. If two views are missing, only
    // the earlier one in that order is reported, because the first break skips the rest.
    missingId: {
      id = R.id.qc_card_countdown;
      TextView qcCardCountdown = ViewBindings.findChildViewById(rootView, id);
      if (qcCardCountdown == null) {
        break missingId;
      }

      id = R.id.qc_card_day;
      TextView qcCardDay = ViewBindings.findChildViewById(rootView, id);
      if (qcCardDay == null) {
        break missingId;
      }

      id = R.id.qc_card_month;
      TextView qcCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcCardMonth == null) {
        break missingId;
      }

      id = R.id.qc_card_week;
      TextView qcCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcCardWeek == null) {
        break missingId;
      }

      id = R.id.qc_fl_guide;
      // The declared type comes from the assignment. A view with this ID that is not a FrameLayout
      // causes a ClassCastException here rather than a null result.
      FrameLayout qcFlGuide = ViewBindings.findChildViewById(rootView, id);
      if (qcFlGuide == null) {
        break missingId;
      }

      return new LayoutSectorSelectionBinding((RelativeLayout) rootView, qcCardCountdown, qcCardDay,
          qcCardMonth, qcCardWeek, qcFlGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
