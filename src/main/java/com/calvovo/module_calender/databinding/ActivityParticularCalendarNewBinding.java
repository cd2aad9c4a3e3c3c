/*
 * Gives typed access to the 37 required child views of the activity_particular_calendar_new
 * layout, whose root is a FrameLayout. Both inflate overloads end in bind, which looks each id up
 * under the root in alphabetical order, stops at the first one not found and throws a
 * NullPointerException naming it. The private constructor is called with the root and all 37 views
 * only when every lookup succeeds. Callers therefore get either a binding whose fields are all
 * non-null or no binding at all. The fields are final and set once, so a binding always refers to
 * the one view tree it was built from.
 */
package com.calvovo.module_calender.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.MyRatingBar;
import com.calvovo.module_calender.R;
import com.calvovo.ui.view.QcCalenderHeaderView;
import com.necer.ncalendar.custom.CustomMonthCalendar;

public final class ActivityParticularCalendarNewBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonV2;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final CustomMonthCalendar calendar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView ecScrollview;

  @NonNull
  public final ImageView imBackToday;

  /**
   * Bound as QcCalenderHeaderView, not a plain layout, even though its id starts with ll_; the
   * field type follows the class used in bind, not the id prefix.
   */
  @NonNull
  public final QcCalenderHeaderView llCalender;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Both ll_-prefixed ids in this group are RelativeLayouts, while rl_title further down is a
   * LinearLayout. Change these types only together with the layout and the matching lookup in
   * bind.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTopBg;

  /**
   * loveStar, moneyStar and workStar are the three MyRatingBar fields; bind checks them at
   * separate points of the alphabetical order, with workStar last of all 37.
   */
  @NonNull
  public final MyRatingBar loveStar;

  @NonNull
  public final MyRatingBar moneyStar;

  @NonNull
  public final ImageView qcImgXingzuo;

  @NonNull
  public final LinearLayout qcLlStar;

  @NonNull
  public final TextView qcTvLuckyColor;

  @NonNull
  public final TextView qcTvLuckyNum;

  @NonNull
  public final TextView qcTvXingzuoDate;

  @NonNull
  public final TextView qcTvXingzuoName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlRelative;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvParticular;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextHide;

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
  public final TextView tvYear;

  @NonNull
  public final MyRatingBar workStar;

  /**
   * Private, so bind is the only way in, and that guarantees every argument was found. Parameters
   * are positional and many share a type: swapping tvBad and tvBadText, or any two TextViews,
   * still compiles but stores each view in the wrong field. The order here, the assignments below
   * and the call in bind must therefore change together.
   */
  private ActivityParticularCalendarNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backButtonV2,
      @NonNull LinearLayout baseTitleBar, @NonNull CustomMonthCalendar calendar,
      @NonNull ImageView closeButton, @NonNull NestedScrollView ecScrollview,
      @NonNull ImageView imBackToday, @NonNull QcCalenderHeaderView llCalender,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout llHeader,
      @NonNull RelativeLayout llTitle, @NonNull LinearLayout llTopBg,
      @NonNull MyRatingBar loveStar, @NonNull MyRatingBar moneyStar,
      @NonNull ImageView qcImgXingzuo, @NonNull LinearLayout qcLlStar,
      @NonNull TextView qcTvLuckyColor, @NonNull TextView qcTvLuckyNum,
      @NonNull TextView qcTvXingzuoDate, @NonNull TextView qcTvXingzuoName,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlRelative, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvParticular, @NonNull TextView titleText,
      @NonNull TextView titleTextHide, @NonNull TextView tvBad, @NonNull TextView tvBadText,
      @NonNull TextView tvGood, @NonNull TextView tvGoodText, @NonNull TextView tvLuar,
      @NonNull TextView tvLunarday, @NonNull TextView tvMonth, @NonNull TextView tvSolarday,
      @NonNull TextView tvYear, @NonNull MyRatingBar workStar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonV2 = backButtonV2;
    this.baseTitleBar = baseTitleBar;
    this.calendar = calendar;
    this.closeButton = closeButton;
    this.ecScrollview = ecScrollview;
    this.imBackToday = imBackToday;
    this.llCalender = llCalender;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.llTitle = llTitle;
    this.llTopBg = llTopBg;
    this.loveStar = loveStar;
    this.moneyStar = moneyStar;
    this.qcImgXingzuo = qcImgXingzuo;
    this.qcLlStar = qcLlStar;
    this.qcTvLuckyColor = qcTvLuckyColor;
    this.qcTvLuckyNum = qcTvLuckyNum;
    this.qcTvXingzuoDate = qcTvXingzuoDate;
    this.qcTvXingzuoName = qcTvXingzuoName;
    this.rlBottom = rlBottom;
    this.rlDate = rlDate;
    this.rlRelative = rlRelative;
    this.rlTitle = rlTitle;
    this.rvParticular = rvParticular;
    this.titleText = titleText;
    this.titleTextHide = titleTextHide;
    this.tvBad = tvBad;
    this.tvBadText = tvBadText;
    this.tvGood = tvGood;
    this.tvGoodText = tvGoodText;
    this.tvLuar = tvLuar;
    this.tvLunarday = tvLunarday;
    this.tvMonth = tvMonth;
    this.tvSolarday = tvSolarday;
    this.tvYear = tvYear;
    this.workStar = workStar;
  }

  /**
   * Returns the FrameLayout given to the constructor; the covariant return type lets callers use
   * it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityParticularCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root rather than parent, while
   * passing parent still lets it build layout params. When attachToParent is true the root is
   * added afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityParticularCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_particular_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere. The first
   * failing check decides the outcome: with title_text and tv_year both absent, the chain stops at
   * title_text, the 26th of 37, and never reaches tv_year.
   */
  @NonNull
  public static ActivityParticularCalendarNewBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // A missing back_button ends the search at once, so the message names it even if later ids
      // are missing too.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_v2;
      ImageView backButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (backButtonV2 == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to CustomMonthCalendar on assignment.
      // A view with this id but another class throws ClassCastException here instead of reaching
      // the missing-id message.
      id = R.id.calendar;
      CustomMonthCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ec_scrollview;
      NestedScrollView ecScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ecScrollview == null) {
        break missingId;
      }

      id = R.id.im_back_today;
      ImageView imBackToday = ViewBindings.findChildViewById(rootView, id);
      if (imBackToday == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      QcCalenderHeaderView llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.love_star;
      MyRatingBar loveStar = ViewBindings.findChildViewById(rootView, id);
      if (loveStar == null) {
        break missingId;
      }

      id = R.id.money_star;
      MyRatingBar moneyStar = ViewBindings.findChildViewById(rootView, id);
      if (moneyStar == null) {
        break missingId;
      }

      id = R.id.qc_img_xingzuo;
      ImageView qcImgXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgXingzuo == null) {
        break missingId;
      }

      id = R.id.qc_ll_star;
      LinearLayout qcLlStar = ViewBindings.findChildViewById(rootView, id);
      if (qcLlStar == null) {
        break missingId;
      }

      id = R.id.qc_tv_lucky_color;
      TextView qcTvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLuckyColor == null) {
        break missingId;
      }

      id = R.id.qc_tv_lucky_num;
      TextView qcTvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLuckyNum == null) {
        break missingId;
      }

      id = R.id.qc_tv_xingzuo_date;
      TextView qcTvXingzuoDate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvXingzuoDate == null) {
        break missingId;
      }

      id = R.id.qc_tv_xingzuo_name;
      TextView qcTvXingzuoName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvXingzuoName == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_relative;
      RelativeLayout rlRelative = ViewBindings.findChildViewById(rootView, id);
      if (rlRelative == null) {
        break missingId;
      }

      // rl_title is bound as a LinearLayout even though the rl_bottom, rl_date and rl_relative
      // lookups above are RelativeLayouts.
      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_particular;
      RecyclerView rvParticular = ViewBindings.findChildViewById(rootView, id);
      if (rvParticular == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text_hide;
      TextView titleTextHide = ViewBindings.findChildViewById(rootView, id);
      if (titleTextHide == null) {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Last of the 37 checks; getting past it means every local passed to the constructor below
      // is non-null.
      id = R.id.work_star;
      MyRatingBar workStar = ViewBindings.findChildViewById(rootView, id);
      if (workStar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. If the layout's root is not a FrameLayout,
      // a view tree holding every id still fails with ClassCastException.
      return new ActivityParticularCalendarNewBinding((FrameLayout) rootView, backButton,
          backButtonV2, baseTitleBar, calendar, closeButton, ecScrollview, imBackToday, llCalender,
          llDate, llHeader, llTitle, llTopBg, loveStar, moneyStar, qcImgXingzuo, qcLlStar,
          qcTvLuckyColor, qcTvLuckyNum, qcTvXingzuoDate, qcTvXingzuoName, rlBottom, rlDate,
          rlRelative, rlTitle, rvParticular, titleText, titleTextHide, tvBad, tvBadText, tvGood,
          tvGoodText, tvLuar, tvLunarday, tvMonth, tvSolarday, tvYear, workStar);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the
    // package:id/name form, ending in id/work_star when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
