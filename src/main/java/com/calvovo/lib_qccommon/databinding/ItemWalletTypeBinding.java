/*
 * Provides typed access to the item_wallet_type layout: a LinearLayout root with one required
 * TextView, qcTvWalletType. inflate builds the tree and passes it to bind, which finds the
 * TextView by id and throws if it is absent, so a holder never carries a null child.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvWalletType;

  private ItemWalletTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView qcTvWalletType) {
    this.rootView = rootView;
    this.qcTvWalletType = qcTvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root. Attachment happens
    // only through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView qcTvWalletType = ViewBindings.findChildViewById(rootView, R.id.qc_tv_wallet_type);
      if (qcTvWalletType == null) {
        id = R.id.qc_tv_wallet_type;
        break missingId;
      }
      return new ItemWalletTypeBinding((LinearLayout) rootView, qcTvWalletType);
    }
    // getResourceName gives the full name, such as package:id/qc_tv_wallet_type, so the exception
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
