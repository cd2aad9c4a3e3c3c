/*
 * Exposes the dialog_habit_calendar_layout views as fields: a HabitMonthCalender, a
 * QcCalenderHeaderView, the topBar RelativeLayout and two TextViews, under a RelativeLayout root.
 * Views reach bind either from inflate or from a tree the caller built; bind fetches the five
 * children by id and the private constructor stores them, so a binding exists only when every view
 * is present.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.ui.view.QcCalenderHeaderView;

public final class DialogHabitCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HabitMonthCalender calendar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final QcCalenderHeaderView llCalender;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvBackToday;

  private DialogHabitCalendarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HabitMonthCalender calendar, @NonNull TextView dateTv,
      @NonNull QcCalenderHeaderView llCalender, @NonNull RelativeLayout topBar,
      @NonNull TextView tvBackToday) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateTv = dateTv;
    this.llCalender = llCalender;
    this.topBar = topBar;
    this.tvBackToday = tvBackToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; the flag below decides
    // whether the root is then added, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_habit_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitCalendarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go calendar, date_tv, ll_calender, top_bar, tv_back_today; the first miss breaks out
    // with id naming it, and later views are not checked.
    missingId: {
      id = R.id.calendar;
      HabitMonthCalender calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      QcCalenderHeaderView llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new DialogHabitCalendarLayoutBinding((RelativeLayout) rootView, calendar, dateTv,
          llCalender, topBar, tvBackToday);
    }
    // getResourceName renders the id as package:id/entry, so a missing tv_back_today produces a
    // message ending id/tv_back_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
