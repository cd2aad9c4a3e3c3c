/*
 * Binds a LinearLayout-rooted layout to an ImageView, a Button and an EditText held as public
 * final fields. The two inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the three children in order and creates the binding only if all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnConfirmClose;

  @NonNull
  public final Button saveRemark;

  @NonNull
  public final EditText suggestion;

  private DialogRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnConfirmClose, @NonNull Button saveRemark,
      @NonNull EditText suggestion) {
    this.rootView = rootView;
    this.btnConfirmClose = btnConfirmClose;
    this.saveRemark = saveRemark;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching is driven by attachToParent in the next step instead.
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm_close;
      ImageView btnConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmClose == null) {
        break missingId;
      }

      id = R.id.save_remark;
      Button saveRemark = ViewBindings.findChildViewById(rootView, id);
      if (saveRemark == null) {
        break missingId;
      }

      id = R.id.suggestion;
      EditText suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new DialogRemarkBinding((LinearLayout) rootView, btnConfirmClose, saveRemark,
          suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
