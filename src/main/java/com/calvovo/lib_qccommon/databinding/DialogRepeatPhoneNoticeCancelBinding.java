/*
 * Binds a LinearLayout-rooted layout to three Buttons held as public final fields. Both inflate
 * overloads inflate the layout and call bind. bind looks up btn_cancel, btn_curafterwards and
 * btn_current in that order and throws on the first missing one, so a returned binding has all
 * three set.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogRepeatPhoneNoticeCancelBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCurafterwards;

  @NonNull
  public final Button btnCurrent;

  private DialogRepeatPhoneNoticeCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCurafterwards, @NonNull Button btnCurrent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCurafterwards = btnCurafterwards;
    this.btnCurrent = btnCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatPhoneNoticeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatPhoneNoticeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the conditional add below is the only place it
    // happens.
    View root = inflater.inflate(R.layout.dialog_repeat_phone_notice_cancel, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatPhoneNoticeCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_curafterwards;
      Button btnCurafterwards = ViewBindings.findChildViewById(rootView, id);
      if (btnCurafterwards == null) {
        break missingId;
      }

      id = R.id.btn_current;
      Button btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogRepeatPhoneNoticeCancelBinding((LinearLayout) rootView, btnCancel,
          btnCurafterwards, btnCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
