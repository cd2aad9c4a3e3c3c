/*
 * Binds item_buy_list, a RelativeLayout root holding an ImageView, a LinearLayout and five
 * TextViews. inflate passes the new root to bind, which checks all seven ids in order and either
 * constructs the holder or throws NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemBuyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImage;

  /**
   * Typed LinearLayout here, whereas ItemBuyFreeItemBinding holds ll_buy as a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnit;

  private ItemBuyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imImage,
      @NonNull LinearLayout llBuy, @NonNull TextView tvMoney, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.llBuy = llBuy;
    this.tvMoney = tvMoney;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row is returned detached, with its root layout_ attributes unresolved.
   */
  @NonNull
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the row root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_buy_list, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null: if tv_sub and tvUnit are both absent, id ends as R.id.tv_sub
    // and later ids are skipped.
    missingId: {
      ImageView imImage = ViewBindings.findChildViewById(rootView, R.id.im_image);
      if (imImage == null) {
        id = R.id.im_image;
        break missingId;
      }
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, R.id.ll_buy);
      if (llBuy == null) {
        id = R.id.ll_buy;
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
      // This id is written tvUnit, unlike the snake_case ids around it; the constant must match
      // that spelling exactly.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tvUnit);
      if (tvUnit == null) {
        id = R.id.tvUnit;
        break missingId;
      }

      // The root must be a RelativeLayout. Five TextViews are passed positionally, so their order
      // must match the constructor's.
      return new ItemBuyListBinding((RelativeLayout) rootView, imImage, llBuy, tvMoney, tvSub,
          tvTitle, tvTop, tvUnit);
    }
    // Gives the exception a readable resource name for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
