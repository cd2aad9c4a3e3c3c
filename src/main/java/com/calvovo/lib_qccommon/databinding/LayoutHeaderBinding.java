/*
 * Holds typed references to the views of the layout_header layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also hand bind a
 * root that is already inflated. bind looks up every child id in a fixed order and passes the
 * views to the private constructor only when all of them are found. If any lookup comes back null,
 * bind stops at that id and throws, so a returned instance has every field set.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

/**
 * Binding for a RelativeLayout root with 31 child views: one FrameLayout, one ImageView, six
 * LinearLayouts, nineteen TextViews and four plain Views. Instances come only from bind, because
 * the constructor is private.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a lookup in bind. It
   * can't be null, because bind throws before constructing when a lookup fails.
   */
  @NonNull
  public final FrameLayout qcFlDate;

  @NonNull
  public final ImageView qcImgSwitch;

  @NonNull
  public final LinearLayout qcLlDayDate;

  @NonNull
  public final LinearLayout qcLlMonth;

  @NonNull
  public final LinearLayout qcLlNormalHeader;

  @NonNull
  public final LinearLayout qcLlSimpleHeader;

  @NonNull
  public final LinearLayout qcLlWeek;

  @NonNull
  public final LinearLayout qcLlYearDate;

  @NonNull
  public final TextView qcTvDayDay;

  @NonNull
  public final TextView qcTvDayMonth;

  @NonNull
  public final TextView qcTvDayYear;

  @NonNull
  public final TextView qcTvExtra;

  @NonNull
  public final TextView qcTvMonth;

  @NonNull
  public final TextView qcTvMonthUnit;

  @NonNull
  public final TextView qcTvMonthYear;

  @NonNull
  public final TextView qcTvMyDay;

  @NonNull
  public final TextView qcTvMyMonth;

  @NonNull
  public final TextView qcTvMyWeek;

  @NonNull
  public final TextView qcTvMyYear;

  @NonNull
  public final TextView qcTvSeparator;

  @NonNull
  public final TextView qcTvSimpleTitle;

  @NonNull
  public final TextView qcTvWeek;

  @NonNull
  public final TextView qcTvWeekMonth;

  @NonNull
  public final TextView qcTvWeekMonthUnit;

  @NonNull
  public final TextView qcTvWeekYear;

  @NonNull
  public final TextView qcTvYearYear;

  @NonNull
  public final TextView qcTvYearYearUnit;

  /**
   * The last four fields are typed only as View, so callers must cast them to reach any subclass
   * methods.
   */
  @NonNull
  public final View qcVRedPoint;

  @NonNull
  public final View qcVSl1;

  @NonNull
  public final View qcVSl2;

  @NonNull
  public final View qcVSl3;

  /**
   * Stores the views without checking them, because bind is the only caller and has already
   * rejected nulls. The parameter order must match the order in which bind passes the views.
   */
  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout qcFlDate,
      @NonNull ImageView qcImgSwitch, @NonNull LinearLayout qcLlDayDate,
      @NonNull LinearLayout qcLlMonth, @NonNull LinearLayout qcLlNormalHeader,
      @NonNull LinearLayout qcLlSimpleHeader, @NonNull LinearLayout qcLlWeek,
      @NonNull LinearLayout qcLlYearDate, @NonNull TextView qcTvDayDay,
      @NonNull TextView qcTvDayMonth, @NonNull TextView qcTvDayYear, @NonNull TextView qcTvExtra,
      @NonNull TextView qcTvMonth, @NonNull TextView qcTvMonthUnit, @NonNull TextView qcTvMonthYear,
      @NonNull TextView qcTvMyDay, @NonNull TextView qcTvMyMonth, @NonNull TextView qcTvMyWeek,
      @NonNull TextView qcTvMyYear, @NonNull TextView qcTvSeparator,
      @NonNull TextView qcTvSimpleTitle, @NonNull TextView qcTvWeek, @NonNull TextView qcTvWeekMonth,
      @NonNull TextView qcTvWeekMonthUnit, @NonNull TextView qcTvWeekYear,
      @NonNull TextView qcTvYearYear, @NonNull TextView qcTvYearYearUnit,
      @NonNull View qcVRedPoint, @NonNull View qcVSl1, @NonNull View qcVSl2, @NonNull View qcVSl3) {
    this.rootView = rootView;
    this.qcFlDate = qcFlDate;
    this.qcImgSwitch = qcImgSwitch;
    this.qcLlDayDate = qcLlDayDate;
    this.qcLlMonth = qcLlMonth;
    this.qcLlNormalHeader = qcLlNormalHeader;
    this.qcLlSimpleHeader = qcLlSimpleHeader;
    this.qcLlWeek = qcLlWeek;
    this.qcLlYearDate = qcLlYearDate;
    this.qcTvDayDay = qcTvDayDay;
    this.qcTvDayMonth = qcTvDayMonth;
    this.qcTvDayYear = qcTvDayYear;
    this.qcTvExtra = qcTvExtra;
    this.qcTvMonth = qcTvMonth;
    this.qcTvMonthUnit = qcTvMonthUnit;
    this.qcTvMonthYear = qcTvMonthYear;
    this.qcTvMyDay = qcTvMyDay;
    this.qcTvMyMonth = qcTvMyMonth;
    this.qcTvMyWeek = qcTvMyWeek;
    this.qcTvMyYear = qcTvMyYear;
    this.qcTvSeparator = qcTvSeparator;
    this.qcTvSimpleTitle = qcTvSimpleTitle;
    this.qcTvWeek = qcTvWeek;
    this.qcTvWeekMonth = qcTvWeekMonth;
    this.qcTvWeekMonthUnit = qcTvWeekMonthUnit;
    this.qcTvWeekYear = qcTvWeekYear;
    this.qcTvYearYear = qcTvYearYear;
    this.qcTvYearYearUnit = qcTvYearYearUnit;
    this.qcVRedPoint = qcVRedPoint;
    this.qcVSl1 = qcVSl1;
    this.qcVSl2 = qcVSl2;
    this.qcVSl3 = qcVSl3;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, typed narrower than the View
   * that the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from the parent's
    // type. Attachment is always false here, so the addView call below is the only way the root
    // joins the parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a failed lookup still leaves the root added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding these ids, not only one made by
   * inflate. The root is cast only after every lookup succeeds, so a missing id is reported before
   * a wrong root type raises ClassCastException.
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported, even when several are absent.
      id = R.id.qc_fl_date;
      FrameLayout qcFlDate = ViewBindings.findChildViewById(rootView, id);
      if (qcFlDate == null) {
        break missingId;
      }

      id = R.id.qc_img_switch;
      ImageView qcImgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcImgSwitch == null) {
        break missingId;
      }

      id = R.id.qc_ll_day_date;
      LinearLayout qcLlDayDate = ViewBindings.findChildViewById(rootView, id);
      if (qcLlDayDate == null) {
        break missingId;
      }

      id = R.id.qc_ll_month;
      LinearLayout qcLlMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcLlMonth == null) {
        break missingId;
      }

      id = R.id.qc_ll_normal_header;
      LinearLayout qcLlNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (qcLlNormalHeader == null) {
        break missingId;
      }

      id = R.id.qc_ll_simple_header;
      LinearLayout qcLlSimpleHeader = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSimpleHeader == null) {
        break missingId;
      }

      // Example: if the tree lacks qc_ll_week, the six lookups above succeed, id becomes
      // R.id.qc_ll_week, this lookup returns null, and the break leaves id at that value for the
      // message.
      id = R.id.qc_ll_week;
      LinearLayout qcLlWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcLlWeek == null) {
        break missingId;
      }

      id = R.id.qc_ll_year_date;
      LinearLayout qcLlYearDate = ViewBindings.findChildViewById(rootView, id);
      if (qcLlYearDate == null) {
        break missingId;
      }

      // The TextView lookups assign to typed locals. A view that has the right id but is not a
      // TextView fails with ClassCastException here instead of producing the missing-id message.
      id = R.id.qc_tv_day_day;
      TextView qcTvDayDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDayDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_day_month;
      TextView qcTvDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDayMonth == null) {
        break missingId;
      }

      id = R.id.qc_tv_day_year;
      TextView qcTvDayYear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDayYear == null) {
        break missingId;
      }

      id = R.id.qc_tv_extra;
      TextView qcTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExtra == null) {
        break missingId;
      }

      id = R.id.qc_tv_month;
      TextView qcTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMonth == null) {
        break missingId;
      }

      id = R.id.qc_tv_month_unit;
      TextView qcTvMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMonthUnit == null) {
        break missingId;
      }

      id = R.id.qc_tv_month_year;
      TextView qcTvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMonthYear == null) {
        break missingId;
      }

      id = R.id.qc_tv_my_day;
      TextView qcTvMyDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMyDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_my_month;
      TextView qcTvMyMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMyMonth == null) {
        break missingId;
      }

      id = R.id.qc_tv_my_week;
      TextView qcTvMyWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMyWeek == null) {
        break missingId;
      }

      id = R.id.qc_tv_my_year;
      TextView qcTvMyYear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMyYear == null) {
        break missingId;
      }

      id = R.id.qc_tv_separator;
      TextView qcTvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSeparator == null) {
        break missingId;
      }

      id = R.id.qc_tv_simple_title;
      TextView qcTvSimpleTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSimpleTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_week;
      TextView qcTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWeek == null) {
        break missingId;
      }

      id = R.id.qc_tv_week_month;
      TextView qcTvWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWeekMonth == null) {
        break missingId;
      }

      id = R.id.qc_tv_week_month_unit;
      TextView qcTvWeekMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWeekMonthUnit == null) {
        break missingId;
      }

      id = R.id.qc_tv_week_year;
      TextView qcTvWeekYear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWeekYear == null) {
        break missingId;
      }

      id = R.id.qc_tv_year_year;
      TextView qcTvYearYear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvYearYear == null) {
        break missingId;
      }

      id = R.id.qc_tv_year_year_unit;
      TextView qcTvYearYearUnit = ViewBindings.findChildViewById(rootView, id);
      if (qcTvYearYearUnit == null) {
        break missingId;
      }

      id = R.id.qc_v_red_point;
      View qcVRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (qcVRedPoint == null) {
        break missingId;
      }

      id = R.id.qc_v_sl1;
      View qcVSl1 = ViewBindings.findChildViewById(rootView, id);
      if (qcVSl1 == null) {
        break missingId;
      }

      id = R.id.qc_v_sl2;
      View qcVSl2 = ViewBindings.findChildViewById(rootView, id);
      if (qcVSl2 == null) {
        break missingId;
      }

      id = R.id.qc_v_sl3;
      View qcVSl3 = ViewBindings.findChildViewById(rootView, id);
      if (qcVSl3 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutHeaderBinding((RelativeLayout) rootView, qcFlDate, qcImgSwitch,
          qcLlDayDate, qcLlMonth, qcLlNormalHeader, qcLlSimpleHeader, qcLlWeek, qcLlYearDate,
          qcTvDayDay, qcTvDayMonth, qcTvDayYear, qcTvExtra, qcTvMonth, qcTvMonthUnit, qcTvMonthYear,
          qcTvMyDay, qcTvMyMonth, qcTvMyWeek, qcTvMyYear, qcTvSeparator, qcTvSimpleTitle, qcTvWeek,
          qcTvWeekMonth, qcTvWeekMonthUnit, qcTvWeekYear, qcTvYearYear, qcTvYearYearUnit,
          qcVRedPoint, qcVSl1, qcVSl2, qcVSl3);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, such as
    // <package>:id/qc_ll_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, which keeps the NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
