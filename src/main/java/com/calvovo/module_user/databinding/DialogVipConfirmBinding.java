/*
 * Binds the dialog_vip_confirm layout to typed fields for its cancel, confirm and qc_tv_vip_sn
 * text views. Both inflate overloads build the tree and pass its root to bind, which looks each
 * child up once and throws if any is absent. bind also works on its own with a tree inflated
 * elsewhere.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DialogVipConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvVipSn;

  private DialogVipConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvConfirm, @NonNull TextView qcTvVipSn) {
    this.rootView = rootView;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvVipSn = qcTvVipSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while still returning the
    // inflated root that bind needs. For the same reason, attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vip_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break names the missing view. For example, if qc_tv_confirm
    // is absent, the second lookup breaks and the message names that resource.
    missingId: {
      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.qc_tv_vip_sn;
      TextView qcTvVipSn = ViewBindings.findChildViewById(rootView, id);
      if (qcTvVipSn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new DialogVipConfirmBinding((LinearLayout) rootView, qcTvCancel, qcTvConfirm,
          qcTvVipSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
