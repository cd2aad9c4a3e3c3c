/*
 * Gives typed access to the twelve views of the dialog_member_discount layout, under a
 * ConstraintLayout root. The inflate overloads build the tree from the layout and hand its root to
 * bind, attaching it to a parent first only when asked. bind fetches each child by id in a fixed
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 * If every lookup succeeds, the private constructor stores the views in final public fields. Two
 * fields are typed as the module's DiscountVipPriceView and one as the SVGAPlayer library's
 * SVGAImageView, so those ids must be backed by exactly those classes or their subclasses.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.DiscountVipPriceView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogMemberDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscountBottomContainer;

  /**
   * Declared as plain View, so any view class placed under this id passes bind; the same holds for
   * topContainer and topContainerColor.
   */
  @NonNull
  public final View rightArrow;

  /**
   * The layout element for this id must be an SVGAImageView or a subclass, because the lookup
   * result is cast to this type when assigned.
   */
  @NonNull
  public final SVGAImageView svgaVipDiscount;

  @NonNull
  public final View topContainer;

  @NonNull
  public final View topContainerColor;

  @NonNull
  public final TextView tvBtnGetDiscount;

  @NonNull
  public final TextView tvBtnGiveUp;

  @NonNull
  public final TextView tvMemberDiscountTitle;

  @NonNull
  public final TextView tvPriceTitleNew;

  @NonNull
  public final TextView tvPriceTitleOri;

  @NonNull
  public final DiscountVipPriceView vipPriceViewNew;

  @NonNull
  public final DiscountVipPriceView vipPriceViewOri;

  /**
   * Reached only from bind after all twelve lookups succeed, so no field it sets is ever null.
   */
  private DialogMemberDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountBottomContainer, @NonNull View rightArrow,
      @NonNull SVGAImageView svgaVipDiscount, @NonNull View topContainer,
      @NonNull View topContainerColor, @NonNull TextView tvBtnGetDiscount,
      @NonNull TextView tvBtnGiveUp, @NonNull TextView tvMemberDiscountTitle,
      @NonNull TextView tvPriceTitleNew, @NonNull TextView tvPriceTitleOri,
      @NonNull DiscountVipPriceView vipPriceViewNew,
      @NonNull DiscountVipPriceView vipPriceViewOri) {
    this.rootView = rootView;
    this.clDiscountBottomContainer = clDiscountBottomContainer;
    this.rightArrow = rightArrow;
    this.svgaVipDiscount = svgaVipDiscount;
    this.topContainer = topContainer;
    this.topContainerColor = topContainerColor;
    this.tvBtnGetDiscount = tvBtnGetDiscount;
    this.tvBtnGiveUp = tvBtnGiveUp;
    this.tvMemberDiscountTitle = tvMemberDiscountTitle;
    this.tvPriceTitleNew = tvPriceTitleNew;
    this.tvPriceTitleOri = tvPriceTitleOri;
    this.vipPriceViewNew = vipPriceViewNew;
    this.vipPriceViewOri = vipPriceViewOri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root, and layout_ attributes on its root element are not
    // applied until it is added with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the attach is done separately, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_member_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberDiscountBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // Checks run in field order, so if right_arrow and vip_price_view_ori are both missing, only
      // right_arrow is named.
      id = R.id.cl_discount_bottom_container;
      // findChildViewById searches the descendants of rootView, so an id that sits on the root
      // view itself is not found here.
      ConstraintLayout clDiscountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountBottomContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      View rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.svga_vip_discount;
      SVGAImageView svgaVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (svgaVipDiscount == null) {
        break missingId;
      }

      id = R.id.top_container;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_container_color;
      View topContainerColor = ViewBindings.findChildViewById(rootView, id);
      if (topContainerColor == null) {
        break missingId;
      }

      id = R.id.tv_btn_get_discount;
      TextView tvBtnGetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetDiscount == null) {
        break missingId;
      }

      id = R.id.tv_btn_give_up;
      TextView tvBtnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_title;
      TextView tvMemberDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title_new;
      TextView tvPriceTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_price_title_ori;
      TextView tvPriceTitleOri = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitleOri == null) {
        break missingId;
      }

      id = R.id.vip_price_view_new;
      // An element of another class under this id causes a ClassCastException on this assignment,
      // which escapes bind instead of the missing-view exception.
      DiscountVipPriceView vipPriceViewNew = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceViewNew == null) {
        break missingId;
      }

      id = R.id.vip_price_view_ori;
      DiscountVipPriceView vipPriceViewOri = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceViewOri == null) {
        break missingId;
      }

      return new DialogMemberDiscountBinding((ConstraintLayout) rootView, clDiscountBottomContainer,
          rightArrow, svgaVipDiscount, topContainer, topContainerColor, tvBtnGetDiscount,
          tvBtnGiveUp, tvMemberDiscountTitle, tvPriceTitleNew, tvPriceTitleOri, vipPriceViewNew,
          vipPriceViewOri);
    }
    // The name comes back in package:id/entry form, for example ending in id/vip_price_view_new,
    // which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
