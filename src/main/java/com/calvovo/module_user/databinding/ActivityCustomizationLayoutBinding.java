/*
 * Maps the inflated settings screen layout onto typed fields so callers can reach each of its
 * views without repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind, which looks up every required child id in turn beneath the root. The title bar is
 * wrapped in its own nested binding. If every lookup succeeds, bind returns an instance whose
 * fields are final and never reassigned after construction. If any lookup fails, bind throws a
 * NullPointerException naming the resource id that could not be found, and no instance is
 * returned.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds one final reference per required view of the layout plus the root; instances come only
 * from bind, since the constructor is private, so every field is non-null by the time a caller
 * sees the object.
 */
public final class ActivityCustomizationLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; bind casts the supplied root to this type, so
   * the layout's outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBookRemindTime;

  /**
   * Not a raw view but a nested binding built from the view found under base_titleBar, so the
   * title bar's own children are reached through this object rather than through fields on this
   * class.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  /**
   * First of the ConstraintLayout fields; bind assigns each found view to a variable of the
   * declared type, so if the view under that id is some other class the assignment fails with a
   * ClassCastException instead of a null.
   */
  @NonNull
  public final ConstraintLayout clBillRemindTime;

  @NonNull
  public final ConstraintLayout clRemindEveryday;

  @NonNull
  public final ConstraintLayout clRingSystemSetting;

  @NonNull
  public final ConstraintLayout clRingVibrateMute;

  @NonNull
  public final ConstraintLayout customizationCl2;

  @NonNull
  public final ConstraintLayout customizationCl4;

  @NonNull
  public final ConstraintLayout customizationCl6;

  @NonNull
  public final ConstraintLayout customizationCl7;

  @NonNull
  public final ConstraintLayout customizationClHideDetail;

  @NonNull
  public final ConstraintLayout customizationClLoading;

  @NonNull
  public final ConstraintLayout customizationDiscover;

  @NonNull
  public final ConstraintLayout customizationTimezone;

  @NonNull
  public final ConstraintLayout customizationXiaoxu;

  /**
   * Typed as ImageView; the field name is the id with underscores removed and camel-cased, so
   * renaming the id in the layout changes this field name for every caller.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivImportRelation;

  @NonNull
  public final ImageView ivTimezoneArrow;

  @NonNull
  public final ConstraintLayout layoutImportRelation;

  /**
   * Declared as a LinearLayout, so callers can add or remove children on it directly through the
   * ViewGroup API.
   */
  @NonNull
  public final LinearLayout llChildTaskShowContainer;

  /**
   * Declared as an ImageView, not as the SwitchButton widget used by other fields, so only
   * ImageView methods are available on it without a further cast.
   */
  @NonNull
  public final ImageView mSwitchButton;

  @NonNull
  public final LinearLayout qcLlDeleteLine;

  /**
   * Uses the SwitchButton widget from the shared library module; the type comes from that import,
   * so any change to that class affects this field's API.
   */
  @NonNull
  public final SwitchButton qcSbDeleteLine;

  /**
   * An ImageView even though its id reads like a switch; any on/off state for it has to be kept by
   * the caller, since this class stores only the view reference.
   */
  @NonNull
  public final ImageView qcSwitchDiscover;

  /**
   * One of the three SwitchButton fields, alongside qcSbDeleteLine and sbShowTask; these are the
   * only fields typed with the library widget.
   */
  @NonNull
  public final SwitchButton qcSwitchFestival2;

  @NonNull
  public final ImageView qcSwitchHideDetail;

  @NonNull
  public final ImageView qcSwitchXiaoxu;

  @NonNull
  public final TextView qcTvDailyLoadingType;

  @NonNull
  public final TextView qcTvFinishedShow;

  @NonNull
  public final TextView qcTvHideDetailSubtitle;

  @NonNull
  public final TextView qcTvHideDetailTitle;

  @NonNull
  public final TextView qcTvLoadingSubtitle;

  @NonNull
  public final TextView qcTvLoadingTitle;

  @NonNull
  public final TextView qcTvRingSub;

  @NonNull
  public final TextView qcTvTimeValue;

  @NonNull
  public final TextView qcTvWeekStart;

  /**
   * SwitchButton found under sb_show_task; like the others it is a reference into the live view
   * tree, not a copy, so changes through it show on screen.
   */
  @NonNull
  public final SwitchButton sbShowTask;

  /**
   * TextView found under the id tv11; field order follows the id names alphabetically, not the
   * on-screen order.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvImportRelation;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final TextView tvTimezoneSubtext;

  @NonNull
  public final TextView tvTimezoneText;

  @NonNull
  public final TextView tvTimezoneValue;

  @NonNull
  public final ConstraintLayout userClBillReminder;

  @NonNull
  public final ConstraintLayout userClQuickBill;

  @NonNull
  public final ConstraintLayout userClQuickBillSimple;

  @NonNull
  public final ImageView userIvBillReminder;

  @NonNull
  public final ImageView userIvQuickBill;

  @NonNull
  public final ImageView userIvQuickBillSimple;

  /**
   * Typed only as View, the most general type, so any widget class placed under this id in the
   * layout passes the lookup.
   */
  @NonNull
  public final View userQuickBillLineSimple;

  @NonNull
  public final View userSetLine;

  @NonNull
  public final View userSetLineImport;

  @NonNull
  public final View userSetLineRing;

  @NonNull
  public final TextView userTvBillReminder;

  @NonNull
  public final TextView userTvLabelQuickBill;

  @NonNull
  public final TextView userTvLabelQuickBillSimple;

  @NonNull
  public final TextView userTvQuickBill;

  @NonNull
  public final TextView userTvQuickBillSimple;

  @NonNull
  public final TextView userTvTabEverydayRemind;

  @NonNull
  public final TextView userTvTabTipDes;

  /**
   * Private and only called from bind, after every argument has been checked; the parameter order
   * must match the argument order at the end of bind exactly, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivityCustomizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBookRemindTime, @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull ConstraintLayout clBillRemindTime, @NonNull ConstraintLayout clRemindEveryday,
      @NonNull ConstraintLayout clRingSystemSetting, @NonNull ConstraintLayout clRingVibrateMute,
      @NonNull ConstraintLayout customizationCl2, @NonNull ConstraintLayout customizationCl4,
      @NonNull ConstraintLayout customizationCl6, @NonNull ConstraintLayout customizationCl7,
      @NonNull ConstraintLayout customizationClHideDetail,
      @NonNull ConstraintLayout customizationClLoading, @NonNull ConstraintLayout customizationDiscover,
      @NonNull ConstraintLayout customizationTimezone, @NonNull ConstraintLayout customizationXiaoxu,
      @NonNull ImageView iv1, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv6,
      @NonNull ImageView ivImportRelation, @NonNull ImageView ivTimezoneArrow,
      @NonNull ConstraintLayout layoutImportRelation, @NonNull LinearLayout llChildTaskShowContainer,
      @NonNull ImageView mSwitchButton, @NonNull LinearLayout qcLlDeleteLine,
      @NonNull SwitchButton qcSbDeleteLine, @NonNull ImageView qcSwitchDiscover,
      @NonNull SwitchButton qcSwitchFestival2, @NonNull ImageView qcSwitchHideDetail,
      @NonNull ImageView qcSwitchXiaoxu, @NonNull TextView qcTvDailyLoadingType,
      @NonNull TextView qcTvFinishedShow, @NonNull TextView qcTvHideDetailSubtitle,
      @NonNull TextView qcTvHideDetailTitle, @NonNull TextView qcTvLoadingSubtitle,
      @NonNull TextView qcTvLoadingTitle, @NonNull TextView qcTvRingSub,
      @NonNull TextView qcTvTimeValue, @NonNull TextView qcTvWeekStart,
      @NonNull SwitchButton sbShowTask, @NonNull TextView tv11, @NonNull TextView tv18,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv41, @NonNull TextView tv48,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvContent12, @NonNull TextView tvImportRelation, @NonNull TextView tvLength,
      @NonNull TextView tvRing, @NonNull TextView tvTimezoneSubtext, @NonNull TextView tvTimezoneText,
      @NonNull TextView tvTimezoneValue, @NonNull ConstraintLayout userClBillReminder,
      @NonNull ConstraintLayout userClQuickBill, @NonNull ConstraintLayout userClQuickBillSimple,
      @NonNull ImageView userIvBillReminder, @NonNull ImageView userIvQuickBill,
      @NonNull ImageView userIvQuickBillSimple, @NonNull View userQuickBillLineSimple,
      @NonNull View userSetLine, @NonNull View userSetLineImport, @NonNull View userSetLineRing,
      @NonNull TextView userTvBillReminder, @NonNull TextView userTvLabelQuickBill,
      @NonNull TextView userTvLabelQuickBillSimple, @NonNull TextView userTvQuickBill,
      @NonNull TextView userTvQuickBillSimple, @NonNull TextView userTvTabEverydayRemind,
      @NonNull TextView userTvTabTipDes) {
    // Straight field assignments with no validation, because bind has already rejected every null
    // before reaching this point.
    this.rootView = rootView;
    this.accountBookRemindTime = accountBookRemindTime;
    // Stores the nested binding object, not the underlying view; the title bar view itself is
    // reachable through that binding's own root.
    this.baseTitleBar = baseTitleBar;
    this.clBillRemindTime = clBillRemindTime;
    this.clRemindEveryday = clRemindEveryday;
    this.clRingSystemSetting = clRingSystemSetting;
    this.clRingVibrateMute = clRingVibrateMute;
    this.customizationCl2 = customizationCl2;
    this.customizationCl4 = customizationCl4;
    this.customizationCl6 = customizationCl6;
    this.customizationCl7 = customizationCl7;
    this.customizationClHideDetail = customizationClHideDetail;
    this.customizationClLoading = customizationClLoading;
    this.customizationDiscover = customizationDiscover;
    this.customizationTimezone = customizationTimezone;
    this.customizationXiaoxu = customizationXiaoxu;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.ivImportRelation = ivImportRelation;
    this.ivTimezoneArrow = ivTimezoneArrow;
    this.layoutImportRelation = layoutImportRelation;
    this.llChildTaskShowContainer = llChildTaskShowContainer;
    this.mSwitchButton = mSwitchButton;
    this.qcLlDeleteLine = qcLlDeleteLine;
    this.qcSbDeleteLine = qcSbDeleteLine;
    this.qcSwitchDiscover = qcSwitchDiscover;
    this.qcSwitchFestival2 = qcSwitchFestival2;
    this.qcSwitchHideDetail = qcSwitchHideDetail;
    this.qcSwitchXiaoxu = qcSwitchXiaoxu;
    this.qcTvDailyLoadingType = qcTvDailyLoadingType;
    this.qcTvFinishedShow = qcTvFinishedShow;
    this.qcTvHideDetailSubtitle = qcTvHideDetailSubtitle;
    this.qcTvHideDetailTitle = qcTvHideDetailTitle;
    this.qcTvLoadingSubtitle = qcTvLoadingSubtitle;
    this.qcTvLoadingTitle = qcTvLoadingTitle;
    this.qcTvRingSub = qcTvRingSub;
    this.qcTvTimeValue = qcTvTimeValue;
    this.qcTvWeekStart = qcTvWeekStart;
    this.sbShowTask = sbShowTask;
    this.tv11 = tv11;
    this.tv18 = tv18;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv48 = tv48;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvContent12 = tvContent12;
    this.tvImportRelation = tvImportRelation;
    this.tvLength = tvLength;
    this.tvRing = tvRing;
    this.tvTimezoneSubtext = tvTimezoneSubtext;
    this.tvTimezoneText = tvTimezoneText;
    this.tvTimezoneValue = tvTimezoneValue;
    this.userClBillReminder = userClBillReminder;
    this.userClQuickBill = userClQuickBill;
    this.userClQuickBillSimple = userClQuickBillSimple;
    this.userIvBillReminder = userIvBillReminder;
    this.userIvQuickBill = userIvQuickBill;
    this.userIvQuickBillSimple = userIvQuickBillSimple;
    this.userQuickBillLineSimple = userQuickBillLineSimple;
    this.userSetLine = userSetLine;
    this.userSetLineImport = userSetLineImport;
    this.userSetLineRing = userSetLineRing;
    this.userTvBillReminder = userTvBillReminder;
    this.userTvLabelQuickBill = userTvLabelQuickBill;
    this.userTvLabelQuickBillSimple = userTvLabelQuickBillSimple;
    this.userTvQuickBill = userTvQuickBill;
    this.userTvQuickBillSimple = userTvQuickBillSimple;
    this.userTvTabEverydayRemind = userTvTabEverydayRemind;
    this.userTvTabTipDes = userTvTabTipDes;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root with the narrower LinearLayout type,
   * so callers need no cast for LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the returned root as its content: there is no parent,
   * so the inflated root's layout params are not resolved against one.
   */
  @NonNull
  public static ActivityCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which also keeps the addView branch in the
    // three-argument overload from running.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is dereferenced, so a non-null parent must be supplied
   * in that case.
   */
  @NonNull
  public static ActivityCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when the caller asked to attach; passing the
    // parent still lets its layout params be generated, and the attach is done by hand below so
    // that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_customization_layout, parent, false);
    // Adding here, not through the inflater, keeps root pointing at the layout's own top view,
    // which bind needs; with the inflater attaching, the returned view would be the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and any missing-view failure happen in bind, after the view may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when it is a LinearLayout containing every required id
   * beneath it; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityCustomizationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block rather than a loop; each failed check uses break to jump past the return, so
    // reaching the code after the block means exactly one lookup failed.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed;
      // reusing one variable is what lets a single error path name any of the lookups.
      id = R.id.account_book_remind_time;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing has this id; the generic return is cast to TextView by this assignment.
      TextView accountBookRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (accountBookRemindTime == null) {
        break missingId;
      }

      // Here the lookup result is kept as a plain View, because it is passed to the nested
      // binding's bind instead of being stored directly.
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; whatever
      // that bind requires of its own children is checked there, not here.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      // From here on each block repeats the same three steps: set id, look up, break on null; the
      // order sets which missing id is reported first when several are absent.
      id = R.id.cl_bill_remind_time;
      ConstraintLayout clBillRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (clBillRemindTime == null) {
        break missingId;
      }

      id = R.id.cl_remind_everyday;
      ConstraintLayout clRemindEveryday = ViewBindings.findChildViewById(rootView, id);
      if (clRemindEveryday == null) {
        break missingId;
      }

      id = R.id.cl_ring_system_setting;
      ConstraintLayout clRingSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (clRingSystemSetting == null) {
        break missingId;
      }

      id = R.id.cl_ring_vibrate_mute;
      ConstraintLayout clRingVibrateMute = ViewBindings.findChildViewById(rootView, id);
      if (clRingVibrateMute == null) {
        break missingId;
      }

      id = R.id.customization_cl2;
      ConstraintLayout customizationCl2 = ViewBindings.findChildViewById(rootView, id);
      if (customizationCl2 == null) {
        break missingId;
      }

      id = R.id.customization_cl4;
      ConstraintLayout customizationCl4 = ViewBindings.findChildViewById(rootView, id);
      if (customizationCl4 == null) {
        break missingId;
      }

      id = R.id.customization_cl6;
      ConstraintLayout customizationCl6 = ViewBindings.findChildViewById(rootView, id);
      if (customizationCl6 == null) {
        break missingId;
      }

      id = R.id.customization_cl7;
      ConstraintLayout customizationCl7 = ViewBindings.findChildViewById(rootView, id);
      if (customizationCl7 == null) {
        break missingId;
      }

      id = R.id.customization_cl_hide_detail;
      ConstraintLayout customizationClHideDetail = ViewBindings.findChildViewById(rootView, id);
      if (customizationClHideDetail == null) {
        break missingId;
      }

      id = R.id.customization_cl_loading;
      ConstraintLayout customizationClLoading = ViewBindings.findChildViewById(rootView, id);
      if (customizationClLoading == null) {
        break missingId;
      }

      id = R.id.customization_discover;
      ConstraintLayout customizationDiscover = ViewBindings.findChildViewById(rootView, id);
      if (customizationDiscover == null) {
        break missingId;
      }

      id = R.id.customization_timezone;
      ConstraintLayout customizationTimezone = ViewBindings.findChildViewById(rootView, id);
      if (customizationTimezone == null) {
        break missingId;
      }

      id = R.id.customization_xiaoxu;
      ConstraintLayout customizationXiaoxu = ViewBindings.findChildViewById(rootView, id);
      if (customizationXiaoxu == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_import_relation;
      ImageView ivImportRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivImportRelation == null) {
        break missingId;
      }

      id = R.id.iv_timezone_arrow;
      ImageView ivTimezoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezoneArrow == null) {
        break missingId;
      }

      id = R.id.layout_import_relation;
      ConstraintLayout layoutImportRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportRelation == null) {
        break missingId;
      }

      id = R.id.llChildTaskShowContainer;
      LinearLayout llChildTaskShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildTaskShowContainer == null) {
        break missingId;
      }

      // Looked up with the ImageView type; if the layout holds a SwitchButton or other
      // non-ImageView class under this id, this assignment throws a ClassCastException rather than
      // breaking out.
      id = R.id.mSwitchButton;
      ImageView mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.qc_ll_delete_line;
      LinearLayout qcLlDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (qcLlDeleteLine == null) {
        break missingId;
      }

      id = R.id.qc_sb_delete_line;
      // The generic lookup is assigned to the library SwitchButton type, so the layout must use
      // that exact class, or a subclass, under qc_sb_delete_line.
      SwitchButton qcSbDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (qcSbDeleteLine == null) {
        break missingId;
      }

      id = R.id.qc_switchDiscover;
      ImageView qcSwitchDiscover = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitchDiscover == null) {
        break missingId;
      }

      id = R.id.qc_switchFestival2;
      SwitchButton qcSwitchFestival2 = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitchFestival2 == null) {
        break missingId;
      }

      id = R.id.qc_switch_hide_detail;
      ImageView qcSwitchHideDetail = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitchHideDetail == null) {
        break missingId;
      }

      id = R.id.qc_switchXiaoxu;
      ImageView qcSwitchXiaoxu = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitchXiaoxu == null) {
        break missingId;
      }

      id = R.id.qc_tv_daily_loading_type;
      TextView qcTvDailyLoadingType = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDailyLoadingType == null) {
        break missingId;
      }

      id = R.id.qc_tv_finished_show;
      TextView qcTvFinishedShow = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFinishedShow == null) {
        break missingId;
      }

      id = R.id.qc_tv_hide_detail_subtitle;
      TextView qcTvHideDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHideDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_hide_detail_title;
      TextView qcTvHideDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHideDetailTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_loading_subtitle;
      TextView qcTvLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_loading_title;
      TextView qcTvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLoadingTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_ring_sub;
      TextView qcTvRingSub = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRingSub == null) {
        break missingId;
      }

      id = R.id.qc_tv_time_value;
      TextView qcTvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTimeValue == null) {
        break missingId;
      }

      id = R.id.qc_tv_week_start;
      TextView qcTvWeekStart = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWeekStart == null) {
        break missingId;
      }

      id = R.id.sb_show_task;
      SwitchButton sbShowTask = ViewBindings.findChildViewById(rootView, id);
      if (sbShowTask == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_import_relation;
      TextView tvImportRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvImportRelation == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_timezone_subtext;
      TextView tvTimezoneSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneSubtext == null) {
        break missingId;
      }

      id = R.id.tv_timezone_text;
      TextView tvTimezoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneText == null) {
        break missingId;
      }

      id = R.id.tv_timezone_value;
      TextView tvTimezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneValue == null) {
        break missingId;
      }

      id = R.id.user_cl_bill_reminder;
      ConstraintLayout userClBillReminder = ViewBindings.findChildViewById(rootView, id);
      if (userClBillReminder == null) {
        break missingId;
      }

      id = R.id.user_cl_quick_bill;
      ConstraintLayout userClQuickBill = ViewBindings.findChildViewById(rootView, id);
      if (userClQuickBill == null) {
        break missingId;
      }

      id = R.id.user_cl_quick_bill_simple;
      ConstraintLayout userClQuickBillSimple = ViewBindings.findChildViewById(rootView, id);
      if (userClQuickBillSimple == null) {
        break missingId;
      }

      id = R.id.user_iv_bill_reminder;
      ImageView userIvBillReminder = ViewBindings.findChildViewById(rootView, id);
      if (userIvBillReminder == null) {
        break missingId;
      }

      id = R.id.user_iv_quick_bill;
      ImageView userIvQuickBill = ViewBindings.findChildViewById(rootView, id);
      if (userIvQuickBill == null) {
        break missingId;
      }

      id = R.id.user_iv_quick_bill_simple;
      ImageView userIvQuickBillSimple = ViewBindings.findChildViewById(rootView, id);
      if (userIvQuickBillSimple == null) {
        break missingId;
      }

      // Retrieved as a plain View, so the only thing checked for this id is that some view carries
      // it.
      id = R.id.user_quick_bill_line_simple;
      View userQuickBillLineSimple = ViewBindings.findChildViewById(rootView, id);
      if (userQuickBillLineSimple == null) {
        break missingId;
      }

      id = R.id.user_set_line;
      View userSetLine = ViewBindings.findChildViewById(rootView, id);
      if (userSetLine == null) {
        break missingId;
      }

      id = R.id.user_set_line_import;
      View userSetLineImport = ViewBindings.findChildViewById(rootView, id);
      if (userSetLineImport == null) {
        break missingId;
      }

      id = R.id.user_set_line_ring;
      View userSetLineRing = ViewBindings.findChildViewById(rootView, id);
      if (userSetLineRing == null) {
        break missingId;
      }

      id = R.id.user_tv_bill_reminder;
      TextView userTvBillReminder = ViewBindings.findChildViewById(rootView, id);
      if (userTvBillReminder == null) {
        break missingId;
      }

      id = R.id.user_tv_label_quick_bill;
      TextView userTvLabelQuickBill = ViewBindings.findChildViewById(rootView, id);
      if (userTvLabelQuickBill == null) {
        break missingId;
      }

      id = R.id.user_tv_label_quick_bill_simple;
      TextView userTvLabelQuickBillSimple = ViewBindings.findChildViewById(rootView, id);
      if (userTvLabelQuickBillSimple == null) {
        break missingId;
      }

      id = R.id.user_tv_quick_bill;
      TextView userTvQuickBill = ViewBindings.findChildViewById(rootView, id);
      if (userTvQuickBill == null) {
        break missingId;
      }

      id = R.id.user_tv_quick_bill_simple;
      TextView userTvQuickBillSimple = ViewBindings.findChildViewById(rootView, id);
      if (userTvQuickBillSimple == null) {
        break missingId;
      }

      id = R.id.user_tv_tab_everyday_remind;
      TextView userTvTabEverydayRemind = ViewBindings.findChildViewById(rootView, id);
      if (userTvTabEverydayRemind == null) {
        break missingId;
      }

      // Last required lookup; if it passes, every local is non-null and the constructor below can
      // run.
      id = R.id.user_tv_tab_tip_des;
      TextView userTvTabTipDes = ViewBindings.findChildViewById(rootView, id);
      if (userTvTabTipDes == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of the wrong
      // type with all ids present fails here with a ClassCastException; the argument list must
      // stay in the constructor's parameter order.
      return new ActivityCustomizationLayoutBinding((LinearLayout) rootView, accountBookRemindTime,
          binding_baseTitleBar, clBillRemindTime, clRemindEveryday, clRingSystemSetting,
          clRingVibrateMute, customizationCl2, customizationCl4, customizationCl6, customizationCl7,
          customizationClHideDetail, customizationClLoading, customizationDiscover,
          customizationTimezone, customizationXiaoxu, iv1, iv3, iv4, iv6, ivImportRelation,
          ivTimezoneArrow, layoutImportRelation, llChildTaskShowContainer, mSwitchButton,
          qcLlDeleteLine, qcSbDeleteLine, qcSwitchDiscover, qcSwitchFestival2, qcSwitchHideDetail,
          qcSwitchXiaoxu, qcTvDailyLoadingType, qcTvFinishedShow, qcTvHideDetailSubtitle,
          qcTvHideDetailTitle, qcTvLoadingSubtitle, qcTvLoadingTitle, qcTvRingSub, qcTvTimeValue,
          qcTvWeekStart, sbShowTask, tv11, tv18, tv3, tv4, tv41, tv48, tv7, tv8, tv9, tvContent12,
          tvImportRelation, tvLength, tvRing, tvTimezoneSubtext, tvTimezoneText, tvTimezoneValue,
          userClBillReminder, userClQuickBill, userClQuickBillSimple, userIvBillReminder,
          userIvQuickBill, userIvQuickBillSimple, userQuickBillLineSimple, userSetLine,
          userSetLineImport, userSetLineRing, userTvBillReminder, userTvLabelQuickBill,
          userTvLabelQuickBillSimple, userTvQuickBill, userTvQuickBillSimple, userTvTabEverydayRemind,
          userTvTabTipDes);
    }
    // Reached only through a break; getResourceName turns the failed id into its full name of the
    // form package:id/entry, for example ending in id/cl_bill_remind_time when that row is the
    // first missing view, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended after the fixed prefix, so
    // the failure points at the missing entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
