/*
 * Gathers the views of the habit detail layout into one object with a final, typed field for each
 * required id, so callers reach views without looking them up themselves. Control runs from
 * inflate to bind to the private constructor: inflate builds the view tree, bind looks up every id
 * among the root's descendants in a fixed order, and the constructor runs only after all 46
 * lookups succeed. A single absent id stops the whole binding with a NullPointerException naming
 * that id, so a returned instance never holds a null field. The fields reference the live views of
 * the inflated tree, and the root must be a RelativeLayout because bind casts it.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Every field is final and set once, so an instance always points at the same views; changing text
 * or listeners through a field changes the view shown in the tree.
 */
public final class ActivityHabitDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete RelativeLayout; getRoot hands it out, and the cast in
   * bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPageLeft;

  @NonNull
  public final ImageView btnPageRight;

  /**
   * Typed as the module's own calendar class; bind assigns its lookup straight to this type, so a
   * view with id calendar of another class fails with ClassCastException inside bind, not with the
   * missing-view message.
   */
  @NonNull
  public final HabitMonthCalender calendar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dayNumTv;

  /**
   * Each numbered item and each numbered item text has its own field and its own check in bind, so
   * dropping any one of these twelve ids from the layout makes binding fail instead of leaving a
   * gap.
   */
  @NonNull
  public final RelativeLayout detailItem1;

  @NonNull
  public final RelativeLayout detailItem2;

  @NonNull
  public final RelativeLayout detailItem3;

  @NonNull
  public final RelativeLayout detailItem4;

  @NonNull
  public final RelativeLayout detailItem5;

  @NonNull
  public final RelativeLayout detailItem6;

  @NonNull
  public final TextView detailItemTv1;

  @NonNull
  public final TextView detailItemTv2;

  @NonNull
  public final TextView detailItemTv3;

  @NonNull
  public final TextView detailItemTv4;

  @NonNull
  public final TextView detailItemTv5;

  @NonNull
  public final TextView detailItemTv6;

  /**
   * Declared as plain View, so any view class carrying this id passes; bind only checks that it is
   * present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout ffEmpty;

  @NonNull
  public final LinearLayout habitLlShare;

  @NonNull
  public final ImageView ivHabitImg;

  @NonNull
  public final ImageView ivHabitStatus;

  /**
   * Like calendar, typed to a project view class, so the layout must declare a
   * QcCalenderHeaderView (or subclass) for ll_calender.
   */
  @NonNull
  public final QcCalenderHeaderView llCalender;

  /**
   * The layout id is already mRecyclerView, so the field name equals it with no snake-case
   * conversion.
   */
  @NonNull
  public final FullVerticalRecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView progressBarNum;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressTitleTv1;

  @NonNull
  public final TextView progressTitleTv2;

  @NonNull
  public final TextView progressTitleTv3;

  @NonNull
  public final TextView progressTv1;

  @NonNull
  public final TextView progressTv2;

  @NonNull
  public final TextView progressTv3;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toayBtn;

  /**
   * Field names copy the layout ids letter for letter in camel case: tv_detail_item_title6 gives
   * tvDetailItemTitle6 while tv_detial_item_title2 gives tvDetialItemTitle2, so code must use each
   * spelling exactly as declared.
   */
  @NonNull
  public final TextView tvDetailItemTitle6;

  @NonNull
  public final TextView tvDetialItemTitle2;

  @NonNull
  public final TextView tvDetialItemTitle3;

  @NonNull
  public final TextView tvHabitName;

  @NonNull
  public final TextView tvHabitRemark;

  /**
   * Comes from id v_Line1 with its capital L kept; as a plain View only its presence is verified.
   */
  @NonNull
  public final View vLine1;

  /**
   * Does no checking of its own and depends on bind passing views that are all non-null; it is
   * private so bind is the only way in. Arguments come in the same order as bind's lookups, so
   * adding a view means changing the field, this parameter list and the call in bind together.
   */
  private ActivityHabitDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPageLeft, @NonNull ImageView btnPageRight,
      @NonNull HabitMonthCalender calendar, @NonNull TextView dateTv, @NonNull TextView dayNumTv,
      @NonNull RelativeLayout detailItem1, @NonNull RelativeLayout detailItem2,
      @NonNull RelativeLayout detailItem3, @NonNull RelativeLayout detailItem4,
      @NonNull RelativeLayout detailItem5, @NonNull RelativeLayout detailItem6,
      @NonNull TextView detailItemTv1, @NonNull TextView detailItemTv2,
      @NonNull TextView detailItemTv3, @NonNull TextView detailItemTv4,
      @NonNull TextView detailItemTv5, @NonNull TextView detailItemTv6, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView emptyTv,
      @NonNull FrameLayout ffEmpty, @NonNull LinearLayout habitLlShare,
      @NonNull ImageView ivHabitImg, @NonNull ImageView ivHabitStatus,
      @NonNull QcCalenderHeaderView llCalender, @NonNull FullVerticalRecyclerView mRecyclerView,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreTv, @NonNull TextView progressBarNum,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressTitleTv1,
      @NonNull TextView progressTitleTv2, @NonNull TextView progressTitleTv3,
      @NonNull TextView progressTv1, @NonNull TextView progressTv2, @NonNull TextView progressTv3,
      @NonNull ProgressBar progressView, @NonNull NestedScrollView scrollView,
      @NonNull TextView toayBtn, @NonNull TextView tvDetailItemTitle6,
      @NonNull TextView tvDetialItemTitle2, @NonNull TextView tvDetialItemTitle3,
      @NonNull TextView tvHabitName, @NonNull TextView tvHabitRemark, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnPageLeft = btnPageLeft;
    this.btnPageRight = btnPageRight;
    this.calendar = calendar;
    this.dateTv = dateTv;
    this.dayNumTv = dayNumTv;
    this.detailItem1 = detailItem1;
    this.detailItem2 = detailItem2;
    this.detailItem3 = detailItem3;
    this.detailItem4 = detailItem4;
    this.detailItem5 = detailItem5;
    this.detailItem6 = detailItem6;
    this.detailItemTv1 = detailItemTv1;
    this.detailItemTv2 = detailItemTv2;
    this.detailItemTv3 = detailItemTv3;
    this.detailItemTv4 = detailItemTv4;
    this.detailItemTv5 = detailItemTv5;
    this.detailItemTv6 = detailItemTv6;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emptyTv = emptyTv;
    this.ffEmpty = ffEmpty;
    this.habitLlShare = habitLlShare;
    this.ivHabitImg = ivHabitImg;
    this.ivHabitStatus = ivHabitStatus;
    this.llCalender = llCalender;
    this.mRecyclerView = mRecyclerView;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.progressBarNum = progressBarNum;
    this.progressLayout = progressLayout;
    this.progressTitleTv1 = progressTitleTv1;
    this.progressTitleTv2 = progressTitleTv2;
    this.progressTitleTv3 = progressTitleTv3;
    this.progressTv1 = progressTv1;
    this.progressTv2 = progressTv2;
    this.progressTv3 = progressTv3;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toayBtn = toayBtn;
    this.tvDetailItemTitle6 = tvDetailItemTitle6;
    this.tvDetialItemTitle2 = tvDetialItemTitle2;
    this.tvDetialItemTitle3 = tvDetialItemTitle3;
    this.tvHabitName = tvHabitName;
    this.tvHabitRemark = tvHabitRemark;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same object bind received, narrowed from View to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityHabitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters for
    // the root, while LayoutInflater still returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_habit_detail_layout, parent, false);
    // Attaching is done as a separate step so the inflated root still reaches bind; with
    // attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches rootView's children and
   * their descendants but never matches rootView itself. Example: a tree lacking both calendar and
   * empty_tv fails on calendar, since it is checked earlier, and the exception carries calendar's
   * resource name.
   */
  @NonNull
  public static ActivityHabitDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Every lookup shares the one failure path below this block; the return inside it runs only
    // when no break was taken.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds exactly the id
      // that failed.
      id = R.id.btn_page_left;
      ImageView btnPageLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPageLeft == null) {
        break missingId;
      }

      id = R.id.btn_page_right;
      ImageView btnPageRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPageRight == null) {
        break missingId;
      }

      // The generic lookup result is cast to HabitMonthCalender at this assignment, which is where
      // a wrongly typed view with this id would throw.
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

      id = R.id.day_num_tv;
      TextView dayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.detail_item1;
      RelativeLayout detailItem1 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem1 == null) {
        break missingId;
      }

      id = R.id.detail_item2;
      RelativeLayout detailItem2 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem2 == null) {
        break missingId;
      }

      id = R.id.detail_item3;
      RelativeLayout detailItem3 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem3 == null) {
        break missingId;
      }

      id = R.id.detail_item4;
      RelativeLayout detailItem4 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem4 == null) {
        break missingId;
      }

      id = R.id.detail_item5;
      RelativeLayout detailItem5 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem5 == null) {
        break missingId;
      }

      id = R.id.detail_item6;
      RelativeLayout detailItem6 = ViewBindings.findChildViewById(rootView, id);
      if (detailItem6 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv1;
      TextView detailItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv1 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv2;
      TextView detailItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv2 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv3;
      TextView detailItemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv3 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv4;
      TextView detailItemTv4 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv4 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv5;
      TextView detailItemTv5 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv5 == null) {
        break missingId;
      }

      id = R.id.detail_item_tv6;
      TextView detailItemTv6 = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTv6 == null) {
        break missingId;
      }

      // Plain View type again, so none of the three dividers can fail on type, only on absence.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.ff_empty;
      FrameLayout ffEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ffEmpty == null) {
        break missingId;
      }

      id = R.id.habit_ll_share;
      LinearLayout habitLlShare = ViewBindings.findChildViewById(rootView, id);
      if (habitLlShare == null) {
        break missingId;
      }

      id = R.id.iv_habit_img;
      ImageView ivHabitImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitImg == null) {
        break missingId;
      }

      id = R.id.iv_habit_status;
      ImageView ivHabitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitStatus == null) {
        break missingId;
      }

      // Cast to QcCalenderHeaderView happens at this assignment, with the same ClassCastException
      // rule as calendar.
      id = R.id.ll_calender;
      QcCalenderHeaderView llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      FullVerticalRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_num;
      TextView progressBarNum = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNum == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_title_tv1;
      TextView progressTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleTv1 == null) {
        break missingId;
      }

      id = R.id.progress_title_tv2;
      TextView progressTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleTv2 == null) {
        break missingId;
      }

      id = R.id.progress_title_tv3;
      TextView progressTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleTv3 == null) {
        break missingId;
      }

      id = R.id.progress_tv1;
      TextView progressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv1 == null) {
        break missingId;
      }

      id = R.id.progress_tv2;
      TextView progressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv2 == null) {
        break missingId;
      }

      id = R.id.progress_tv3;
      TextView progressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv3 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The id scrollView is used unchanged as the field name, like mRecyclerView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toay_btn;
      TextView toayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toayBtn == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_title6;
      TextView tvDetailItemTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_detial_item_title2;
      TextView tvDetialItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetialItemTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_detial_item_title3;
      TextView tvDetialItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetialItemTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_habit_name;
      TextView tvHabitName = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitName == null) {
        break missingId;
      }

      id = R.id.tv_habit_remark;
      TextView tvHabitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitRemark == null) {
        break missingId;
      }

      // Last of the 46 checks; passing it means every required view was found.
      id = R.id.v_Line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, a failure
      // separate from the missing-view path.
      return new ActivityHabitDetailLayoutBinding((RelativeLayout) rootView, btnPageLeft,
          btnPageRight, calendar, dateTv, dayNumTv, detailItem1, detailItem2, detailItem3,
          detailItem4, detailItem5, detailItem6, detailItemTv1, detailItemTv2, detailItemTv3,
          detailItemTv4, detailItemTv5, detailItemTv6, divider1, divider2, divider3, emptyTv,
          ffEmpty, habitLlShare, ivHabitImg, ivHabitStatus, llCalender, mRecyclerView, moreLayout,
          moreTv, progressBarNum, progressLayout, progressTitleTv1, progressTitleTv2,
          progressTitleTv3, progressTv1, progressTv2, progressTv3, progressView, scrollView,
          toayBtn, tvDetailItemTitle6, tvDetialItemTitle2, tvDetialItemTitle3, tvHabitName,
          tvHabitRemark, vLine1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as this NullPointerException, thrown from bind
    // directly or through either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
