/*
 * Binds a LinearLayout-rooted layout to four Buttons held as public final fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind checks btn_afterwards, btn_cancel,
 * btn_curafterwards and btn_current in that order and only constructs the binding when all four
 * are found.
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

public final class DialogRepeatTaskModifyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAfterwards;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCurafterwards;

  @NonNull
  public final Button btnCurrent;

  /**
   * Private so no instance can exist with a null button; bind calls it only after every lookup
   * succeeds.
   */
  private DialogRepeatTaskModifyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAfterwards, @NonNull Button btnCancel, @NonNull Button btnCurafterwards,
      @NonNull Button btnCurrent) {
    this.rootView = rootView;
    this.btnAfterwards = btnAfterwards;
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
  public static DialogRepeatTaskModifyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatTaskModifyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_repeat_task_modify_warning, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatTaskModifyWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // With btn_afterwards and btn_current both absent, the exception names btn_afterwards, the
      // first lookup that breaks out.
      id = R.id.btn_afterwards;
      Button btnAfterwards = ViewBindings.findChildViewById(rootView, id);
      if (btnAfterwards == null) {
        break missingId;
      }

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

      return new DialogRepeatTaskModifyWarningBinding((LinearLayout) rootView, btnAfterwards,
          btnCancel, btnCurafterwards, btnCurrent);
    }
    // Maps the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
