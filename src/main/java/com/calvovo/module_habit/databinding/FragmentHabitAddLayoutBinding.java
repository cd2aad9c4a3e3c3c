/*
 * Binds the views of the fragment_habit_add_layout resource to typed final fields, so callers
 * reach each child without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up all 41 child views by id in a fixed order. Only if every
 * one is found does it hand them to the private constructor. The first absent id stops the search
 * and raises a NullPointerException naming that id. Once built, the object holds no other state
 * and never reads the view tree again.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.PLEditText;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.R;

/**
 * Instances come only from bind, since the constructor is private. Each instance wraps exactly one
 * inflated tree, and its final fields keep pointing at the views of that tree.
 */
public final class FragmentHabitAddLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout, held privately and returned by getRoot; it is the same object that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aftBtn;

  @NonNull
  public final TextView allHabitBtn;

  @NonNull
  public final TextView alldayBtn;

  @NonNull
  public final RelativeLayout btnDateChange;

  @NonNull
  public final LinearLayout btnNotice;

  @NonNull
  public final RelativeLayout dateBtn1;

  @NonNull
  public final RelativeLayout dateBtn2;

  @NonNull
  public final RelativeLayout dateBtn3;

  /**
   * dateDay1 to dateDay7 are seven separate fields rather than an array, each tied to its own id,
   * so code that touches all of them must name each one.
   */
  @NonNull
  public final TextView dateDay1;

  @NonNull
  public final TextView dateDay2;

  @NonNull
  public final TextView dateDay3;

  @NonNull
  public final TextView dateDay4;

  @NonNull
  public final TextView dateDay5;

  @NonNull
  public final TextView dateDay6;

  @NonNull
  public final TextView dateDay7;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final TextView eveBtn;

  @NonNull
  public final LinearLayout finishSelectItem;

  @NonNull
  public final ImageView ivCurrentDisplay;

  @NonNull
  public final TextView ivCurrentTextDisplay;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RelativeLayout lyNotice;

  @NonNull
  public final LinearLayout lyTarget;

  /**
   * Only the widget is bound here; this class sets no adapter or layout manager on it, so the
   * owner must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView mTimeRecyclerView;

  @NonNull
  public final TextView morBtn;

  /**
   * Declared with the PLEditText type, so the view at name_et must be that class or a subclass;
   * bind assigns the found view to this type and fails with ClassCastException on a mismatch.
   */
  @NonNull
  public final PLEditText nameEt;

  @NonNull
  public final TextView rightText;

  /**
   * switchBtn, switchBtnShowToday and targetSwitchBtn share the SwitchButton type and sit next to
   * each other in the constructor, so their argument order alone keeps them apart.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchBtnShowToday;

  @NonNull
  public final SwitchButton targetSwitchBtn;

  @NonNull
  public final RelativeLayout timeLayout1;

  @NonNull
  public final LinearLayout timeLayout2;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDateText1;

  @NonNull
  public final TextView tvDateText2;

  @NonNull
  public final TextView tvDateText3;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateUnit;

  @NonNull
  public final TextView tvTargetHint;

  /**
   * Takes every view already found by bind, in the exact order bind passes them. Because most
   * parameters share the TextView type, reordering either list still compiles yet silently swaps
   * which view a field holds. Nothing here checks for null; the NonNull contract rests on bind
   * having checked each lookup.
   */
  private FragmentHabitAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aftBtn,
      @NonNull TextView allHabitBtn, @NonNull TextView alldayBtn,
      @NonNull RelativeLayout btnDateChange, @NonNull LinearLayout btnNotice,
      @NonNull RelativeLayout dateBtn1, @NonNull RelativeLayout dateBtn2,
      @NonNull RelativeLayout dateBtn3, @NonNull TextView dateDay1, @NonNull TextView dateDay2,
      @NonNull TextView dateDay3, @NonNull TextView dateDay4, @NonNull TextView dateDay5,
      @NonNull TextView dateDay6, @NonNull TextView dateDay7, @NonNull TextView dateDetail,
      @NonNull EditText edRemark, @NonNull TextView eveBtn,
      @NonNull LinearLayout finishSelectItem, @NonNull ImageView ivCurrentDisplay,
      @NonNull TextView ivCurrentTextDisplay, @NonNull TextView leftText,
      @NonNull RelativeLayout lyNotice, @NonNull LinearLayout lyTarget,
      @NonNull RecyclerView mTimeRecyclerView, @NonNull TextView morBtn,
      @NonNull PLEditText nameEt, @NonNull TextView rightText, @NonNull SwitchButton switchBtn,
      @NonNull SwitchButton switchBtnShowToday, @NonNull SwitchButton targetSwitchBtn,
      @NonNull RelativeLayout timeLayout1, @NonNull LinearLayout timeLayout2,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
      @NonNull TextView tvDateText1, @NonNull TextView tvDateText2, @NonNull TextView tvDateText3,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateUnit,
      @NonNull TextView tvTargetHint) {
    this.rootView = rootView;
    this.aftBtn = aftBtn;
    this.allHabitBtn = allHabitBtn;
    this.alldayBtn = alldayBtn;
    this.btnDateChange = btnDateChange;
    this.btnNotice = btnNotice;
    this.dateBtn1 = dateBtn1;
    this.dateBtn2 = dateBtn2;
    this.dateBtn3 = dateBtn3;
    this.dateDay1 = dateDay1;
    this.dateDay2 = dateDay2;
    this.dateDay3 = dateDay3;
    this.dateDay4 = dateDay4;
    this.dateDay5 = dateDay5;
    this.dateDay6 = dateDay6;
    this.dateDay7 = dateDay7;
    this.dateDetail = dateDetail;
    this.edRemark = edRemark;
    this.eveBtn = eveBtn;
    this.finishSelectItem = finishSelectItem;
    this.ivCurrentDisplay = ivCurrentDisplay;
    this.ivCurrentTextDisplay = ivCurrentTextDisplay;
    this.leftText = leftText;
    this.lyNotice = lyNotice;
    this.lyTarget = lyTarget;
    this.mTimeRecyclerView = mTimeRecyclerView;
    this.morBtn = morBtn;
    this.nameEt = nameEt;
    this.rightText = rightText;
    this.switchBtn = switchBtn;
    this.switchBtnShowToday = switchBtnShowToday;
    this.targetSwitchBtn = targetSwitchBtn;
    this.timeLayout1 = timeLayout1;
    this.timeLayout2 = timeLayout2;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.tvDateText1 = tvDateText1;
    this.tvDateText2 = tvDateText2;
    this.tvDateText3 = tvDateText3;
    this.tvStartDate = tvStartDate;
    this.tvStartDateUnit = tvStartDateUnit;
    this.tvTargetHint = tvTargetHint;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which the ViewBinding interface allows
   * through a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no parent to turn them into params,
   * and the view is attached nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentHabitAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false for attach lets the root's layout
   * attributes become params that match the parent. The attach step stays here, after inflation
   * and before bind.
   */
  @NonNull
  public static FragmentHabitAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_habit_add_layout, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    // The view is added before bind runs, so a bind failure leaves the view already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; it neither inflates nor
   * attaches anything, it only looks up children and wraps them.
   */
  @NonNull
  public static FragmentHabitAddLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup. When a lookup returns null and the code breaks out
    // of the labelled block, id still holds the id that failed, which the exception below then
    // names.
    missingId: {
      id = R.id.aft_btn;
      // A null result means no view under rootView carries this id; the lookup does not match
      // rootView itself.
      TextView aftBtn = ViewBindings.findChildViewById(rootView, id);
      if (aftBtn == null) {
        break missingId;
      }

      id = R.id.all_habit_btn;
      TextView allHabitBtn = ViewBindings.findChildViewById(rootView, id);
      if (allHabitBtn == null) {
        break missingId;
      }

      id = R.id.allday_btn;
      TextView alldayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alldayBtn == null) {
        break missingId;
      }

      id = R.id.btn_date_change;
      RelativeLayout btnDateChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDateChange == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      LinearLayout btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.date_btn1;
      RelativeLayout dateBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn1 == null) {
        break missingId;
      }

      id = R.id.date_btn2;
      RelativeLayout dateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn2 == null) {
        break missingId;
      }

      id = R.id.date_btn3;
      RelativeLayout dateBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn3 == null) {
        break missingId;
      }

      id = R.id.date_day1;
      TextView dateDay1 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay1 == null) {
        break missingId;
      }

      id = R.id.date_day2;
      TextView dateDay2 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay2 == null) {
        break missingId;
      }

      id = R.id.date_day3;
      TextView dateDay3 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay3 == null) {
        break missingId;
      }

      id = R.id.date_day4;
      TextView dateDay4 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay4 == null) {
        break missingId;
      }

      id = R.id.date_day5;
      TextView dateDay5 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay5 == null) {
        break missingId;
      }

      id = R.id.date_day6;
      TextView dateDay6 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay6 == null) {
        break missingId;
      }

      id = R.id.date_day7;
      TextView dateDay7 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay7 == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateDetail == null) {
        break missingId;
      }

      // edRemark is a plain EditText while nameEt uses PLEditText. Each local's declared type is
      // what the found view is cast to, so changing the widget class in the layout also means
      // changing the type here and in the field.
      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.eve_btn;
      TextView eveBtn = ViewBindings.findChildViewById(rootView, id);
      if (eveBtn == null) {
        break missingId;
      }

      id = R.id.finish_select_item;
      LinearLayout finishSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (finishSelectItem == null) {
        break missingId;
      }

      id = R.id.iv_current_display;
      ImageView ivCurrentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDisplay == null) {
        break missingId;
      }

      id = R.id.iv_current_text_display;
      TextView ivCurrentTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentTextDisplay == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.ly_notice;
      RelativeLayout lyNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyNotice == null) {
        break missingId;
      }

      id = R.id.ly_target;
      LinearLayout lyTarget = ViewBindings.findChildViewById(rootView, id);
      if (lyTarget == null) {
        break missingId;
      }

      // This id keeps the camel-case spelling of its layout name, so R.id.mTimeRecyclerView must
      // stay in step with that exact name in the layout.
      id = R.id.mTimeRecyclerView;
      RecyclerView mTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mor_btn;
      TextView morBtn = ViewBindings.findChildViewById(rootView, id);
      if (morBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      PLEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn_show_today;
      SwitchButton switchBtnShowToday = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnShowToday == null) {
        break missingId;
      }

      id = R.id.target_switch_btn;
      SwitchButton targetSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (targetSwitchBtn == null) {
        break missingId;
      }

      id = R.id.time_layout1;
      RelativeLayout timeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout1 == null) {
        break missingId;
      }

      id = R.id.time_layout2;
      LinearLayout timeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_date_text1;
      TextView tvDateText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText1 == null) {
        break missingId;
      }

      id = R.id.tv_date_text2;
      TextView tvDateText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText2 == null) {
        break missingId;
      }

      id = R.id.tv_date_text3;
      TextView tvDateText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText3 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_unit;
      TextView tvStartDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateUnit == null) {
        break missingId;
      }

      // This is the last lookup, and every earlier one has passed by the time it runs, so reaching
      // the return below means all 41 views exist.
      id = R.id.tv_target_hint;
      TextView tvTargetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHint == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A root of another class
      // therefore passes every lookup and then fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentHabitAddLayoutBinding((LinearLayout) rootView, aftBtn, allHabitBtn,
          alldayBtn, btnDateChange, btnNotice, dateBtn1, dateBtn2, dateBtn3, dateDay1, dateDay2,
          dateDay3, dateDay4, dateDay5, dateDay6, dateDay7, dateDetail, edRemark, eveBtn,
          finishSelectItem, ivCurrentDisplay, ivCurrentTextDisplay, leftText, lyNotice, lyTarget,
          mTimeRecyclerView, morBtn, nameEt, rightText, switchBtn, switchBtnShowToday,
          targetSwitchBtn, timeLayout1, timeLayout2, titleBar, titleText, tvDateText1, tvDateText2,
          tvDateText3, tvStartDate, tvStartDateUnit, tvTargetHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not as a resource exception, so handlers
    // must catch that type. Only the first absent id is named, even when later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
