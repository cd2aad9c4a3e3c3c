/*
 * Wraps the personal screen layout so callers reach its views through typed fields instead of
 * repeated lookups by id. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id in a fixed order, stops at the first one missing, and otherwise passes every view to
 * the private constructor. The resulting object holds only final references and no shared state,
 * so each field keeps pointing at the view found during bind.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.QcNoApplySkinImageView;
import com.calvovo.module_user.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, and bind returns only
 * after every lookup has succeeded, so no field of a live instance is ever null.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the layout. getRoot returns it, and qcLlPersonalInfo refers to
   * this same object because bind fills both from the one rootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only field whose type comes from com.calvovo.lib_qccommon.widget. As with every field
   * here, the view carrying icon_iv must be of this class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final QcNoApplySkinImageView iconIv;

  @NonNull
  public final ImageView imNew;

  /**
   * Typed TextView, so the view with id im_setting must be a TextView. The lookup result is cast
   * to this type when bind assigns it.
   */
  @NonNull
  public final TextView imSetting;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imVipImage;

  @NonNull
  public final TextView introTv;

  /**
   * Typed only as View, so any view class at line_form satisfies the lookup and the assignment
   * never fails on type.
   */
  @NonNull
  public final View lineForm;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final TextView menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final FrameLayout qcFlNotVip;

  @NonNull
  public final FrameLayout qcFlVip;

  @NonNull
  public final ImageView qcImgAvatar;

  @NonNull
  public final ImageView qcImgNameplate;

  @NonNull
  public final ImageView qcImgVipLogo;

  @NonNull
  public final ImageView qcImgVipStar;

  /**
   * The one ConstraintLayout field. Callers that change constraints at runtime rely on this exact
   * type.
   */
  @NonNull
  public final ConstraintLayout qcLlA1;

  @NonNull
  public final LinearLayout qcLlAllApp;

  @NonNull
  public final LinearLayout qcLlNoVip;

  @NonNull
  public final FrameLayout qcLlNoVipBg;

  @NonNull
  public final LinearLayout qcLlOpenVip;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is the very FrameLayout that
   * getRoot returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final FrameLayout qcLlPersonalInfo;

  @NonNull
  public final LinearLayout qcLlReward;

  @NonNull
  public final TextView qcTvAdviceUnreadCount;

  @NonNull
  public final TextView qcTvAppCount;

  @NonNull
  public final TextView qcTvAppTitle;

  @NonNull
  public final TextView qcTvForum;

  /**
   * A FrameLayout despite its prefix, so the layout's view at qc_tv_pick_vip_id must be a
   * FrameLayout for the cast in bind to succeed.
   */
  @NonNull
  public final FrameLayout qcTvPickVipId;

  @NonNull
  public final TextView qcTvReward;

  @NonNull
  public final LinearLayout qcTvSafe;

  @NonNull
  public final LinearLayout qcTvSkin;

  @NonNull
  public final LinearLayout qcTvStable;

  @NonNull
  public final TextView qcTvVipId;

  @NonNull
  public final TextView qcTvVipTime;

  @NonNull
  public final NestedScrollView qcUserScrollview;

  @NonNull
  public final View qcVAddition;

  @NonNull
  public final TextView remindLy;

  @NonNull
  public final TextView tvAdviseUnread;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDestop;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoVipState;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipText;

  /**
   * Typed as plain View like lineForm, qcVAddition and viewStatbleLine, so these lookups never
   * fail on class, only on absence.
   */
  @NonNull
  public final View viewReward;

  @NonNull
  public final View viewStatbleLine;

  /**
   * Private so that bind is the only way to build an instance. The parameter order matches the
   * argument list in bind, and the two must be kept in step when a view is added or removed,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull QcNoApplySkinImageView iconIv, @NonNull ImageView imNew, @NonNull TextView imSetting,
      @NonNull ImageView imStar, @NonNull ImageView imVipImage, @NonNull TextView introTv,
      @NonNull View lineForm, @NonNull LinearLayout llMessage, @NonNull LinearLayout menu1,
      @NonNull TextView menu2, @NonNull LinearLayout menu3, @NonNull LinearLayout menu4,
      @NonNull TextView nicknameTv, @NonNull FrameLayout qcFlNotVip, @NonNull FrameLayout qcFlVip,
      @NonNull ImageView qcImgAvatar, @NonNull ImageView qcImgNameplate,
      @NonNull ImageView qcImgVipLogo, @NonNull ImageView qcImgVipStar,
      @NonNull ConstraintLayout qcLlA1, @NonNull LinearLayout qcLlAllApp,
      @NonNull LinearLayout qcLlNoVip, @NonNull FrameLayout qcLlNoVipBg,
      @NonNull LinearLayout qcLlOpenVip, @NonNull FrameLayout qcLlPersonalInfo,
      @NonNull LinearLayout qcLlReward, @NonNull TextView qcTvAdviceUnreadCount,
      @NonNull TextView qcTvAppCount, @NonNull TextView qcTvAppTitle, @NonNull TextView qcTvForum,
      @NonNull FrameLayout qcTvPickVipId, @NonNull TextView qcTvReward, @NonNull LinearLayout qcTvSafe,
      @NonNull LinearLayout qcTvSkin, @NonNull LinearLayout qcTvStable, @NonNull TextView qcTvVipId,
      @NonNull TextView qcTvVipTime, @NonNull NestedScrollView qcUserScrollview,
      @NonNull View qcVAddition, @NonNull TextView remindLy, @NonNull TextView tvAdviseUnread,
      @NonNull TextView tvCountdown, @NonNull TextView tvDestop, @NonNull TextView tvHelp,
      @NonNull TextView tvMessage, @NonNull TextView tvNoVipState, @NonNull TextView tvVipState,
      @NonNull TextView tvVipText, @NonNull View viewReward, @NonNull View viewStatbleLine) {
    // Plain assignments only. Nothing here touches the view tree, so construction has no side
    // effects on the views.
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.imNew = imNew;
    this.imSetting = imSetting;
    this.imStar = imStar;
    this.imVipImage = imVipImage;
    this.introTv = introTv;
    this.lineForm = lineForm;
    this.llMessage = llMessage;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.nicknameTv = nicknameTv;
    this.qcFlNotVip = qcFlNotVip;
    this.qcFlVip = qcFlVip;
    this.qcImgAvatar = qcImgAvatar;
    this.qcImgNameplate = qcImgNameplate;
    this.qcImgVipLogo = qcImgVipLogo;
    this.qcImgVipStar = qcImgVipStar;
    this.qcLlA1 = qcLlA1;
    this.qcLlAllApp = qcLlAllApp;
    this.qcLlNoVip = qcLlNoVip;
    this.qcLlNoVipBg = qcLlNoVipBg;
    this.qcLlOpenVip = qcLlOpenVip;
    this.qcLlPersonalInfo = qcLlPersonalInfo;
    this.qcLlReward = qcLlReward;
    this.qcTvAdviceUnreadCount = qcTvAdviceUnreadCount;
    this.qcTvAppCount = qcTvAppCount;
    this.qcTvAppTitle = qcTvAppTitle;
    this.qcTvForum = qcTvForum;
    this.qcTvPickVipId = qcTvPickVipId;
    this.qcTvReward = qcTvReward;
    this.qcTvSafe = qcTvSafe;
    this.qcTvSkin = qcTvSkin;
    this.qcTvStable = qcTvStable;
    this.qcTvVipId = qcTvVipId;
    this.qcTvVipTime = qcTvVipTime;
    this.qcUserScrollview = qcUserScrollview;
    this.qcVAddition = qcVAddition;
    this.remindLy = remindLy;
    this.tvAdviseUnread = tvAdviseUnread;
    this.tvCountdown = tvCountdown;
    this.tvDestop = tvDestop;
    this.tvHelp = tvHelp;
    this.tvMessage = tvMessage;
    this.tvNoVipState = tvNoVipState;
    this.tvVipState = tvVipState;
    this.tvVipText = tvVipText;
    this.viewReward = viewReward;
    this.viewStatbleLine = viewStatbleLine;
  }

  /**
   * Declared to return FrameLayout rather than View, which narrows the ViewBinding contract so
   * callers can use FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always deferred (false) and done by hand below, because inflate with true would
    // return the parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a FrameLayout containing every id
   * below; otherwise this method throws instead of returning.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding
    // exactly the id that failed, and the code after the block can name it. Only the final return
    // leaves the block normally.
    missingId: {
      id = R.id.icon_iv;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The result is cast to the declared local type on assignment.
      QcNoApplySkinImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Worked case: if the layout has icon_iv but lacks im_new, the first lookup succeeds, id
      // becomes R.id.im_new, this lookup returns null, and the break leaves id at im_new. The
      // exception therefore names im_new, and no later id is searched.
      id = R.id.im_new;
      ImageView imNew = ViewBindings.findChildViewById(rootView, id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.im_setting;
      TextView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.im_star;
      ImageView imStar = ViewBindings.findChildViewById(rootView, id);
      if (imStar == null) {
        break missingId;
      }

      id = R.id.im_vip_image;
      ImageView imVipImage = ViewBindings.findChildViewById(rootView, id);
      if (imVipImage == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.line_form;
      View lineForm = ViewBindings.findChildViewById(rootView, id);
      if (lineForm == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.menu1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      TextView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      LinearLayout menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.qc_fl_not_vip;
      FrameLayout qcFlNotVip = ViewBindings.findChildViewById(rootView, id);
      if (qcFlNotVip == null) {
        break missingId;
      }

      id = R.id.qc_fl_vip;
      FrameLayout qcFlVip = ViewBindings.findChildViewById(rootView, id);
      if (qcFlVip == null) {
        break missingId;
      }

      id = R.id.qc_img_avatar;
      ImageView qcImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAvatar == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate;
      ImageView qcImgNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplate == null) {
        break missingId;
      }

      id = R.id.qc_img_vip_logo;
      ImageView qcImgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgVipLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_vip_star;
      ImageView qcImgVipStar = ViewBindings.findChildViewById(rootView, id);
      if (qcImgVipStar == null) {
        break missingId;
      }

      id = R.id.qc_ll_a1;
      ConstraintLayout qcLlA1 = ViewBindings.findChildViewById(rootView, id);
      if (qcLlA1 == null) {
        break missingId;
      }

      id = R.id.qc_ll_all_app;
      LinearLayout qcLlAllApp = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAllApp == null) {
        break missingId;
      }

      id = R.id.qc_ll_no_vip;
      LinearLayout qcLlNoVip = ViewBindings.findChildViewById(rootView, id);
      if (qcLlNoVip == null) {
        break missingId;
      }

      id = R.id.qc_ll_no_vip_bg;
      FrameLayout qcLlNoVipBg = ViewBindings.findChildViewById(rootView, id);
      if (qcLlNoVipBg == null) {
        break missingId;
      }

      id = R.id.qc_ll_open_vip;
      LinearLayout qcLlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (qcLlOpenVip == null) {
        break missingId;
      }

      // No lookup and no null check here. The root itself is cast to FrameLayout, so a root of
      // another class throws ClassCastException at this point rather than the missing-view
      // exception, provided every earlier lookup succeeded.
      FrameLayout qcLlPersonalInfo = (FrameLayout) rootView;

      id = R.id.qc_ll_reward;
      LinearLayout qcLlReward = ViewBindings.findChildViewById(rootView, id);
      if (qcLlReward == null) {
        break missingId;
      }

      id = R.id.qc_tv_advice_unread_count;
      TextView qcTvAdviceUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAdviceUnreadCount == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_count;
      TextView qcTvAppCount = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppCount == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_title;
      TextView qcTvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_forum;
      TextView qcTvForum = ViewBindings.findChildViewById(rootView, id);
      if (qcTvForum == null) {
        break missingId;
      }

      id = R.id.qc_tv_pick_vip_id;
      FrameLayout qcTvPickVipId = ViewBindings.findChildViewById(rootView, id);
      if (qcTvPickVipId == null) {
        break missingId;
      }

      id = R.id.qc_tv_reward;
      TextView qcTvReward = ViewBindings.findChildViewById(rootView, id);
      if (qcTvReward == null) {
        break missingId;
      }

      id = R.id.qc_tv_safe;
      LinearLayout qcTvSafe = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSafe == null) {
        break missingId;
      }

      id = R.id.qc_tv_skin;
      LinearLayout qcTvSkin = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSkin == null) {
        break missingId;
      }

      id = R.id.qc_tv_stable;
      LinearLayout qcTvStable = ViewBindings.findChildViewById(rootView, id);
      if (qcTvStable == null) {
        break missingId;
      }

      id = R.id.qc_tv_vip_id;
      TextView qcTvVipId = ViewBindings.findChildViewById(rootView, id);
      if (qcTvVipId == null) {
        break missingId;
      }

      id = R.id.qc_tv_vip_time;
      TextView qcTvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvVipTime == null) {
        break missingId;
      }

      id = R.id.qc_user_scrollview;
      NestedScrollView qcUserScrollview = ViewBindings.findChildViewById(rootView, id);
      if (qcUserScrollview == null) {
        break missingId;
      }

      id = R.id.qc_v_addition;
      View qcVAddition = ViewBindings.findChildViewById(rootView, id);
      if (qcVAddition == null) {
        break missingId;
      }

      id = R.id.remind_ly;
      TextView remindLy = ViewBindings.findChildViewById(rootView, id);
      if (remindLy == null) {
        break missingId;
      }

      id = R.id.tv_advise_unread;
      TextView tvAdviseUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseUnread == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_destop;
      TextView tvDestop = ViewBindings.findChildViewById(rootView, id);
      if (tvDestop == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_state;
      TextView tvNoVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVipState == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.view_reward;
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.view_statble_line;
      // Last lookup. Passing this check means every required id was found under the root.
      View viewStatbleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatbleLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as qcLlPersonalInfo. Argument
      // positions must follow the constructor's parameter order exactly.
      return new ActivityPersonalBinding((FrameLayout) rootView, iconIv, imNew, imSetting, imStar,
          imVipImage, introTv, lineForm, llMessage, menu1, menu2, menu3, menu4, nicknameTv,
          qcFlNotVip, qcFlVip, qcImgAvatar, qcImgNameplate, qcImgVipLogo, qcImgVipStar, qcLlA1,
          qcLlAllApp, qcLlNoVip, qcLlNoVipBg, qcLlOpenVip, qcLlPersonalInfo, qcLlReward,
          qcTvAdviceUnreadCount, qcTvAppCount, qcTvAppTitle, qcTvForum, qcTvPickVipId, qcTvReward,
          qcTvSafe, qcTvSkin, qcTvStable, qcTvVipId, qcTvVipTime, qcUserScrollview, qcVAddition,
          remindLy, tvAdviseUnread, tvCountdown, tvDestop, tvHelp, tvMessage, tvNoVipState,
          tvVipState, tvVipText, viewReward, viewStatbleLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name such as id/im_new rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that no longer matches this class fails at once instead of
    // giving callers a field that is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
