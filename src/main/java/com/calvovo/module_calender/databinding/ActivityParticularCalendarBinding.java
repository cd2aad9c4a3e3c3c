/*
 * Gives typed access to the views of the activity_particular_calendar layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind, which looks up five
 * required children by id, of types LinearLayout, CustomNCalendar, FrameLayout, RecyclerView and
 * TextView. A binding is built only if all five are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.calvovo.module_calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_calender.R;
import com.necer.ncalendar.custom.CustomNCalendar;

public final class ActivityParticularCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final CustomNCalendar calendar;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView rvParticular;

  @NonNull
  public final TextView tvTitle;

  private ActivityParticularCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull CustomNCalendar calendar,
      @NonNull FrameLayout flBack, @NonNull RecyclerView rvParticular, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.calendar = calendar;
    this.flBack = flBack;
    this.rvParticular = rvParticular;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticularCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout root as the inflater's result while parent
   * still supplies layout params. The root is then added by hand if asked, which requires parent
   * to be non-null.
   */
  @NonNull
  public static ActivityParticularCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_particular_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs in alphabetical id order: if calendar and tv_title are both absent, base_titleBar
   * passes, calendar fails and the message names calendar.
   */
  @NonNull
  public static ActivityParticularCalendarBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      // The generic lookup casts its result to CustomNCalendar on assignment, so a view with this
      // id but another class throws ClassCastException rather than taking the missing-id path.
      id = R.id.calendar;
      CustomNCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rv_particular;
      RecyclerView rvParticular = ViewBindings.findChildViewById(rootView, id);
      if (rvParticular == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails here even when all five
      // children exist.
      return new ActivityParticularCalendarBinding((LinearLayout) rootView, baseTitleBar, calendar,
          flBack, rvParticular, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
