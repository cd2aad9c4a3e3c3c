/*
 * Binds the credit card search item layout, a LinearLayout root, to an ImageView, four TextViews
 * and a plain View. inflate builds the tree and defers to bind. bind resolves the six children in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws with the
 * resource name of the first missing id. getRoot returns the same LinearLayout that bind cast.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemCreditCardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView itemSearchTitle;

  /**
   * Declared as View, so no widget class is required for the ll_line child.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView qcTvRemain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRepayCountdown;

  private ItemCreditCardSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
      @NonNull TextView itemSearchTitle, @NonNull View llLine, @NonNull TextView qcTvRemain,
      @NonNull TextView tvDay, @NonNull TextView tvRepayCountdown) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.itemSearchTitle = itemSearchTitle;
    this.llLine = llLine;
    this.qcTvRemain = qcTvRemain;
    this.tvDay = tvDay;
    this.tvRepayCountdown = tvRepayCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_credit_card_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run im_image, item_search_title, ll_line, qc_tv_remain, tv_day, tv_repay_countdown;
    // a layout lacking tv_day and tv_repay_countdown reports only tv_day.
    missingId: {
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.item_search_title;
      TextView itemSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTitle == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.qc_tv_remain;
      TextView qcTvRemain = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRemain == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_repay_countdown;
      TextView tvRepayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayCountdown == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new ItemCreditCardSearchBinding((LinearLayout) rootView, imImage, itemSearchTitle,
          llLine, qcTvRemain, tvDay, tvRepayCountdown);
    }
    // id holds the lookup that failed, and getResourceName converts it to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
