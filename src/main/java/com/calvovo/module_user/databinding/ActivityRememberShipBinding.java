/*
 * Gathers the membership screen's thirty-four required child views into one typed object whose
 * root is a ConstraintLayout. inflate builds the tree from its layout resource and passes the root
 * to bind. bind looks up each child by id in a fixed order. It then either constructs the binding
 * with all of them or throws, naming the first id it could not find. The public fields give direct
 * access to each view, and getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.calvovo.module_user.ui.remembership.VipFreePriceView;
import com.calvovo.module_user.widght.VipShipView;

/**
 * Holds references only: it keeps no other state and does no work after construction, so each
 * instance stays tied to the one view tree it was bound to.
 */
public final class ActivityRememberShipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as plain View, so the matching layout element may be of any view class without
   * failing the typed lookup.
   */
  @NonNull
  public final View backView;

  /**
   * Unlike the quick-add settings title bar, this one is held as a bare LinearLayout, not a nested
   * binding, so its children are not resolved here.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Button btnVipBottom;

  @NonNull
  public final FrameLayout flGetVip;

  @NonNull
  public final QcNoApplySkinImageView iconIv;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imVipImage;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llVipBuyBottomContainerOut;

  @NonNull
  public final RelativeLayout llVipFoever;

  @NonNull
  public final LinearLayout llVipFreeContainer;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView qcBgImage;

  @NonNull
  public final LinearLayout qcLlA1;

  @NonNull
  public final ImageView qcVipImage;

  @NonNull
  public final TextView qcVipText;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout rlTop;

  /**
   * Only the RecyclerView itself is bound; no adapter or items are set up by this class.
   */
  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAlllongVip;

  @NonNull
  public final TextView tvBuyRulerOut;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQuanli;

  @NonNull
  public final TextView tvSecreteOut;

  /**
   * Custom views are bound like platform widgets: bind only finds them and does not configure
   * them.
   */
  @NonNull
  public final VipFreePriceView vipFreePriceView;

  @NonNull
  public final VipShipView vipRememberView;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Adding a view
   * therefore means keeping a field, a parameter, an assignment, a lookup and a constructor
   * argument in step.
   */
  private ActivityRememberShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View backView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView bottomImage,
      @NonNull Button btnVipBottom, @NonNull FrameLayout flGetVip,
      @NonNull QcNoApplySkinImageView iconIv, @NonNull ImageView imStar,
      @NonNull ImageView imVipImage, @NonNull TextView introTv,
      @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llVipBuyBottomContainerOut, @NonNull RelativeLayout llVipFoever,
      @NonNull LinearLayout llVipFreeContainer, @NonNull TextView nicknameTv,
      @NonNull ImageView qcBgImage, @NonNull LinearLayout qcLlA1,
      @NonNull ImageView qcVipImage, @NonNull TextView qcVipText,
      @NonNull ImageView rightButton, @NonNull FrameLayout rlTop, @NonNull RecyclerView rvVipList,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleParent,
      @NonNull TextView titleText, @NonNull TextView tvAlllongVip,
      @NonNull TextView tvBuyRulerOut, @NonNull TextView tvCountdown, @NonNull TextView tvNo,
      @NonNull TextView tvQq, @NonNull TextView tvQuanli, @NonNull TextView tvSecreteOut,
      @NonNull VipFreePriceView vipFreePriceView, @NonNull VipShipView vipRememberView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backView = backView;
    this.baseTitleBar = baseTitleBar;
    this.bottomImage = bottomImage;
    this.btnVipBottom = btnVipBottom;
    this.flGetVip = flGetVip;
    this.iconIv = iconIv;
    this.imStar = imStar;
    this.imVipImage = imVipImage;
    this.introTv = introTv;
    this.llBottomContainer = llBottomContainer;
    this.llVipBuyBottomContainerOut = llVipBuyBottomContainerOut;
    this.llVipFoever = llVipFoever;
    this.llVipFreeContainer = llVipFreeContainer;
    this.nicknameTv = nicknameTv;
    this.qcBgImage = qcBgImage;
    this.qcLlA1 = qcLlA1;
    this.qcVipImage = qcVipImage;
    this.qcVipText = qcVipText;
    this.rightButton = rightButton;
    this.rlTop = rlTop;
    this.rvVipList = rvVipList;
    this.scrollView = scrollView;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.tvAlllongVip = tvAlllongVip;
    this.tvBuyRulerOut = tvBuyRulerOut;
    this.tvCountdown = tvCountdown;
    this.tvNo = tvNo;
    this.tvQq = tvQq;
    this.tvQuanli = tvQuanli;
    this.tvSecreteOut = tvSecreteOut;
    this.vipFreePriceView = vipFreePriceView;
    this.vipRememberView = vipRememberView;
  }

  /**
   * Returns the same object that was given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: the root has no parent and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityRememberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource's root element must be a ConstraintLayout, because bind casts the root to that
    // type.
    View root = inflater.inflate(R.layout.activity_remember_ship, parent, false);
    // Passing true with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, as long as every listed id is
   * found beneath it.
   */
  @NonNull
  public static ActivityRememberShipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Control reaches the statements after this block only through a break, so there id holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.back_button;
      // The lookup is generic and casts to the variable's declared type, so a layout element of a
      // different class makes this assignment throw ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.btn_vip_bottom;
      Button btnVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBottom == null) {
        break missingId;
      }

      id = R.id.fl_getVip;
      FrameLayout flGetVip = ViewBindings.findChildViewById(rootView, id);
      if (flGetVip == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      QcNoApplySkinImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_vip_buy_bottom_container_out;
      LinearLayout llVipBuyBottomContainerOut = ViewBindings.findChildViewById(rootView, id);
      if (llVipBuyBottomContainerOut == null) {
        break missingId;
      }

      id = R.id.ll_vip_foever;
      RelativeLayout llVipFoever = ViewBindings.findChildViewById(rootView, id);
      if (llVipFoever == null) {
        break missingId;
      }

      id = R.id.ll_vip_free_container;
      LinearLayout llVipFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipFreeContainer == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.qc_bg_image;
      ImageView qcBgImage = ViewBindings.findChildViewById(rootView, id);
      if (qcBgImage == null) {
        break missingId;
      }

      id = R.id.qc_ll_a1;
      LinearLayout qcLlA1 = ViewBindings.findChildViewById(rootView, id);
      if (qcLlA1 == null) {
        break missingId;
      }

      id = R.id.qc_vip_image;
      ImageView qcVipImage = ViewBindings.findChildViewById(rootView, id);
      if (qcVipImage == null) {
        break missingId;
      }

      id = R.id.qc_vip_text;
      TextView qcVipText = ViewBindings.findChildViewById(rootView, id);
      if (qcVipText == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Lookups run in field order, so if several views are missing, for example both rl_top and
      // tv_qq, the message names rl_top, the earlier lookup.
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_vip_list;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_parent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_alllong_vip;
      TextView tvAlllongVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlllongVip == null) {
        break missingId;
      }

      id = R.id.tv_buy_ruler_out;
      TextView tvBuyRulerOut = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRulerOut == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_No;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_quanli;
      TextView tvQuanli = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanli == null) {
        break missingId;
      }

      id = R.id.tv_secrete_out;
      TextView tvSecreteOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSecreteOut == null) {
        break missingId;
      }

      id = R.id.vip_free_price_view;
      VipFreePriceView vipFreePriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipFreePriceView == null) {
        break missingId;
      }

      id = R.id.vip_remember_view;
      // This is the last check; once it passes, all thirty-four children are known non-null.
      VipShipView vipRememberView = ViewBindings.findChildViewById(rootView, id);
      if (vipRememberView == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a root of the wrong type still throws for a
      // missing child first.
      return new ActivityRememberShipBinding((ConstraintLayout) rootView, backButton, backView,
          baseTitleBar, bottomImage, btnVipBottom, flGetVip, iconIv, imStar, imVipImage, introTv,
          llBottomContainer, llVipBuyBottomContainerOut, llVipFoever, llVipFreeContainer,
          nicknameTv, qcBgImage, qcLlA1, qcVipImage, qcVipText, rightButton, rlTop, rvVipList,
          scrollView, titleParent, titleText, tvAlllongVip, tvBuyRulerOut, tvCountdown, tvNo, tvQq,
          tvQuanli, tvSecreteOut, vipFreePriceView, vipRememberView);
    }
    // The message carries the full resource name: a missing tv_countdown, for example, yields its
    // package-qualified id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown and no binding is created, so a caller that catches it
    // holds no partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
