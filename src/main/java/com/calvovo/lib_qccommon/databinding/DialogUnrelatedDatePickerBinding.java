/*
 * Connects the dialog_unrelated_date_picker layout to seven typed fields: four text views and
 * three wheel views under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind checks each id in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a binding always matches the tree it was built from.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;

public final class DialogUnrelatedDatePickerBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WheelView wvDatePicker;

  @NonNull
  public final WheelView wvHourPicker;

  @NonNull
  public final WheelView wvMinutePicker;

  /**
   * Receives views that bind has already checked; it is not reachable from outside.
   */
  private DialogUnrelatedDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull WheelView wvDatePicker, @NonNull WheelView wvHourPicker,
      @NonNull WheelView wvMinutePicker) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.wvDatePicker = wvDatePicker;
    this.wvHourPicker = wvHourPicker;
    this.wvMinutePicker = wvMinutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnrelatedDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnrelatedDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, inflate returns the layout root, so bind gets the view it
    // expects.
    View root = inflater.inflate(R.layout.dialog_unrelated_date_picker, parent, false);
    // Requires a non-null parent when attachToParent is true; addView would throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnrelatedDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for seven nested ifs: the first null lookup breaks straight to
    // the throw.
    missingId: {
      // The search starts with tv_cancel, and that order decides which id is reported when several
      // are absent.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wv_date_picker;
      WheelView wvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wvDatePicker == null) {
        break missingId;
      }

      id = R.id.wv_hour_picker;
      WheelView wvHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (wvHourPicker == null) {
        break missingId;
      }

      id = R.id.wv_minute_picker;
      WheelView wvMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (wvMinutePicker == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root element is not a LinearLayout.
      return new DialogUnrelatedDatePickerBinding((LinearLayout) rootView, tvCancel, tvClear,
          tvConfirm, tvTips, wvDatePicker, wvHourPicker, wvMinutePicker);
    }
    // Example: if wv_hour_picker and wv_minute_picker are both absent, id holds
    // R.id.wv_hour_picker when the break happens, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
