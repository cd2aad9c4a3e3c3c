/*
 * Binds the views of the advance-setting layout to typed fields, so callers reach each row
 * container, list, switch and label without repeated id lookups. Both inflate overloads end in
 * bind. bind can also be called directly on a tree that is already inflated. bind resolves every
 * required child by id in a fixed order and builds the object only when all of them are found; the
 * first id not found stops it with a NullPointerException that names that resource. The title bar
 * is wrapped in its own nested binding rather than kept as a raw view, and the root is held
 * privately and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so bind is the
 * only way to obtain an instance, and each instance reflects exactly one inflated tree.
 */
public final class ActivityAdvanceSettingBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; a layout whose root is
   * another class passes every id lookup and then fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the title bar view, not the view itself, so the title bar's
   * children are reached through that object's fields rather than through lookups in this class.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout clFinishRingContainer2;

  @NonNull
  public final ConstraintLayout clRingSystemSetting;

  @NonNull
  public final ConstraintLayout clRingVibrateMute;

  @NonNull
  public final ConstraintLayout clStatusBarContainer;

  @NonNull
  public final ConstraintLayout clTimeScaleContainer;

  @NonNull
  public final ConstraintLayout clTimeZoneContainer;

  @NonNull
  public final ConstraintLayout clWeekStartDayContainer;

  @NonNull
  public final ConstraintLayout customizationClHideDetail;

  @NonNull
  public final ConstraintLayout customizationDiscover;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivMoreNoticeSetting;

  @NonNull
  public final ImageView ivTimezoneArrow;

  @NonNull
  public final TextView qcTvHideDetailSubtitle;

  @NonNull
  public final TextView qcTvHideDetailTitle;

  /**
   * The two RecyclerViews are independent views; each needs its own layout manager and adapter set
   * by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvBottomAdvanceSetting;

  @NonNull
  public final RecyclerView rvTopAdvanceSetting;

  /**
   * Typed as the library SwitchButton, so the view found under this id must be of that class or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton sbStatusBar;

  /**
   * Held as a plain ImageView, unlike sbStatusBar, so only ImageView methods are available on it
   * despite its name.
   */
  @NonNull
  public final ImageView switchDiscover;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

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
  public final TextView tvNoticeHideContent;

  @NonNull
  public final TextView tvRemindRingName;

  @NonNull
  public final TextView tvRingName;

  @NonNull
  public final TextView tvRingSubDes;

  @NonNull
  public final TextView tvTimeScaleValue;

  @NonNull
  public final TextView tvTimezoneSubtext;

  @NonNull
  public final TextView tvTimezoneText;

  @NonNull
  public final TextView tvTimezoneValue;

  @NonNull
  public final TextView tvWeekStartDay;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View userSetLine;

  @NonNull
  public final View userSetLineRing;

  /**
   * Private, and its parameters follow the field order and the argument order in bind's final
   * call; adding or removing a view means changing the field, this parameter list, the assignments
   * and that call together.
   */
  private ActivityAdvanceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull ConstraintLayout clFinishRingContainer2,
      @NonNull ConstraintLayout clRingSystemSetting, @NonNull ConstraintLayout clRingVibrateMute,
      @NonNull ConstraintLayout clStatusBarContainer,
      @NonNull ConstraintLayout clTimeScaleContainer,
      @NonNull ConstraintLayout clTimeZoneContainer,
      @NonNull ConstraintLayout clWeekStartDayContainer,
      @NonNull ConstraintLayout customizationClHideDetail,
      @NonNull ConstraintLayout customizationDiscover, @NonNull ImageView iv1, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv6, @NonNull ImageView ivMoreNoticeSetting,
      @NonNull ImageView ivTimezoneArrow, @NonNull TextView qcTvHideDetailSubtitle,
      @NonNull TextView qcTvHideDetailTitle, @NonNull RecyclerView rvBottomAdvanceSetting,
      @NonNull RecyclerView rvTopAdvanceSetting, @NonNull SwitchButton sbStatusBar,
      @NonNull ImageView switchDiscover, @NonNull TextView tv18, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv48, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvContent12, @NonNull TextView tvNoticeHideContent,
      @NonNull TextView tvRemindRingName, @NonNull TextView tvRingName,
      @NonNull TextView tvRingSubDes, @NonNull TextView tvTimeScaleValue,
      @NonNull TextView tvTimezoneSubtext, @NonNull TextView tvTimezoneText,
      @NonNull TextView tvTimezoneValue, @NonNull TextView tvWeekStartDay,
      @NonNull View userSetLine, @NonNull View userSetLineRing) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.clFinishRingContainer2 = clFinishRingContainer2;
    this.clRingSystemSetting = clRingSystemSetting;
    this.clRingVibrateMute = clRingVibrateMute;
    this.clStatusBarContainer = clStatusBarContainer;
    this.clTimeScaleContainer = clTimeScaleContainer;
    this.clTimeZoneContainer = clTimeZoneContainer;
    this.clWeekStartDayContainer = clWeekStartDayContainer;
    this.customizationClHideDetail = customizationClHideDetail;
    this.customizationDiscover = customizationDiscover;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.ivMoreNoticeSetting = ivMoreNoticeSetting;
    this.ivTimezoneArrow = ivTimezoneArrow;
    this.qcTvHideDetailSubtitle = qcTvHideDetailSubtitle;
    this.qcTvHideDetailTitle = qcTvHideDetailTitle;
    this.rvBottomAdvanceSetting = rvBottomAdvanceSetting;
    this.rvTopAdvanceSetting = rvTopAdvanceSetting;
    this.sbStatusBar = sbStatusBar;
    this.switchDiscover = switchDiscover;
    this.tv18 = tv18;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv48 = tv48;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvContent12 = tvContent12;
    this.tvNoticeHideContent = tvNoticeHideContent;
    this.tvRemindRingName = tvRemindRingName;
    this.tvRingName = tvRingName;
    this.tvRingSubDes = tvRingSubDes;
    this.tvTimeScaleValue = tvTimeScaleValue;
    this.tvTimezoneSubtext = tvTimezoneSubtext;
    this.tvTimezoneText = tvTimezoneText;
    this.tvTimezoneValue = tvTimezoneValue;
    this.tvWeekStartDay = tvWeekStartDay;
    this.userSetLine = userSetLine;
    this.userSetLineRing = userSetLineRing;
  }

  /**
   * Returns the same object that was passed to bind; after inflate with attachToParent set, it is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to turn the root's layout attributes
   * into layout params; the container the root is later placed in decides them.
   */
  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself,
    // which bind needs, rather than the parent; a non-null parent still lets layout params be
    // built from the root's attributes.
    View root = inflater.inflate(R.layout.activity_advance_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so every required child must exist in this layout
    // file.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout. ViewBindings.findChildViewById looks only
   * below the given view, so each id must belong to a descendant, not to the root itself.
   */
  @NonNull
  public static ActivityAdvanceSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The only normal exit is the return at the end of this block. Any break skips it and falls
    // through to the error path with id still holding the lookup that failed. The lookup order
    // decides which name is reported when several views are missing: if iv1 and tv3 are both
    // absent, iv1's name is reported because it is checked first.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Children of the title bar are resolved by that class's own bind, not by the id checks in
      // this method.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.clFinishRingContainer2;
      ConstraintLayout clFinishRingContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clFinishRingContainer2 == null) {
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

      id = R.id.clStatusBarContainer;
      ConstraintLayout clStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBarContainer == null) {
        break missingId;
      }

      id = R.id.clTimeScaleContainer;
      ConstraintLayout clTimeScaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTimeScaleContainer == null) {
        break missingId;
      }

      id = R.id.clTimeZoneContainer;
      ConstraintLayout clTimeZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTimeZoneContainer == null) {
        break missingId;
      }

      id = R.id.clWeekStartDayContainer;
      ConstraintLayout clWeekStartDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWeekStartDayContainer == null) {
        break missingId;
      }

      id = R.id.customization_cl_hide_detail;
      ConstraintLayout customizationClHideDetail = ViewBindings.findChildViewById(rootView, id);
      if (customizationClHideDetail == null) {
        break missingId;
      }

      id = R.id.customization_discover;
      ConstraintLayout customizationDiscover = ViewBindings.findChildViewById(rootView, id);
      if (customizationDiscover == null) {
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

      id = R.id.ivMoreNoticeSetting;
      ImageView ivMoreNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNoticeSetting == null) {
        break missingId;
      }

      id = R.id.iv_timezone_arrow;
      ImageView ivTimezoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezoneArrow == null) {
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

      id = R.id.rvBottomAdvanceSetting;
      RecyclerView rvBottomAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.rvTopAdvanceSetting;
      RecyclerView rvTopAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvTopAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.sbStatusBar;
      SwitchButton sbStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (sbStatusBar == null) {
        break missingId;
      }

      id = R.id.switchDiscover;
      ImageView switchDiscover = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscover == null) {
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

      id = R.id.tvNoticeHideContent;
      TextView tvNoticeHideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHideContent == null) {
        break missingId;
      }

      id = R.id.tvRemindRingName;
      TextView tvRemindRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRingName == null) {
        break missingId;
      }

      id = R.id.tvRingName;
      TextView tvRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingName == null) {
        break missingId;
      }

      id = R.id.tvRingSubDes;
      TextView tvRingSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRingSubDes == null) {
        break missingId;
      }

      id = R.id.tvTimeScaleValue;
      TextView tvTimeScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeScaleValue == null) {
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

      id = R.id.tvTimezoneValue;
      TextView tvTimezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneValue == null) {
        break missingId;
      }

      id = R.id.tvWeekStartDay;
      TextView tvWeekStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartDay == null) {
        break missingId;
      }

      id = R.id.user_set_line;
      View userSetLine = ViewBindings.findChildViewById(rootView, id);
      if (userSetLine == null) {
        break missingId;
      }

      id = R.id.user_set_line_ring;
      View userSetLineRing = ViewBindings.findChildViewById(rootView, id);
      if (userSetLineRing == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, after all lookups have succeeded,
      // so a wrong root type shows up as a ClassCastException, not as a missing-view message.
      return new ActivityAdvanceSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          clFinishRingContainer2, clRingSystemSetting, clRingVibrateMute, clStatusBarContainer,
          clTimeScaleContainer, clTimeZoneContainer, clWeekStartDayContainer,
          customizationClHideDetail, customizationDiscover, iv1, iv3, iv4, iv6, ivMoreNoticeSetting,
          ivTimezoneArrow, qcTvHideDetailSubtitle, qcTvHideDetailTitle, rvBottomAdvanceSetting,
          rvTopAdvanceSetting, sbStatusBar, switchDiscover, tv18, tv3, tv4, tv48, tv7, tv8, tv9,
          tvContent12, tvNoticeHideContent, tvRemindRingName, tvRingName, tvRingSubDes,
          tvTimeScaleValue, tvTimezoneSubtext, tvTimezoneText, tvTimezoneValue, tvWeekStartDay,
          userSetLine, userSetLineRing);
    }
    // getResourceName returns the package:type/entry form, so a missing tv18 gives a message
    // ending in id/tv18, which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and its callers declare nothing. A layout without a required view
    // fails at the first binding instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
