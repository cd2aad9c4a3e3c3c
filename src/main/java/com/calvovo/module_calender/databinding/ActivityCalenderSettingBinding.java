/*
 * Gives typed access to the views of the activity_calender_setting layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, so a freshly inflated layout and an existing
 * view go through the same checks. Four children are looked up by id, and either all are found and
 * stored in final fields or a NullPointerException names the first missing id.
 */
package com.calvovo.module_calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_calender.R;

public final class ActivityCalenderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final SwitchButton qcSbRemind;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTableAdd;

  private ActivityCalenderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTable, @NonNull SwitchButton qcSbRemind,
      @NonNull TextView tvProgram, @NonNull TextView tvTableAdd) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.qcSbRemind = qcSbRemind;
    this.tvProgram = tvProgram;
    this.tvTableAdd = tvTableAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root while parent still
   * supplies layout params. That root is added by hand only when attachToParent is true, which
   * needs parent to be non-null.
   */
  @NonNull
  public static ActivityCalenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calender_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, and the first absent one stops the search: with
   * tv_program and tv_tableAdd both missing, the exception names tv_program.
   */
  @NonNull
  public static ActivityCalenderSettingBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.qc_sb_remind;
      SwitchButton qcSbRemind = ViewBindings.findChildViewById(rootView, id);
      if (qcSbRemind == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_tableAdd;
      TextView tvTableAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTableAdd == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; otherwise this cast throws ClassCastException
      // after all four lookups have succeeded.
      return new ActivityCalenderSettingBinding((LinearLayout) rootView, llTable, qcSbRemind,
          tvProgram, tvTableAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
