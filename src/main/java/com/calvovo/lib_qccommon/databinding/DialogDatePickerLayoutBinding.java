/*
 * Gives typed access to the views of the date picker dialog layout: two buttons, an indicator
 * image, row containers, text labels and three WheelView columns. Either inflate overload builds
 * the view tree and passes it to bind, which finds all twenty-one child views by id and hands them
 * to the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. An instance is only created after every child has been found, so none of its fields
 * is ever null. getRoot returns the top-level LinearLayout of the tree.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;

public final class DialogDatePickerLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that every child below was found in; it stays private and is reached only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivItemIndicator;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final FrameLayout llIcon;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final TextView tv21day;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvNoticeTips;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvThreeMonth;

  @NonNull
  public final TextView tvTips;

  /**
   * The day, month and year wheel columns. This class only stores them and fills in no items or
   * listeners.
   */
  @NonNull
  public final WheelView wvChooseDay;

  @NonNull
  public final WheelView wvChooseMonth;

  @NonNull
  public final WheelView wvChooseYear;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after
   * null-checking every view; it just stores the references.
   */
  private DialogDatePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivItemIndicator, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llEndTime, @NonNull FrameLayout llIcon, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llTime1, @NonNull LinearLayout llTime2, @NonNull TextView tv21day,
      @NonNull TextView tvDate, @NonNull TextView tvEndTime, @NonNull TextView tvForever,
      @NonNull TextView tvNoticeTips, @NonNull TextView tvOneMonth, @NonNull TextView tvSixMonth,
      @NonNull TextView tvThreeMonth, @NonNull TextView tvTips, @NonNull WheelView wvChooseDay,
      @NonNull WheelView wvChooseMonth, @NonNull WheelView wvChooseYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivItemIndicator = ivItemIndicator;
    this.llDate = llDate;
    this.llEndTime = llEndTime;
    this.llIcon = llIcon;
    this.llNotice = llNotice;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.tv21day = tv21day;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvForever = tvForever;
    this.tvNoticeTips = tvNoticeTips;
    this.tvOneMonth = tvOneMonth;
    this.tvSixMonth = tvSixMonth;
    this.tvThreeMonth = tvThreeMonth;
    this.tvTips = tvTips;
    this.wvChooseDay = wvChooseDay;
    this.wvChooseMonth = wvChooseMonth;
    this.wvChooseYear = wvChooseYear;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root's XML
   * layout attributes produce no parent-generated LayoutParams.
   */
  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, so parent only supplies LayoutParams, and then
   * adds the root itself when attachToParent is true. In that case parent must be non-null, or
   * addView throws NullPointerException. The root is attached before bind runs, so if a child view
   * is missing the exception comes after the root is already in parent.
   */
  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each required id and builds the binding only
   * when all of them are present. rootView must be a LinearLayout, because the final cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static DialogDatePickerLayoutBinding bind(@NonNull View rootView) {
    // On the first absent view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookups run in a fixed order, so only the first missing view is named. For example, if
      // ll_date and tv_tips were both absent, the break happens with id set to R.id.ll_date and
      // tv_tips is never checked.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_item_indicator;
      ImageView ivItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndicator == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_endTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      FrameLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_time1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.ll_time2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.tv_21day;
      TextView tv21day = ViewBindings.findChildViewById(rootView, id);
      if (tv21day == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_forever;
      TextView tvForever = ViewBindings.findChildViewById(rootView, id);
      if (tvForever == null) {
        break missingId;
      }

      id = R.id.tv_notice_tips;
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = R.id.tv_oneMonth;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_sixMonth;
      TextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tv_threeMonth;
      TextView tvThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMonth == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wv_choose_day;
      WheelView wvChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseDay == null) {
        break missingId;
      }

      id = R.id.wv_choose_month;
      WheelView wvChooseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseMonth == null) {
        break missingId;
      }

      id = R.id.wv_choose_year;
      WheelView wvChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseYear == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new DialogDatePickerLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivItemIndicator, llDate, llEndTime, llIcon, llNotice, llTime1, llTime2, tv21day, tvDate,
          tvEndTime, tvForever, tvNoticeTips, tvOneMonth, tvSixMonth, tvThreeMonth, tvTips,
          wvChooseDay, wvChooseMonth, wvChooseYear);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
