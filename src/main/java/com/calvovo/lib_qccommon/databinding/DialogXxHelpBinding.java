/*
 * Binds the views of the dialog_xx_help layout, an EditText and four TextViews under a
 * LinearLayout root, as typed final fields. Both inflate overloads funnel into bind, and bind can
 * also be called on a root inflated elsewhere. A missing child ends in a NullPointerException
 * carrying that child's resource name, and a root of another type fails the cast with
 * ClassCastException.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogXxHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qcEtContent;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvLeft;

  @NonNull
  public final TextView qcTvOg;

  private DialogXxHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText qcEtContent,
      @NonNull TextView qcTvCancel, @NonNull TextView qcTvConfirm, @NonNull TextView qcTvLeft,
      @NonNull TextView qcTvOg) {
    this.rootView = rootView;
    this.qcEtContent = qcEtContent;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvLeft = qcTvLeft;
    this.qcTvOg = qcTvOg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout params. True
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_xx_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXxHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both qc_et_content and qc_tv_og were absent, the
      // exception names qc_et_content.
      id = R.id.qc_et_content;
      EditText qcEtContent = ViewBindings.findChildViewById(rootView, id);
      if (qcEtContent == null) {
        break missingId;
      }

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

      id = R.id.qc_tv_left;
      TextView qcTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLeft == null) {
        break missingId;
      }

      id = R.id.qc_tv_og;
      TextView qcTvOg = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOg == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded, so no field of the binding can be null.
      return new DialogXxHelpBinding((LinearLayout) rootView, qcEtContent, qcTvCancel,
          qcTvConfirm, qcTvLeft, qcTvOg);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
