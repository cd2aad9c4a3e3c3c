/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a cancel text view, exposing
 * both as typed fields. Inflation through either overload ends in bind. bind finds both children
 * in order and throws NullPointerException with the first missing ID's resource name, so a
 * returned instance never holds a null view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogChooseWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvWalletType;

  @NonNull
  public final TextView qcTvCancel;

  private DialogChooseWalletTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvWalletType, @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.qcRvWalletType = qcRvWalletType;
    this.qcTvCancel = qcTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only via addView below. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWalletTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If qc_rv_wallet_type is absent, the break happens at once with
    // that ID, and qc_tv_cancel is never checked.
    missingId:
    {
      id = R.id.qc_rv_wallet_type;
      RecyclerView qcRvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (qcRvWalletType == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogChooseWalletTypeBinding((LinearLayout) rootView, qcRvWalletType, qcTvCancel);
    }
    // Resource name of the missing ID, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
