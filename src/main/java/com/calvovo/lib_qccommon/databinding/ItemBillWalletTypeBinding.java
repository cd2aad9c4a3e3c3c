/*
 * Wraps the item_bill_wallet_type layout, a LinearLayout root with an ImageView and a TextView.
 * The inflate overloads produce the view tree and pass it to bind, which finds iv_wallet_type and
 * qc_tv_wallet_type in that order. It throws on the first one absent, so a returned binding always
 * has both fields set.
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

public final class ItemBillWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWalletType;

  @NonNull
  public final TextView qcTvWalletType;

  private ItemBillWalletTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWalletType, @NonNull TextView qcTvWalletType) {
    this.rootView = rootView;
    this.ivWalletType = ivWalletType;
    this.qcTvWalletType = qcTvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached while using parent for layout params. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillWalletTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result breaks out with the id that failed. A
    // layout missing only qc_tv_wallet_type reports that id.
    missingId: {
      id = R.id.iv_wallet_type;
      ImageView ivWalletType = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletType == null) {
        break missingId;
      }

      id = R.id.qc_tv_wallet_type;
      TextView qcTvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWalletType == null) {
        break missingId;
      }

      return new ItemBillWalletTypeBinding((LinearLayout) rootView, ivWalletType, qcTvWalletType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
