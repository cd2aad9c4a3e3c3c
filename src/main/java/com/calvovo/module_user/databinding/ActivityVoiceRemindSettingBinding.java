/*
 * Binds the activity_voice_remind_setting layout to typed view references, so callers reach each
 * child without doing their own id lookups. Both inflate overloads lead into bind. bind searches
 * the root's descendants for every required id, turns the title bar include into its own binding,
 * and then either builds the instance with all references or throws, naming the first id it could
 * not find. The instance holds no state beyond those final references, and getRoot hands back the
 * LinearLayout root that was passed to bind. A layout change that drops, renames or retypes any of
 * these ids therefore fails at bind time rather than later at use.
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

public final class ActivityVoiceRemindSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the included title bar by id and passes it to
   * AllUiBaseTitlebarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  /**
   * The ConstraintLayout fields are typed to match the layout. findChildViewById returns its
   * generic type unchecked, so the assignment in bind throws ClassCastException if the element at
   * that id is another view class.
   */
  @NonNull
  public final ConstraintLayout clFinishRingContainer;

  @NonNull
  public final ConstraintLayout clHidePushContentContainer;

  @NonNull
  public final ConstraintLayout clImproveRemindAccuratelyContainer;

  @NonNull
  public final ConstraintLayout clKeepOnReminding;

  @NonNull
  public final ConstraintLayout clPushDialogRingContainer;

  @NonNull
  public final ConstraintLayout clPushEverydayContainer;

  @NonNull
  public final ConstraintLayout clRemindDialogSwitchContainer;

  /**
   * Declared as plain View, so bind accepts any view class at this id and makes no narrower cast.
   */
  @NonNull
  public final View clRemindRingBottomLine;

  @NonNull
  public final ConstraintLayout clRingSystemSetting;

  @NonNull
  public final ConstraintLayout clWechatRemindContainer;

  @NonNull
  public final ImageView iv6;

  /**
   * SwitchButton comes from the shared library module; like the other typed fields, the view at
   * this id must be that class for bind to succeed.
   */
  @NonNull
  public final SwitchButton ivKeepOnRemindSwitch;

  @NonNull
  public final SwitchButton ivPushEverydaySwitch;

  @NonNull
  public final ImageView ivPushRingConteinerRightArrow;

  @NonNull
  public final SwitchButton ivSwitchHidePushContent;

  @NonNull
  public final SwitchButton ivSwitchRemindDialog;

  @NonNull
  public final ImageView ivWechatRemindArrowRight;

  @NonNull
  public final View lineImprovePushDialog;

  @NonNull
  public final View lineWechatRemind;

  /**
   * The only LinearLayout child field; like rootView, the element at its id must really be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTodayTime;

  @NonNull
  public final TextView qcTvHideDetailTitle;

  @NonNull
  public final TextView qcTvRingSub;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvFinishRing;

  @NonNull
  public final TextView tvKeepOnRemindSubtitle;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvPushDialogRingSelect;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final TextView tvTabRemindDialog;

  @NonNull
  public final TextView tvTabRemindImprove;

  @NonNull
  public final TextView tvTabWechatRemind;

  @NonNull
  public final TextView tvWechatRemindSelect;

  @NonNull
  public final TextView tvWechatRemindSubtitle;

  @NonNull
  public final View userSetLine;

  @NonNull
  public final View userSetLineRing;

  @NonNull
  public final TextView userTvTabEverydayRemind;

  @NonNull
  public final TextView userTvTabTipDes;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * stores the references and does no checking of its own.
   */
  private ActivityVoiceRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull ConstraintLayout clFinishRingContainer,
      @NonNull ConstraintLayout clHidePushContentContainer,
      @NonNull ConstraintLayout clImproveRemindAccuratelyContainer,
      @NonNull ConstraintLayout clKeepOnReminding,
      @NonNull ConstraintLayout clPushDialogRingContainer,
      @NonNull ConstraintLayout clPushEverydayContainer,
      @NonNull ConstraintLayout clRemindDialogSwitchContainer,
      @NonNull View clRemindRingBottomLine, @NonNull ConstraintLayout clRingSystemSetting,
      @NonNull ConstraintLayout clWechatRemindContainer, @NonNull ImageView iv6,
      @NonNull SwitchButton ivKeepOnRemindSwitch, @NonNull SwitchButton ivPushEverydaySwitch,
      @NonNull ImageView ivPushRingConteinerRightArrow, @NonNull SwitchButton ivSwitchHidePushContent,
      @NonNull SwitchButton ivSwitchRemindDialog, @NonNull ImageView ivWechatRemindArrowRight,
      @NonNull View lineImprovePushDialog, @NonNull View lineWechatRemind,
      @NonNull LinearLayout llTodayTime, @NonNull TextView qcTvHideDetailTitle,
      @NonNull TextView qcTvRingSub, @NonNull TextView tv18, @NonNull TextView tv41,
      @NonNull TextView tv48, @NonNull TextView tv8, @NonNull TextView tvContent12,
      @NonNull TextView tvFinishRing, @NonNull TextView tvKeepOnRemindSubtitle,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvPushDialogRingSelect,
      @NonNull TextView tvTab8, @NonNull TextView tvTabRemindDialog,
      @NonNull TextView tvTabRemindImprove, @NonNull TextView tvTabWechatRemind,
      @NonNull TextView tvWechatRemindSelect, @NonNull TextView tvWechatRemindSubtitle,
      @NonNull View userSetLine, @NonNull View userSetLineRing,
      @NonNull TextView userTvTabEverydayRemind, @NonNull TextView userTvTabTipDes) {
    // Plain assignments with no copying or checks; the fields are final, so these references stay
    // fixed for the life of the binding.
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.clFinishRingContainer = clFinishRingContainer;
    this.clHidePushContentContainer = clHidePushContentContainer;
    this.clImproveRemindAccuratelyContainer = clImproveRemindAccuratelyContainer;
    this.clKeepOnReminding = clKeepOnReminding;
    this.clPushDialogRingContainer = clPushDialogRingContainer;
    this.clPushEverydayContainer = clPushEverydayContainer;
    this.clRemindDialogSwitchContainer = clRemindDialogSwitchContainer;
    this.clRemindRingBottomLine = clRemindRingBottomLine;
    this.clRingSystemSetting = clRingSystemSetting;
    this.clWechatRemindContainer = clWechatRemindContainer;
    this.iv6 = iv6;
    this.ivKeepOnRemindSwitch = ivKeepOnRemindSwitch;
    this.ivPushEverydaySwitch = ivPushEverydaySwitch;
    this.ivPushRingConteinerRightArrow = ivPushRingConteinerRightArrow;
    this.ivSwitchHidePushContent = ivSwitchHidePushContent;
    this.ivSwitchRemindDialog = ivSwitchRemindDialog;
    this.ivWechatRemindArrowRight = ivWechatRemindArrowRight;
    this.lineImprovePushDialog = lineImprovePushDialog;
    this.lineWechatRemind = lineWechatRemind;
    this.llTodayTime = llTodayTime;
    this.qcTvHideDetailTitle = qcTvHideDetailTitle;
    this.qcTvRingSub = qcTvRingSub;
    this.tv18 = tv18;
    this.tv41 = tv41;
    this.tv48 = tv48;
    this.tv8 = tv8;
    this.tvContent12 = tvContent12;
    this.tvFinishRing = tvFinishRing;
    this.tvKeepOnRemindSubtitle = tvKeepOnRemindSubtitle;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPushDialogRingSelect = tvPushDialogRingSelect;
    this.tvTab8 = tvTab8;
    this.tvTabRemindDialog = tvTabRemindDialog;
    this.tvTabRemindImprove = tvTabRemindImprove;
    this.tvTabWechatRemind = tvTabWechatRemind;
    this.tvWechatRemindSelect = tvWechatRemindSelect;
    this.tvWechatRemindSubtitle = tvWechatRemindSubtitle;
    this.userSetLine = userSetLine;
    this.userSetLineRing = userSetLineRing;
    this.userTvTabEverydayRemind = userTvTabEverydayRemind;
    this.userTvTabTipDes = userTvTabTipDes;
  }

  /**
   * Returns the same LinearLayout passed to bind on every call; the narrowed return type spares
   * callers a cast from ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // parent and is not placed in any hierarchy; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent is still used by LayoutInflater to build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_voice_remind_setting, parent, false);
    // Attaching here instead of through inflate keeps root pointing at the new view. This path
    // dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a missing or wrongly typed view surfaces here exactly
    // as it would for a view bound directly.
    return bind(root);
  }

  /**
   * Looks up each required child once, in declaration order, and stops at the first one that is
   * absent; nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ActivityVoiceRemindSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, and every failure breaks out of this
    // block, so after the block id holds the first missing view's id. For example, if
    // base_titleBar through cl_push_dialog_ring_container are found but clPushEverydayContainer is
    // not, id still equals R.id.clPushEverydayContainer and the exception names that resource.
    // Only a break leaves the block without returning, since success returns inside it.
    missingId: {
      id = R.id.base_titleBar;
      // findChildViewById searches beneath rootView and returns null on a miss instead of
      // throwing, which lets each null check route to the shared error.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // AllUiBaseTitlebarBinding.bind runs as soon as the include is found, before the other ids
      // are checked, so any exception it throws comes ahead of a report about a later missing id.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.clFinishRingContainer;
      ConstraintLayout clFinishRingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFinishRingContainer == null) {
        break missingId;
      }

      id = R.id.cl_hide_push_content_container;
      ConstraintLayout clHidePushContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHidePushContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_improve_remind_accurately_container;
      ConstraintLayout clImproveRemindAccuratelyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImproveRemindAccuratelyContainer == null) {
        break missingId;
      }

      id = R.id.cl_keep_on_reminding;
      ConstraintLayout clKeepOnReminding = ViewBindings.findChildViewById(rootView, id);
      if (clKeepOnReminding == null) {
        break missingId;
      }

      id = R.id.cl_push_dialog_ring_container;
      ConstraintLayout clPushDialogRingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPushDialogRingContainer == null) {
        break missingId;
      }

      id = R.id.clPushEverydayContainer;
      ConstraintLayout clPushEverydayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPushEverydayContainer == null) {
        break missingId;
      }

      id = R.id.cl_remind_dialog_switch_container;
      ConstraintLayout clRemindDialogSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRemindDialogSwitchContainer == null) {
        break missingId;
      }

      id = R.id.cl_remind_ring_bottom_line;
      // Looked up as plain View, so only presence is checked here, not the view class.
      View clRemindRingBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (clRemindRingBottomLine == null) {
        break missingId;
      }

      id = R.id.cl_ring_system_setting;
      ConstraintLayout clRingSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (clRingSystemSetting == null) {
        break missingId;
      }

      id = R.id.cl_wechat_remind_container;
      ConstraintLayout clWechatRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWechatRemindContainer == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivKeepOnRemindSwitch;
      // Assigning to SwitchButton performs an unchecked generic cast; an element of another class
      // at this id throws ClassCastException rather than taking the missing-id path.
      SwitchButton ivKeepOnRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepOnRemindSwitch == null) {
        break missingId;
      }

      id = R.id.iv_push_everyday_switch;
      SwitchButton ivPushEverydaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPushEverydaySwitch == null) {
        break missingId;
      }

      id = R.id.iv_push_ring_conteiner_right_arrow;
      ImageView ivPushRingConteinerRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPushRingConteinerRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSwitchHidePushContent;
      SwitchButton ivSwitchHidePushContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHidePushContent == null) {
        break missingId;
      }

      id = R.id.ivSwitchRemindDialog;
      SwitchButton ivSwitchRemindDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRemindDialog == null) {
        break missingId;
      }

      id = R.id.iv_wechat_remind_arrow_right;
      ImageView ivWechatRemindArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatRemindArrowRight == null) {
        break missingId;
      }

      id = R.id.line_improve_push_dialog;
      View lineImprovePushDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineImprovePushDialog == null) {
        break missingId;
      }

      id = R.id.line_wechat_remind;
      View lineWechatRemind = ViewBindings.findChildViewById(rootView, id);
      if (lineWechatRemind == null) {
        break missingId;
      }

      id = R.id.ll_today_time;
      LinearLayout llTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (llTodayTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_hide_detail_title;
      TextView qcTvHideDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHideDetailTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_ring_sub;
      TextView qcTvRingSub = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRingSub == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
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

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_finish_ring;
      TextView tvFinishRing = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRing == null) {
        break missingId;
      }

      id = R.id.tv_keep_on_remind_subtitle;
      TextView tvKeepOnRemindSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepOnRemindSubtitle == null) {
        break missingId;
      }

      // Found, like the rest, anywhere below rootView and not only among its direct children, so
      // these views may sit inside containers looked up earlier.
      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_push_dialog_ring_select;
      TextView tvPushDialogRingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPushDialogRingSelect == null) {
        break missingId;
      }

      id = R.id.tv_tab_8;
      TextView tvTab8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab8 == null) {
        break missingId;
      }

      id = R.id.tv_tab_remind_dialog;
      TextView tvTabRemindDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRemindDialog == null) {
        break missingId;
      }

      id = R.id.tv_tab_remind_improve;
      TextView tvTabRemindImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRemindImprove == null) {
        break missingId;
      }

      id = R.id.tv_tab_wechat_remind;
      TextView tvTabWechatRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWechatRemind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_remind_select;
      TextView tvWechatRemindSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatRemindSelect == null) {
        break missingId;
      }

      id = R.id.tv_wechat_remind_subtitle;
      TextView tvWechatRemindSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatRemindSubtitle == null) {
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

      id = R.id.user_tv_tab_everyday_remind;
      TextView userTvTabEverydayRemind = ViewBindings.findChildViewById(rootView, id);
      if (userTvTabEverydayRemind == null) {
        break missingId;
      }

      // This is the last required id; control reaches the constructor call below only when it and
      // all earlier lookups succeed.
      id = R.id.user_tv_tab_tip_des;
      TextView userTvTabTipDes = ViewBindings.findChildViewById(rootView, id);
      if (userTvTabTipDes == null) {
        break missingId;
      }

      // The lookups above do not check the cast to LinearLayout; every child is passed to the
      // private constructor in declaration order.
      return new ActivityVoiceRemindSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          clFinishRingContainer, clHidePushContentContainer, clImproveRemindAccuratelyContainer,
          clKeepOnReminding, clPushDialogRingContainer, clPushEverydayContainer,
          clRemindDialogSwitchContainer, clRemindRingBottomLine, clRingSystemSetting,
          clWechatRemindContainer, iv6, ivKeepOnRemindSwitch, ivPushEverydaySwitch,
          ivPushRingConteinerRightArrow, ivSwitchHidePushContent, ivSwitchRemindDialog,
          ivWechatRemindArrowRight, lineImprovePushDialog, lineWechatRemind, llTodayTime,
          qcTvHideDetailTitle, qcTvRingSub, tv18, tv41, tv48, tv8, tvContent12, tvFinishRing,
          tvKeepOnRemindSubtitle, tvNoticeTime, tvPushDialogRingSelect, tvTab8, tvTabRemindDialog,
          tvTabRemindImprove, tvTabWechatRemind, tvWechatRemindSelect, tvWechatRemindSubtitle,
          userSetLine, userSetLineRing, userTvTabEverydayRemind, userTvTabTipDes);
    }
    // Reached only through a break, with id holding an R.id constant. getResourceName turns it
    // into a package:type/entry string, for example one ending in id/tv_notice_time, so the
    // message shows the id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing required view, so callers that want to
    // recover from an incomplete layout must catch that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
