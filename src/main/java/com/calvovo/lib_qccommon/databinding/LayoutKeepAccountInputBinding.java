/*
 * Binds the layout_keep_account_input layout: a FrameLayout root holding an EditText and a
 * TextView. bind requires both children, looks up qc_et_remark first, and throws a
 * NullPointerException naming the first missing id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutKeepAccountInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so callers read or set its text directly. A view with this id that is not
   * an EditText fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText qcEtRemark;

  @NonNull
  public final TextView qcTvOk;

  private LayoutKeepAccountInputBinding(@NonNull FrameLayout rootView,
      @NonNull EditText qcEtRemark, @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.qcEtRemark = qcEtRemark;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeepAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeepAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keep_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeepAccountInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before qc_tv_ok, so when both are absent only qc_et_remark appears in the message.
      id = R.id.qc_et_remark;
      EditText qcEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (qcEtRemark == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups succeed.
      return new LayoutKeepAccountInputBinding((FrameLayout) rootView, qcEtRemark, qcTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
