/*
 * Binds item_buy_free_item, a RelativeLayout root with seven required children: an ImageView, a
 * ConstraintLayout, a LinearLayout and four TextViews. inflate hands the root to bind, which finds
 * each child in field order and stops at the first absent one. A returned holder therefore carries
 * a non-null reference for every field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemBuyFreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImage;

  /**
   * Held as a ConstraintLayout here, while ItemBuyListBinding holds the same ll_buy id as a
   * LinearLayout, so code shared between both rows cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout llBuy;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private ItemBuyFreeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imImage,
      @NonNull ConstraintLayout llBuy, @NonNull LinearLayout llPriceContainer,
      @NonNull TextView tvMoney, @NonNull TextView tvSub, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.llBuy = llBuy;
    this.llPriceContainer = llPriceContainer;
    this.tvMoney = tvMoney;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row with no parent, so it is not attached and its root layout_ attributes go
   * unresolved.
   */
  @NonNull
  public static ItemBuyFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the RelativeLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_buy_free_item, parent, false);
    // parent must be non-null when the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyFreeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides the report: with im_image present but ll_buy and tv_money both absent, id
    // becomes R.id.ll_buy and tv_money is never searched.
    missingId: {
      ImageView imImage = ViewBindings.findChildViewById(rootView, R.id.im_image);
      if (imImage == null) {
        id = R.id.im_image;
        break missingId;
      }
      // A view under ll_buy that is not a ConstraintLayout makes this assignment throw
      // ClassCastException.
      ConstraintLayout llBuy = ViewBindings.findChildViewById(rootView, R.id.ll_buy);
      if (llBuy == null) {
        id = R.id.ll_buy;
        break missingId;
      }
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, R.id.ll_price_container);
      if (llPriceContainer == null) {
        id = R.id.ll_price_container;
        break missingId;
      }
      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }
      TextView tvSub = ViewBindings.findChildViewById(rootView, R.id.tv_sub);
      if (tvSub == null) {
        id = R.id.tv_sub;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvTop = ViewBindings.findChildViewById(rootView, R.id.tv_top);
      if (tvTop == null) {
        id = R.id.tv_top;
        break missingId;
      }

      // The root must be a RelativeLayout. Four TextView arguments follow in field order; swapping
      // any of them still compiles but mislabels the fields.
      return new ItemBuyFreeItemBinding((RelativeLayout) rootView, imImage, llBuy, llPriceContainer,
          tvMoney, tvSub, tvTitle, tvTop);
    }
    // The message ends with the resource name of the first absent id, e.g. package:id/ll_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
