/*
 * Wraps the views of the fragment_habit_statistical_layout resource in final, typed fields, so
 * callers can reach them without searching by id again. Either inflate overload builds the tree
 * and passes the root to bind. bind looks up every required id beneath the root in a fixed order,
 * and only after all of them resolve does it call the private constructor, which just stores what
 * it is given. If any id is absent, binding stops with a NullPointerException naming the first
 * missing id, so a partly filled instance is never returned.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.calender.HabitMonthCalender;
import com.calvovo.ui.view.QcCalenderHeaderView;

public final class FragmentHabitStatisticalLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. Every public field below points to a view found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPageLeft;

  @NonNull
  public final ImageView btnPageRight;

  @NonNull
  public final HabitMonthCalender calendar;

  @NonNull
  public final TextView dateTv;

  /**
   * Held as a plain View, so callers get only View methods on it without a cast. It is still
   * required, and bind fails if its id is absent.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView finishAllDay;

  @NonNull
  public final TextView finishShouldDay;

  @NonNull
  public final NestedScrollView habitScrollview;

  @NonNull
  public final QcCalenderHeaderView llCalender;

  @NonNull
  public final LinearLayout lyDayList;

  @NonNull
  public final RelativeLayout lyNodaView;

  @NonNull
  public final FullVerticalRecyclerView mDayHabitRecycleView;

  @NonNull
  public final FullVerticalRecyclerView mMostRecyclerView;

  @NonNull
  public final TextView mostEmptyTv;

  @NonNull
  public final TextView toayBtn;

  @NonNull
  public final TextView tvDaylistDate;

  @NonNull
  public final ImageView worstItemIconIv3;

  @NonNull
  public final TextView worstItemIconTv3;

  @NonNull
  public final LinearLayout worstItemV3;

  private FragmentHabitStatisticalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPageLeft, @NonNull ImageView btnPageRight,
      @NonNull HabitMonthCalender calendar, @NonNull TextView dateTv, @NonNull View divider1,
      @NonNull TextView finishAllDay, @NonNull TextView finishShouldDay,
      @NonNull NestedScrollView habitScrollview, @NonNull QcCalenderHeaderView llCalender,
      @NonNull LinearLayout lyDayList, @NonNull RelativeLayout lyNodaView,
      @NonNull FullVerticalRecyclerView mDayHabitRecycleView,
      @NonNull FullVerticalRecyclerView mMostRecyclerView, @NonNull TextView mostEmptyTv,
      @NonNull TextView toayBtn, @NonNull TextView tvDaylistDate,
      @NonNull ImageView worstItemIconIv3, @NonNull TextView worstItemIconTv3,
      @NonNull LinearLayout worstItemV3) {
    this.rootView = rootView;
    this.btnPageLeft = btnPageLeft;
    this.btnPageRight = btnPageRight;
    this.calendar = calendar;
    this.dateTv = dateTv;
    this.divider1 = divider1;
    this.finishAllDay = finishAllDay;
    this.finishShouldDay = finishShouldDay;
    this.habitScrollview = habitScrollview;
    this.llCalender = llCalender;
    this.lyDayList = lyDayList;
    this.lyNodaView = lyNodaView;
    this.mDayHabitRecycleView = mDayHabitRecycleView;
    this.mMostRecyclerView = mMostRecyclerView;
    this.mostEmptyTv = mostEmptyTv;
    this.toayBtn = toayBtn;
    this.tvDaylistDate = tvDaylistDate;
    this.worstItemIconIv3 = worstItemIconIv3;
    this.worstItemIconTv3 = worstItemIconTv3;
    this.worstItemV3 = worstItemV3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitStatisticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ size attributes are not turned into
    // layout parameters. The caller supplies those when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitStatisticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root rather than the parent.
    // The parent only supplies layout parameters, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_habit_statistical_layout, parent, false);
    // Needs a non-null parent: a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to RelativeLayout at the end, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentHabitStatisticalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed. That skips the
    // constructor call and falls through to the error path after the block.
    missingId: {
      id = R.id.btn_page_left;
      // findChildViewById searches the views beneath rootView and returns null when no view
      // carries the id, instead of throwing.
      ImageView btnPageLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPageLeft == null) {
        break missingId;
      }

      id = R.id.btn_page_right;
      ImageView btnPageRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPageRight == null) {
        break missingId;
      }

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

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.finish_all_day;
      TextView finishAllDay = ViewBindings.findChildViewById(rootView, id);
      if (finishAllDay == null) {
        break missingId;
      }

      id = R.id.finish_should_day;
      TextView finishShouldDay = ViewBindings.findChildViewById(rootView, id);
      if (finishShouldDay == null) {
        break missingId;
      }

      id = R.id.habit_scrollview;
      NestedScrollView habitScrollview = ViewBindings.findChildViewById(rootView, id);
      if (habitScrollview == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      QcCalenderHeaderView llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.ly_day_list;
      LinearLayout lyDayList = ViewBindings.findChildViewById(rootView, id);
      if (lyDayList == null) {
        break missingId;
      }

      id = R.id.ly_noda_view;
      RelativeLayout lyNodaView = ViewBindings.findChildViewById(rootView, id);
      if (lyNodaView == null) {
        break missingId;
      }

      // Example: if every id up to ly_noda_view resolves but mDayHabitRecycleView does not, id is
      // left at R.id.mDayHabitRecycleView. The remaining lookups are skipped, and the message
      // names that id.
      id = R.id.mDayHabitRecycleView;
      FullVerticalRecyclerView mDayHabitRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mDayHabitRecycleView == null) {
        break missingId;
      }

      id = R.id.mMostRecyclerView;
      FullVerticalRecyclerView mMostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMostRecyclerView == null) {
        break missingId;
      }

      id = R.id.most_empty_tv;
      TextView mostEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mostEmptyTv == null) {
        break missingId;
      }

      id = R.id.toay_btn;
      TextView toayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toayBtn == null) {
        break missingId;
      }

      id = R.id.tv_daylist_date;
      TextView tvDaylistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDaylistDate == null) {
        break missingId;
      }

      id = R.id.worst_item_icon_iv3;
      ImageView worstItemIconIv3 = ViewBindings.findChildViewById(rootView, id);
      if (worstItemIconIv3 == null) {
        break missingId;
      }

      id = R.id.worst_item_icon_tv3;
      TextView worstItemIconTv3 = ViewBindings.findChildViewById(rootView, id);
      if (worstItemIconTv3 == null) {
        break missingId;
      }

      id = R.id.worst_item_v3;
      LinearLayout worstItemV3 = ViewBindings.findChildViewById(rootView, id);
      if (worstItemV3 == null) {
        break missingId;
      }

      // Several arguments share a type, such as the two page-button ImageViews, so their order
      // must follow the constructor's parameters. Swapped arguments would still compile but bind
      // the wrong views.
      return new FragmentHabitStatisticalLayoutBinding((RelativeLayout) rootView, btnPageLeft,
          btnPageRight, calendar, dateTv, divider1, finishAllDay, finishShouldDay, habitScrollview,
          llCalender, lyDayList, lyNodaView, mDayHabitRecycleView, mMostRecyclerView, mostEmptyTv,
          toayBtn, tvDaylistDate, worstItemIconIv3, worstItemIconTv3, worstItemV3);
    }
    // Turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once instead of returning an object with a null field, which would break
    // the @NonNull promise on the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
