/*
 * Holds typed, checked references to every id-bearing view of the
 * activity_record_add_default_setting layout, so screen code can reach them without repeated
 * lookups. Control runs from either inflate overload into LayoutInflater, then optionally into the
 * parent container, then into bind. bind resolves each id against the root's hierarchy in a fixed
 * order and hands the results to the private constructor, which stores them in final fields. No
 * state is shared beyond those fields, and they are set once. A missing view stops binding with an
 * exception rather than leaving a partly filled object.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

/**
 * Implements ViewBinding so generic host code can reach the root through getRoot(). The
 * constructor is private, so instances come only from bind, which checks every lookup before any
 * caller sees the object.
 */
public final class ActivityRecordAddDefaultSettingBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one; otherwise a ClassCastException is thrown once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a raw view. bind finds the included title bar's root by id and
   * wraps it with AllUiBaseTitlebarBinding.bind, so the bar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout clDefaultPrior;

  @NonNull
  public final ConstraintLayout clOvertimeTaskPositionContainer;

  @NonNull
  public final ConstraintLayout clRecordDefaultRemindContainer;

  @NonNull
  public final ConstraintLayout clRecordDefaultTime;

  @NonNull
  public final ConstraintLayout clRecordPostponeContainer;

  @NonNull
  public final ConstraintLayout clShowModuleContainer;

  @NonNull
  public final ConstraintLayout clTabDefaultAddClassifyContainer;

  @NonNull
  public final View lineDefaultPrior;

  @NonNull
  public final View lineRecordAdd;

  @NonNull
  public final View lineSeparate;

  @NonNull
  public final View lineSeparate2;

  @NonNull
  public final LinearLayout llAutoRecognizeCutBoardContainer;

  @NonNull
  public final LinearLayout llFloatBallContainer;

  @NonNull
  public final TextView qcTvRingSub;

  @NonNull
  public final SwitchButton sbAutoRecognizeFloatBall;

  @NonNull
  public final SwitchButton sbFloatBall;

  @NonNull
  public final SwitchButton sbSwitchRecordPostpone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvDefaultAddSubtitle;

  @NonNull
  public final TextView tvDefaultPriorSub;

  @NonNull
  public final TextView tvOvertimeTasksPosition;

  @NonNull
  public final TextView tvRecordDefaultAddClassify;

  @NonNull
  public final TextView tvRecordDefaultNotice;

  @NonNull
  public final TextView tvRecordDefaultPrior;

  @NonNull
  public final TextView tvRecordDefaultTime;

  @NonNull
  public final TextView tvShowModelRule;

  @NonNull
  public final TextView tvTabDefaultAddClassify;

  @NonNull
  public final TextView tvTabDefaultPrior;

  @NonNull
  public final TextView tvTabNewRecordDefaultSetting;

  @NonNull
  public final TextView tvTabOvertimeTaskPosition;

  @NonNull
  public final TextView tvTabQuickAddRecord;

  @NonNull
  public final TextView tvTabRecordDefaultTime;

  @NonNull
  public final TextView tvTabRecordPostpone;

  @NonNull
  public final TextView tvTabShowModule;

  @NonNull
  public final TextView tvTabTodoTimeSortDefault;

  @NonNull
  public final View userSetLineRing;

  private ActivityRecordAddDefaultSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ConstraintLayout clDefaultPrior,
      @NonNull ConstraintLayout clOvertimeTaskPositionContainer,
      @NonNull ConstraintLayout clRecordDefaultRemindContainer,
      @NonNull ConstraintLayout clRecordDefaultTime,
      @NonNull ConstraintLayout clRecordPostponeContainer,
      @NonNull ConstraintLayout clShowModuleContainer,
      @NonNull ConstraintLayout clTabDefaultAddClassifyContainer, @NonNull View lineDefaultPrior,
      @NonNull View lineRecordAdd, @NonNull View lineSeparate, @NonNull View lineSeparate2,
      @NonNull LinearLayout llAutoRecognizeCutBoardContainer,
      @NonNull LinearLayout llFloatBallContainer, @NonNull TextView qcTvRingSub,
      @NonNull SwitchButton sbAutoRecognizeFloatBall, @NonNull SwitchButton sbFloatBall,
      @NonNull SwitchButton sbSwitchRecordPostpone, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvContent12,
      @NonNull TextView tvDefaultAddSubtitle, @NonNull TextView tvDefaultPriorSub,
      @NonNull TextView tvOvertimeTasksPosition, @NonNull TextView tvRecordDefaultAddClassify,
      @NonNull TextView tvRecordDefaultNotice, @NonNull TextView tvRecordDefaultPrior,
      @NonNull TextView tvRecordDefaultTime, @NonNull TextView tvShowModelRule,
      @NonNull TextView tvTabDefaultAddClassify, @NonNull TextView tvTabDefaultPrior,
      @NonNull TextView tvTabNewRecordDefaultSetting,
      @NonNull TextView tvTabOvertimeTaskPosition, @NonNull TextView tvTabQuickAddRecord,
      @NonNull TextView tvTabRecordDefaultTime, @NonNull TextView tvTabRecordPostpone,
      @NonNull TextView tvTabShowModule, @NonNull TextView tvTabTodoTimeSortDefault,
      @NonNull View userSetLineRing) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.clDefaultPrior = clDefaultPrior;
    this.clOvertimeTaskPositionContainer = clOvertimeTaskPositionContainer;
    this.clRecordDefaultRemindContainer = clRecordDefaultRemindContainer;
    this.clRecordDefaultTime = clRecordDefaultTime;
    this.clRecordPostponeContainer = clRecordPostponeContainer;
    this.clShowModuleContainer = clShowModuleContainer;
    this.clTabDefaultAddClassifyContainer = clTabDefaultAddClassifyContainer;
    this.lineDefaultPrior = lineDefaultPrior;
    this.lineRecordAdd = lineRecordAdd;
    this.lineSeparate = lineSeparate;
    this.lineSeparate2 = lineSeparate2;
    this.llAutoRecognizeCutBoardContainer = llAutoRecognizeCutBoardContainer;
    this.llFloatBallContainer = llFloatBallContainer;
    this.qcTvRingSub = qcTvRingSub;
    this.sbAutoRecognizeFloatBall = sbAutoRecognizeFloatBall;
    this.sbFloatBall = sbFloatBall;
    this.sbSwitchRecordPostpone = sbSwitchRecordPostpone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvContent12 = tvContent12;
    this.tvDefaultAddSubtitle = tvDefaultAddSubtitle;
    this.tvDefaultPriorSub = tvDefaultPriorSub;
    this.tvOvertimeTasksPosition = tvOvertimeTasksPosition;
    this.tvRecordDefaultAddClassify = tvRecordDefaultAddClassify;
    this.tvRecordDefaultNotice = tvRecordDefaultNotice;
    this.tvRecordDefaultPrior = tvRecordDefaultPrior;
    this.tvRecordDefaultTime = tvRecordDefaultTime;
    this.tvShowModelRule = tvShowModelRule;
    this.tvTabDefaultAddClassify = tvTabDefaultAddClassify;
    this.tvTabDefaultPrior = tvTabDefaultPrior;
    this.tvTabNewRecordDefaultSetting = tvTabNewRecordDefaultSetting;
    this.tvTabOvertimeTaskPosition = tvTabOvertimeTaskPosition;
    this.tvTabQuickAddRecord = tvTabQuickAddRecord;
    this.tvTabRecordDefaultTime = tvTabRecordDefaultTime;
    this.tvTabRecordPostpone = tvTabRecordPostpone;
    this.tvTabShowModule = tvTabShowModule;
    this.tvTabTodoTimeSortDefault = tvTabTodoTimeSortDefault;
    this.userSetLineRing = userSetLineRing;
  }

  /**
   * Returns the exact view passed to bind. After inflate, this is the top LinearLayout of the
   * inflated layout, not the parent container it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   * The caller decides where the view goes, for example by handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityRecordAddDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAddDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With a non-null parent, LayoutInflater still builds
    // LayoutParams from that parent, and inflate returns the layout's own root instead of the
    // parent. bind needs that root both to find the ids and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_record_add_default_setting, parent, false);
    // Attachment is manual and happens before binding. A true flag therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so every id is searched within this layout's own
    // views.
    return bind(root);
  }

  /**
   * Resolves all 41 ids in a fixed order, from the title bar through user_set_line_ring, and stops
   * at the first lookup that yields null. It works on any already-inflated view carrying this
   * layout, so a caller holding such a view can bind without inflating again.
   */
  @NonNull
  public static ActivityRecordAddDefaultSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block acts as a forward jump. The block ends in a return, so control reaches the
    // code after it only through a break, which means some lookup failed and id holds that view's
    // id.
    missingId: {
      // Every step assigns id before searching. On a break, id therefore names the failing lookup.
      // Reordering the steps changes only which id is reported when several views are missing at
      // once.
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so the title bar binding exists before
      // any later lookup runs. This assignment does not use the break path.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.clDefaultPrior;
      ConstraintLayout clDefaultPrior = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultPrior == null) {
        break missingId;
      }

      id = R.id.clOvertimeTaskPositionContainer;
      ConstraintLayout clOvertimeTaskPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOvertimeTaskPositionContainer == null) {
        break missingId;
      }

      id = R.id.cl_record_default_remind_container;
      ConstraintLayout clRecordDefaultRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRecordDefaultRemindContainer == null) {
        break missingId;
      }

      id = R.id.clRecordDefaultTime;
      ConstraintLayout clRecordDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (clRecordDefaultTime == null) {
        break missingId;
      }

      id = R.id.clRecordPostponeContainer;
      ConstraintLayout clRecordPostponeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRecordPostponeContainer == null) {
        break missingId;
      }

      id = R.id.clShowModuleContainer;
      ConstraintLayout clShowModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clShowModuleContainer == null) {
        break missingId;
      }

      id = R.id.clTabDefaultAddClassifyContainer;
      ConstraintLayout clTabDefaultAddClassifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabDefaultAddClassifyContainer == null) {
        break missingId;
      }

      id = R.id.lineDefaultPrior;
      View lineDefaultPrior = ViewBindings.findChildViewById(rootView, id);
      if (lineDefaultPrior == null) {
        break missingId;
      }

      id = R.id.lineRecordAdd;
      View lineRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineRecordAdd == null) {
        break missingId;
      }

      id = R.id.lineSeparate;
      View lineSeparate = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparate == null) {
        break missingId;
      }

      id = R.id.lineSeparate2;
      View lineSeparate2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparate2 == null) {
        break missingId;
      }

      id = R.id.llAutoRecognizeCutBoardContainer;
      LinearLayout llAutoRecognizeCutBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRecognizeCutBoardContainer == null) {
        break missingId;
      }

      id = R.id.llFloatBallContainer;
      LinearLayout llFloatBallContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFloatBallContainer == null) {
        break missingId;
      }

      id = R.id.qc_tv_ring_sub;
      TextView qcTvRingSub = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRingSub == null) {
        break missingId;
      }

      id = R.id.sbAutoRecognizeFloatBall;
      // The lookup result is cast to SwitchButton at this assignment. The element carrying this id
      // must be that widget or a subclass, otherwise bind fails with ClassCastException instead of
      // the missing-view message.
      SwitchButton sbAutoRecognizeFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoRecognizeFloatBall == null) {
        break missingId;
      }

      id = R.id.sbFloatBall;
      SwitchButton sbFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbFloatBall == null) {
        break missingId;
      }

      id = R.id.sbSwitchRecordPostpone;
      SwitchButton sbSwitchRecordPostpone = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitchRecordPostpone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tvDefaultAddSubtitle;
      TextView tvDefaultAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDefaultPriorSub;
      TextView tvDefaultPriorSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPriorSub == null) {
        break missingId;
      }

      id = R.id.tvOvertimeTasksPosition;
      TextView tvOvertimeTasksPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeTasksPosition == null) {
        break missingId;
      }

      id = R.id.tv_record_default_add_classify;
      TextView tvRecordDefaultAddClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDefaultAddClassify == null) {
        break missingId;
      }

      id = R.id.tv_record_default_notice;
      TextView tvRecordDefaultNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDefaultNotice == null) {
        break missingId;
      }

      id = R.id.tvRecordDefaultPrior;
      TextView tvRecordDefaultPrior = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDefaultPrior == null) {
        break missingId;
      }

      id = R.id.tvRecordDefaultTime;
      TextView tvRecordDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDefaultTime == null) {
        break missingId;
      }

      id = R.id.tvShowModelRule;
      TextView tvShowModelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvShowModelRule == null) {
        break missingId;
      }

      id = R.id.tvTabDefaultAddClassify;
      TextView tvTabDefaultAddClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDefaultAddClassify == null) {
        break missingId;
      }

      id = R.id.tvTabDefaultPrior;
      TextView tvTabDefaultPrior = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDefaultPrior == null) {
        break missingId;
      }

      id = R.id.tvTabNewRecordDefaultSetting;
      TextView tvTabNewRecordDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNewRecordDefaultSetting == null) {
        break missingId;
      }

      id = R.id.tvTabOvertimeTaskPosition;
      TextView tvTabOvertimeTaskPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOvertimeTaskPosition == null) {
        break missingId;
      }

      id = R.id.tvTabQuickAddRecord;
      TextView tvTabQuickAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuickAddRecord == null) {
        break missingId;
      }

      id = R.id.tvTabRecordDefaultTime;
      TextView tvTabRecordDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecordDefaultTime == null) {
        break missingId;
      }

      id = R.id.tvTabRecordPostpone;
      TextView tvTabRecordPostpone = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecordPostpone == null) {
        break missingId;
      }

      id = R.id.tvTabShowModule;
      TextView tvTabShowModule = ViewBindings.findChildViewById(rootView, id);
      if (tvTabShowModule == null) {
        break missingId;
      }

      id = R.id.tvTabTodoTimeSortDefault;
      TextView tvTabTodoTimeSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTodoTimeSortDefault == null) {
        break missingId;
      }

      id = R.id.user_set_line_ring;
      View userSetLineRing = ViewBindings.findChildViewById(rootView, id);
      if (userSetLineRing == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null views. The arguments follow the
      // constructor's parameter order exactly, and several share a type, so swapping two
      // same-typed arguments would compile but put views in the wrong fields.
      return new ActivityRecordAddDefaultSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          clDefaultPrior, clOvertimeTaskPositionContainer, clRecordDefaultRemindContainer,
          clRecordDefaultTime, clRecordPostponeContainer, clShowModuleContainer,
          clTabDefaultAddClassifyContainer, lineDefaultPrior, lineRecordAdd, lineSeparate,
          lineSeparate2, llAutoRecognizeCutBoardContainer, llFloatBallContainer, qcTvRingSub,
          sbAutoRecognizeFloatBall, sbFloatBall, sbSwitchRecordPostpone, tv1, tv2, tv5, tv6,
          tvContent12, tvDefaultAddSubtitle, tvDefaultPriorSub, tvOvertimeTasksPosition,
          tvRecordDefaultAddClassify, tvRecordDefaultNotice, tvRecordDefaultPrior,
          tvRecordDefaultTime, tvShowModelRule, tvTabDefaultAddClassify, tvTabDefaultPrior,
          tvTabNewRecordDefaultSetting, tvTabOvertimeTaskPosition, tvTabQuickAddRecord,
          tvTabRecordDefaultTime, tvTabRecordPostpone, tvTabShowModule, tvTabTodoTimeSortDefault,
          userSetLineRing);
    }
    // Turns the numeric id back into its resource name for the message. For example, if tv5 is
    // absent, the 20 lookups before it succeed, id equals R.id.tv5, and getResourceName returns a
    // full name ending in id/tv5.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not forced to catch it. No
    // partly bound instance ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
