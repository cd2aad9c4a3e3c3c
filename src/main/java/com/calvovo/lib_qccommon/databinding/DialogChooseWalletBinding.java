/*
 * Binds a layout whose LinearLayout root holds a FrameLayout, a RecyclerView and two text views,
 * each exposed as a typed field. The inflate overloads inflate the layout and always finish in
 * bind. bind looks up the four children in a fixed order and throws NullPointerException naming
 * the first missing one, so a returned instance has every field set to a real view. The object
 * stores only these references.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogChooseWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlAdd;

  @NonNull
  public final RecyclerView qcRvWallet;

  @NonNull
  public final TextView qcTvAdd;

  @NonNull
  public final TextView qcTvCancel;

  private DialogChooseWalletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qcFlAdd, @NonNull RecyclerView qcRvWallet, @NonNull TextView qcTvAdd,
      @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.qcFlAdd = qcFlAdd;
    this.qcRvWallet = qcRvWallet;
    this.qcTvAdd = qcTvAdd;
    this.qcTvCancel = qcTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root layout params from it, but the root is attached only by
    // the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWalletBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: qc_fl_add, qc_rv_wallet, qc_tv_add, qc_tv_cancel. id is set before each
    // lookup, so if qc_fl_add and qc_rv_wallet are found but qc_tv_add is not, the break leaves id
    // at R.id.qc_tv_add and later checks are skipped.
    missingId:
    {
      id = R.id.qc_fl_add;
      FrameLayout qcFlAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcFlAdd == null) {
        break missingId;
      }

      id = R.id.qc_rv_wallet;
      RecyclerView qcRvWallet = ViewBindings.findChildViewById(rootView, id);
      if (qcRvWallet == null) {
        break missingId;
      }

      id = R.id.qc_tv_add;
      TextView qcTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAdd == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      // Reached only after all four views are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogChooseWalletBinding((LinearLayout) rootView, qcFlAdd, qcRvWallet, qcTvAdd,
          qcTvCancel);
    }
    // getResourceName gives the full name of the absent ID, making the exception point at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
