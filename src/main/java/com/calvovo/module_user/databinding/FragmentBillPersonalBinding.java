/*
 * Gives typed access to the views of the fragment_bill_personal layout through final fields, so
 * callers do not repeat ID lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up every public field except qcLlPersonalInfo by resource ID, in a
 * fixed order, under a root that must be a FrameLayout. It calls the private constructor only when
 * every lookup has succeeded. The object keeps no other state, and getRoot returns the ancestor
 * that all the fields point into.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.QcNoApplySkinImageView;
import com.calvovo.module_user.R;

/**
 * Implementing ViewBinding lets generic code call getRoot on this like any other binding. Every
 * reference is final and is set once by the constructor.
 */
public final class FragmentBillPersonalBinding implements ViewBinding {
  /**
   * This is the view passed to bind. bind casts it to FrameLayout, so a layout with any other root
   * type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library class QcNoApplySkinImageView rather than ImageView. findChildViewById is
   * generic, so if the view under icon_iv is of another class, the assignment in bind throws
   * ClassCastException; the same holds for every typed field here.
   */
  @NonNull
  public final QcNoApplySkinImageView iconIv;

  @NonNull
  public final TextView imSetting;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imVipImage;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  @NonNull
  public final RelativeLayout layoutStatisticsTitle;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ConstraintLayout llMoneyAndDebtContainer;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView meRvFun;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final FrameLayout qcFlVip;

  @NonNull
  public final ImageView qcImgAvatar;

  @NonNull
  public final ConstraintLayout qcLlA1;

  @NonNull
  public final LinearLayout qcLlNoVip;

  @NonNull
  public final FrameLayout qcLlNoVipBg;

  @NonNull
  public final LinearLayout qcLlOpenVip;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same FrameLayout object.
   */
  @NonNull
  public final FrameLayout qcLlPersonalInfo;

  @NonNull
  public final TextView qcTvVipTime;

  @NonNull
  public final ImageView qcUserMineBg;

  @NonNull
  public final NestedScrollView qcUserScrollview;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View qcVAddition;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final ImageView userIvBillManager;

  @NonNull
  public final ImageView userIvMoneyStatistics;

  @NonNull
  public final TextView userTvBillManager;

  @NonNull
  public final TextView userTvDebtAll;

  @NonNull
  public final TextView userTvLabelDebtAll;

  @NonNull
  public final TextView userTvLabelMoneyAll;

  @NonNull
  public final TextView userTvMoney;

  @NonNull
  public final TextView userTvMoneyAll;

  @NonNull
  public final TextView userTvMoneyStatistics;

  @NonNull
  public final TextView userTvMoneyUnit;

  @NonNull
  public final FrameLayout viewLine;

