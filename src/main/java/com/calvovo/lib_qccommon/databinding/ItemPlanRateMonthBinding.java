/*
 * Wraps the inflated item_plan_rate_month layout, whose root is a FrameLayout, and exposes
 * thirteen of its child views as final fields so callers need no lookups of their own. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind finds
 * every required child by id and only then calls the private constructor. If any child is absent,
 * bind throws before an object exists, so every public field is non-null once an instance is
 * returned.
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
import com.calvovo.library.widght.MyLeftTextView;

public final class ItemPlanRateMonthBinding implements ViewBinding {
  /**
   * The root given to bind, held as a FrameLayout because bind casts it to that class; getRoot
   * returns this same object, so adding it to a container adds the whole item.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imExpand;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llFrequencyMonth;

  @NonNull
  public final LinearLayout llMonthDaysAndTimeContainer;

  @NonNull
  public final LinearLayout llMonthNoticeDaynums;

  @NonNull
  public final LinearLayout llNoticeMonth;

  @NonNull
  public final MyLeftTextView tvMonthRepeatAdd;

  @NonNull
  public final TextView tvNoticeHeaderDay;

  @NonNull
  public final TextView tvRateMonth;

  /**
   * Private so that instances come only from bind, which hands over views it has already checked
   * for null.
   */
  private ItemPlanRateMonthBinding(@NonNull FrameLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imExpand, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llFrequencyMonth,
      @NonNull LinearLayout llMonthDaysAndTimeContainer,
      @NonNull LinearLayout llMonthNoticeDaynums, @NonNull LinearLayout llNoticeMonth,
      @NonNull MyLeftTextView tvMonthRepeatAdd, @NonNull TextView tvNoticeHeaderDay,
      @NonNull TextView tvRateMonth) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imExpand = imExpand;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llFrequencyMonth = llFrequencyMonth;
    this.llMonthDaysAndTimeContainer = llMonthDaysAndTimeContainer;
    this.llMonthNoticeDaynums = llMonthNoticeDaynums;
    this.llNoticeMonth = llNoticeMonth;
    this.tvMonthRepeatAdd = tvMonthRepeatAdd;
    this.tvNoticeHeaderDay = tvNoticeHeaderDay;
    this.tvRateMonth = tvRateMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ItemPlanRateMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ItemPlanRateMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the explicit addView below, so root is always the item's own
    // view and never the parent.
    View root = inflater.inflate(R.layout.item_plan_rate_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of an item_plan_rate_month tree; any other view class
   * throws ClassCastException at construction, even when all children are found.
   */
  @NonNull
  public static ItemPlanRateMonthBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.divider_1;
      // The ids are checked in a fixed order, so when several views are absent, the earliest in
      // this sequence is the one reported.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.im_expand;
      // The lookup result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException here before the null check runs.
      ImageView imExpand = ViewBindings.findChildViewById(rootView, id);
      if (imExpand == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_frequency_month;
      LinearLayout llFrequencyMonth = ViewBindings.findChildViewById(rootView, id);
      if (llFrequencyMonth == null) {
        break missingId;
      }

      id = R.id.llMonthDaysAndTimeContainer;
      LinearLayout llMonthDaysAndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonthDaysAndTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_month_notice_daynums;
      LinearLayout llMonthNoticeDaynums = ViewBindings.findChildViewById(rootView, id);
      if (llMonthNoticeDaynums == null) {
        break missingId;
      }

      id = R.id.ll_notice_month;
      LinearLayout llNoticeMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_repeat_add;
      MyLeftTextView tvMonthRepeatAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRepeatAdd == null) {
        break missingId;
      }

      id = R.id.tv_notice_header_day;
      TextView tvNoticeHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHeaderDay == null) {
        break missingId;
      }

      id = R.id.tv_rate_month;
      TextView tvRateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMonth == null) {
        break missingId;
      }

      return new ItemPlanRateMonthBinding((FrameLayout) rootView, divider1, divider2, imExpand,
          line1, line2, line3, llFrequencyMonth, llMonthDaysAndTimeContainer, llMonthNoticeDaynums,
          llNoticeMonth, tvMonthRepeatAdd, tvNoticeHeaderDay, tvRateMonth);
    }
    // getResourceName turns the numeric id into its qualified resource name, so a tree lacking
    // tv_rate_month yields a message ending in id/tv_rate_month rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
