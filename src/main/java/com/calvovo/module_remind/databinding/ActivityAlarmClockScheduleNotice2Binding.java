/*
 * Wraps the alarm-clock schedule notice layout in an object that holds typed references to its
 * root and 29 child views. The inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and then hand the root to bind. bind finds each child by id and
 * stores them all in one immutable instance. If any child is absent, bind throws instead of
 * returning a partly filled binding, so callers can use every field without null checks. No state
 * is shared between instances, and each binding refers only to the tree it was built from.
 */
package com.calvovo.module_remind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.MaxHeightRecycleView;
import com.calvovo.module_remind.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * below refers to a view inside the same root.
 */
public final class ActivityAlarmClockScheduleNotice2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView laterTxt;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView parentTipContent;

  @NonNull
  public final RelativeLayout parentTipLayout;

  /**
   * The field type and the cast in bind must match the class the layout declares for
   * recycle_child; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaxHeightRecycleView recycleChild;

  @NonNull
  public final LinearLayout rlSchedule;

  @NonNull
  public final TextView scheduleClose;

  @NonNull
  public final TextView scheduleDetail;

  @NonNull
  public final TextView scheduleEdit;

  @NonNull
  public final TextView scheduleFinish;

  @NonNull
  public final ImageView scheduleImport;

  @NonNull
  public final TextView scheduleLater;

  @NonNull
  public final LinearLayout scheduleLinear;

  @NonNull
  public final TextView scheduleNotice;

  @NonNull
  public final TextView scheduleParentTitle;

  @NonNull
  public final TextView schedulePostponedDay;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final TextView time15;

  @NonNull
  public final TextView time1hour;

  @NonNull
  public final TextView time2hour;

  @NonNull
  public final TextView time30;

  @NonNull
  public final TextView time3hour;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView timeBackTxt;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView timeSelectTxt;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Receives views that bind has already checked as non-null, in the same order bind looks them
   * up, and only stores them.
   */
  private ActivityAlarmClockScheduleNotice2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull TextView laterTxt, @NonNull LinearLayout llDetail,
      @NonNull TextView parentTipContent, @NonNull RelativeLayout parentTipLayout,
      @NonNull MaxHeightRecycleView recycleChild, @NonNull LinearLayout rlSchedule,
      @NonNull TextView scheduleClose, @NonNull TextView scheduleDetail,
      @NonNull TextView scheduleEdit, @NonNull TextView scheduleFinish,
      @NonNull ImageView scheduleImport, @NonNull TextView scheduleLater,
      @NonNull LinearLayout scheduleLinear, @NonNull TextView scheduleNotice,
      @NonNull TextView scheduleParentTitle, @NonNull TextView schedulePostponedDay,
      @NonNull TextView scheduleTime, @NonNull TextView scheduleTitle, @NonNull TextView time15,
      @NonNull TextView time1hour, @NonNull TextView time2hour, @NonNull TextView time30,
      @NonNull TextView time3hour, @NonNull TextView time5, @NonNull TextView timeBackTxt,
      @NonNull LinearLayout timeLinear, @NonNull TextView timeSelectTxt,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.laterTxt = laterTxt;
    this.llDetail = llDetail;
    this.parentTipContent = parentTipContent;
    this.parentTipLayout = parentTipLayout;
    this.recycleChild = recycleChild;
    this.rlSchedule = rlSchedule;
    this.scheduleClose = scheduleClose;
    this.scheduleDetail = scheduleDetail;
    this.scheduleEdit = scheduleEdit;
    this.scheduleFinish = scheduleFinish;
    this.scheduleImport = scheduleImport;
    this.scheduleLater = scheduleLater;
    this.scheduleLinear = scheduleLinear;
    this.scheduleNotice = scheduleNotice;
    this.scheduleParentTitle = scheduleParentTitle;
    this.schedulePostponedDay = schedulePostponedDay;
    this.scheduleTime = scheduleTime;
    this.scheduleTitle = scheduleTitle;
    this.time15 = time15;
    this.time1hour = time1hour;
    this.time2hour = time2hour;
    this.time30 = time30;
    this.time3hour = time3hour;
    this.time5 = time5;
    this.timeBackTxt = timeBackTxt;
    this.timeLinear = timeLinear;
    this.timeSelectTxt = timeSelectTxt;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the same view that bind received, so a caller gets the whole layout as one
   * LinearLayout to attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the returned root carries no layout
   * parameters from a container until a caller adds it to one.
   */
  @NonNull
  public static ActivityAlarmClockScheduleNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater resolve the root's layout parameters against that
   * container, even when attachToParent is false.
   */
  @NonNull
  public static ActivityAlarmClockScheduleNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and adds the view by hand afterward, so the result is the
    // layout's own root rather than the parent, which bind can cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_alarm_clock_schedule_notice_2, parent, false);
    // When attachToParent is true, parent must be non-null, because the call goes straight to
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child under rootView in a fixed, alphabetical-by-field order, starting with
   * image_close and ending with tv_headerTitle, and builds the binding only after all 29 lookups
   * succeed. It does not inflate anything, so it can also wrap a tree that was already inflated,
   * provided every id is present.
   */
  @NonNull
  public static ActivityAlarmClockScheduleNotice2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // Each lookup first writes its id to id, so when a check breaks out of the block, id still
    // holds the resource that was not found.
    missingId: {
      // The order decides which id is reported. For example, if both time_15 and tv_headerTitle
      // are absent, the loop stops at time_15 and the error names only that id.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.later_txt;
      TextView laterTxt = ViewBindings.findChildViewById(rootView, id);
      if (laterTxt == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.parent_tip_content;
      TextView parentTipContent = ViewBindings.findChildViewById(rootView, id);
      if (parentTipContent == null) {
        break missingId;
      }

      id = R.id.parent_tip_layout;
      RelativeLayout parentTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTipLayout == null) {
        break missingId;
      }

      id = R.id.recycle_child;
      MaxHeightRecycleView recycleChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleChild == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      LinearLayout rlSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedule == null) {
        break missingId;
      }

      id = R.id.schedule_close;
      TextView scheduleClose = ViewBindings.findChildViewById(rootView, id);
      if (scheduleClose == null) {
        break missingId;
      }

      id = R.id.schedule_detail;
      TextView scheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetail == null) {
        break missingId;
      }

      id = R.id.schedule_edit;
      TextView scheduleEdit = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEdit == null) {
        break missingId;
      }

      id = R.id.schedule_finish;
      TextView scheduleFinish = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFinish == null) {
        break missingId;
      }

      id = R.id.schedule_import;
      ImageView scheduleImport = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImport == null) {
        break missingId;
      }

      id = R.id.schedule_later;
      TextView scheduleLater = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLater == null) {
        break missingId;
      }

      id = R.id.schedule_linear;
      LinearLayout scheduleLinear = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLinear == null) {
        break missingId;
      }

      id = R.id.schedule_notice;
      TextView scheduleNotice = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNotice == null) {
        break missingId;
      }

      id = R.id.schedule_parent_title;
      TextView scheduleParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleParentTitle == null) {
        break missingId;
      }

      id = R.id.schedule_postponedDay;
      TextView schedulePostponedDay = ViewBindings.findChildViewById(rootView, id);
      if (schedulePostponedDay == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.time_15;
      TextView time15 = ViewBindings.findChildViewById(rootView, id);
      if (time15 == null) {
        break missingId;
      }

      id = R.id.time_1hour;
      TextView time1hour = ViewBindings.findChildViewById(rootView, id);
      if (time1hour == null) {
        break missingId;
      }

      id = R.id.time_2hour;
      TextView time2hour = ViewBindings.findChildViewById(rootView, id);
      if (time2hour == null) {
        break missingId;
      }

      id = R.id.time_30;
      TextView time30 = ViewBindings.findChildViewById(rootView, id);
      if (time30 == null) {
        break missingId;
      }

      id = R.id.time_3hour;
      TextView time3hour = ViewBindings.findChildViewById(rootView, id);
      if (time3hour == null) {
        break missingId;
      }

      id = R.id.time_5;
      TextView time5 = ViewBindings.findChildViewById(rootView, id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time_back_txt;
      TextView timeBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeBackTxt == null) {
        break missingId;
      }

      id = R.id.time_linear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.time_select_txt;
      TextView timeSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectTxt == null) {
        break missingId;
      }

      id = R.id.tv_headerTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups return non-null; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityAlarmClockScheduleNotice2Binding((LinearLayout) rootView, imageClose,
          laterTxt, llDetail, parentTipContent, parentTipLayout, recycleChild, rlSchedule,
          scheduleClose, scheduleDetail, scheduleEdit, scheduleFinish, scheduleImport, scheduleLater,
          scheduleLinear, scheduleNotice, scheduleParentTitle, schedulePostponedDay, scheduleTime,
          scheduleTitle, time15, time1hour, time2hour, time30, time3hour, time5, timeBackTxt,
          timeLinear, timeSelectTxt, tvHeaderTitle);
    }
    // Only reached after a break, so getResourceName turns the missing id into its full
    // "package:id/name" form for the message, such as one ending in id/schedule_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