  private FragmentBillPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull QcNoApplySkinImageView iconIv, @NonNull TextView imSetting, @NonNull ImageView imStar,
      @NonNull ImageView imVipImage, @NonNull TextView introTv, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMsg, @NonNull ConstraintLayout layoutStatistics,
      @NonNull RelativeLayout layoutStatisticsTitle, @NonNull ConstraintLayout layoutWallet,
      @NonNull ConstraintLayout llMoneyAndDebtContainer, @NonNull RecyclerView meRvFun,
      @NonNull TextView nicknameTv, @NonNull FrameLayout qcFlVip, @NonNull ImageView qcImgAvatar,
      @NonNull ConstraintLayout qcLlA1, @NonNull LinearLayout qcLlNoVip,
      @NonNull FrameLayout qcLlNoVipBg, @NonNull LinearLayout qcLlOpenVip,
      @NonNull FrameLayout qcLlPersonalInfo, @NonNull TextView qcTvVipTime,
      @NonNull ImageView qcUserMineBg, @NonNull NestedScrollView qcUserScrollview,
      @NonNull View qcVAddition, @NonNull TextView tvCount, @NonNull TextView tvCountdown,
      @NonNull TextView tvMessage, @NonNull TextView tvVipDes, @NonNull TextView tvVipText,
      @NonNull ImageView userIvBillManager, @NonNull ImageView userIvMoneyStatistics,
      @NonNull TextView userTvBillManager, @NonNull TextView userTvDebtAll,
      @NonNull TextView userTvLabelDebtAll, @NonNull TextView userTvLabelMoneyAll,
      @NonNull TextView userTvMoney, @NonNull TextView userTvMoneyAll,
      @NonNull TextView userTvMoneyStatistics, @NonNull TextView userTvMoneyUnit,
      @NonNull FrameLayout viewLine) {
    // Only references are stored here; no view is changed, measured or attached by the
    // constructor.
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.imSetting = imSetting;
    this.imStar = imStar;
    this.imVipImage = imVipImage;
    this.introTv = introTv;
    this.ivArrow = ivArrow;
    this.ivMsg = ivMsg;
    this.layoutStatistics = layoutStatistics;
    this.layoutStatisticsTitle = layoutStatisticsTitle;
    this.layoutWallet = layoutWallet;
    this.llMoneyAndDebtContainer = llMoneyAndDebtContainer;
    this.meRvFun = meRvFun;
    this.nicknameTv = nicknameTv;
    this.qcFlVip = qcFlVip;
    this.qcImgAvatar = qcImgAvatar;
    this.qcLlA1 = qcLlA1;
    this.qcLlNoVip = qcLlNoVip;
    this.qcLlNoVipBg = qcLlNoVipBg;
    this.qcLlOpenVip = qcLlOpenVip;
    this.qcLlPersonalInfo = qcLlPersonalInfo;
    this.qcTvVipTime = qcTvVipTime;
    this.qcUserMineBg = qcUserMineBg;
    this.qcUserScrollview = qcUserScrollview;
    this.qcVAddition = qcVAddition;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvMessage = tvMessage;
    this.tvVipDes = tvVipDes;
    this.tvVipText = tvVipText;
    this.userIvBillManager = userIvBillManager;
    this.userIvMoneyStatistics = userIvMoneyStatistics;
    this.userTvBillManager = userTvBillManager;
    this.userTvDebtAll = userTvDebtAll;
    this.userTvLabelDebtAll = userTvLabelDebtAll;
    this.userTvLabelMoneyAll = userTvLabelMoneyAll;
    this.userTvMoney = userTvMoney;
    this.userTvMoneyAll = userTvMoneyAll;
    this.userTvMoneyStatistics = userTvMoneyStatistics;
    this.userTvMoneyUnit = userTvMoneyUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was given to bind, either by the caller or by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentBillPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent is passed only so that layout params can be built
    // from it. Attaching through the inflater would make it return parent instead of the layout's
    // root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_bill_personal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing ID throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out of this
    // labelled block, skips the return and reaches the throw with id still naming that view.
    // Because the order is fixed, the first absent ID in this sequence is the one reported; if
    // both tv_message and view_line were absent, the message would name tv_message.
    missingId: {
      id = R.id.icon_iv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      QcNoApplySkinImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      ConstraintLayout layoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_statistics_title;
      RelativeLayout layoutStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.ll_money_and_debt_container;
      ConstraintLayout llMoneyAndDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyAndDebtContainer == null) {
        break missingId;
      }

      id = R.id.me_rv_fun;
      RecyclerView meRvFun = ViewBindings.findChildViewById(rootView, id);
      if (meRvFun == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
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

      id = R.id.qc_ll_a1;
      ConstraintLayout qcLlA1 = ViewBindings.findChildViewById(rootView, id);
      if (qcLlA1 == null) {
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

      // Taken straight from the root instead of by ID, because findChildViewById never matches the
      // root view. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout qcLlPersonalInfo = (FrameLayout) rootView;

      id = R.id.qc_tv_vip_time;
      TextView qcTvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvVipTime == null) {
        break missingId;
      }

      id = R.id.qc_user_mine_bg;
      ImageView qcUserMineBg = ViewBindings.findChildViewById(rootView, id);
      if (qcUserMineBg == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.user_iv_bill_manager;
      ImageView userIvBillManager = ViewBindings.findChildViewById(rootView, id);
      if (userIvBillManager == null) {
        break missingId;
      }

      id = R.id.user_iv_money_statistics;
      ImageView userIvMoneyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (userIvMoneyStatistics == null) {
        break missingId;
      }

      id = R.id.user_tv_bill_manager;
      TextView userTvBillManager = ViewBindings.findChildViewById(rootView, id);
      if (userTvBillManager == null) {
        break missingId;
      }

      id = R.id.user_tv_debt_all;
      TextView userTvDebtAll = ViewBindings.findChildViewById(rootView, id);
      if (userTvDebtAll == null) {
        break missingId;
      }

      id = R.id.user_tv_label_debt_all;
      TextView userTvLabelDebtAll = ViewBindings.findChildViewById(rootView, id);
      if (userTvLabelDebtAll == null) {
        break missingId;
      }

      id = R.id.user_tv_label_money_all;
      TextView userTvLabelMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (userTvLabelMoneyAll == null) {
        break missingId;
      }

      id = R.id.user_tv_money;
      TextView userTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (userTvMoney == null) {
        break missingId;
      }

      id = R.id.user_tv_money_all;
      TextView userTvMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (userTvMoneyAll == null) {
        break missingId;
      }

      id = R.id.user_tv_money_statistics;
      TextView userTvMoneyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (userTvMoneyStatistics == null) {
        break missingId;
      }

      id = R.id.user_tv_money_unit;
      TextView userTvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (userTvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      FrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no lookup above hit a break, so every argument is non-null. The root is
      // cast again here, and qcLlPersonalInfo refers to the same object.
      return new FragmentBillPersonalBinding((FrameLayout) rootView, iconIv, imSetting, imStar,
          imVipImage, introTv, ivArrow, ivMsg, layoutStatistics, layoutStatisticsTitle,
          layoutWallet, llMoneyAndDebtContainer, meRvFun, nicknameTv, qcFlVip, qcImgAvatar,
          qcLlA1, qcLlNoVip, qcLlNoVipBg, qcLlOpenVip, qcLlPersonalInfo, qcTvVipTime,
          qcUserMineBg, qcUserScrollview, qcVAddition, tvCount, tvCountdown, tvMessage,
          tvVipDes, tvVipText, userIvBillManager, userIvMoneyStatistics, userTvBillManager,
          userTvDebtAll, userTvLabelDebtAll, userTvLabelMoneyAll, userTvMoney, userTvMoneyAll,
          userTvMoneyStatistics, userTvMoneyUnit, viewLine);
    }
    // id holds the ID of the first view that was not found. getResourceName turns it into the
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
