/*
 * Gives typed access to the views of the headerview_calender_home layout: fifteen child views
 * found by id, plus the LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance holds a complete set of non-null
 * views. bind checks the ids one at a time and stops at the first one it cannot find, throwing
 * rather than returning a partial object. The binding only keeps references to views that belong
 * to the inflated hierarchy, and none of its fields change after construction.
 */
package com.calvovo.module_calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_calender.R;
import com.necer.ncalendar.custom.CustomMonthCalendar;

public final class HeaderviewCalenderHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final CustomMonthCalendar calendar;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadText;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodText;

  @NonNull
  public final TextView tvLuar;

  @NonNull
  public final TextView tvLunarday;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSolarday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private HeaderviewCalenderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull CustomMonthCalendar calendar,
      @NonNull FrameLayout flBack, @NonNull LinearLayout llCalender,
      @NonNull LinearLayout llTopBg, @NonNull TextView tvBad, @NonNull TextView tvBadText,
      @NonNull TextView tvGood, @NonNull TextView tvGoodText, @NonNull TextView tvLuar,
      @NonNull TextView tvLunarday, @NonNull TextView tvMonth, @NonNull TextView tvSolarday,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.calendar = calendar;
    this.flBack = flBack;
    this.llCalender = llCalender;
    this.llTopBg = llTopBg;
    this.tvBad = tvBad;
    this.tvBadText = tvBadText;
    this.tvGood = tvGood;
    this.tvGoodText = tvGoodText;
    this.tvLuar = tvLuar;
    this.tvLunarday = tvLunarday;
    this.tvMonth = tvMonth;
    this.tvSolarday = tvSolarday;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * here; whoever adds the view later supplies them.
   */
  @NonNull
  public static HeaderviewCalenderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewCalenderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is always false so that inflate returns the layout root and not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.headerview_calender_home, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewCalenderHomeBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, if tv_good is absent, the lookups stop there and the message reports
    // tv_good, even if later ids are also absent.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // RelativeLayout, the assignment fails with ClassCastException rather than yielding null.
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.calendar;
      CustomMonthCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      LinearLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bad_text;
      TextView tvBadText = ViewBindings.findChildViewById(rootView, id);
      if (tvBadText == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_text;
      TextView tvGoodText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodText == null) {
        break missingId;
      }

      id = R.id.tv_luar;
      TextView tvLuar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuar == null) {
        break missingId;
      }

      id = R.id.tv_lunarday;
      TextView tvLunarday = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarday == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_solarday;
      TextView tvSolarday = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HeaderviewCalenderHomeBinding((LinearLayout) rootView, baseTitleBar, calendar,
          flBack, llCalender, llTopBg, tvBad, tvBadText, tvGood, tvGoodText, tvLuar, tvLunarday,
          tvMonth, tvSolarday, tvTitle, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view is absent instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
