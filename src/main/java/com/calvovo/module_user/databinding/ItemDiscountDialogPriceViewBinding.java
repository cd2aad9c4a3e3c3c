/*
 * Binds the item_discount_dialog_price_view layout, whose root is a RelativeLayout, to seven typed
 * children: one image, one LinearLayout and five TextViews. inflate creates the tree and passes
 * its root to bind. bind searches for each child by id in the order the fields are declared. A
 * full set of views becomes the binding. The first absent id stops the search and is reported by
 * name in a NullPointerException.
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

public final class ItemDiscountDialogPriceViewBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as RelativeLayout, which is the type the cast in bind
   * established.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImage;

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

  private ItemDiscountDialogPriceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imImage, @NonNull LinearLayout llBuy, @NonNull TextView tvMoney,
      @NonNull TextView tvSub, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvUnit) {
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

  @NonNull
  public static ItemDiscountDialogPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDialogPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so that the returned view is the layout root. Attaching, if
    // requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_discount_dialog_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDialogPriceViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Example: if tv_money is absent, the im_image and ll_buy lookups succeed, id is then set to
      // R.id.tv_money, and the break skips the remaining four lookups.
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // This id is written tvUnit rather than in the underscore form the other ids use. Renaming
      // it in the layout to tv_unit would make this lookup fail.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root element to be a RelativeLayout or a
      // subclass.
      return new ItemDiscountDialogPriceViewBinding((RelativeLayout) rootView, imImage, llBuy,
          tvMoney, tvSub, tvTitle, tvTop, tvUnit);
    }
    // Continuing the tv_money example, the message reads "Missing required view with ID: "
    // followed by the package, then id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
