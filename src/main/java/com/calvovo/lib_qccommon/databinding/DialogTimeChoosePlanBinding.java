/*
 * Binds the dialog_time_choose_plan layout to eight typed view fields under a LinearLayout root.
 * An inflate overload creates the layout, and bind resolves each required child by id in
 * declaration order. bind then hands all of them to a private constructor. A child that is absent
 * stops the search at once and raises a NullPointerException naming that id.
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

public final class DialogTimeChoosePlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public fields are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WheelView wvChooseDefalut;

  @NonNull
  public final WheelView wvChooseHour;

  @NonNull
  public final WheelView wvChooseMinute;

  /**
   * Only bind calls this, after confirming that none of the eight views is null.
   */
  private DialogTimeChoosePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinear, @NonNull TextView tvCancel, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips, @NonNull WheelView wvChooseDefalut,
      @NonNull WheelView wvChooseHour, @NonNull WheelView wvChooseMinute) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.wvChooseDefalut = wvChooseDefalut;
    this.wvChooseHour = wvChooseHour;
    this.wvChooseMinute = wvChooseMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.dialog_time_choose_plan, parent, false);
    // Attaching by hand keeps root pointing at the layout root. A true attachToParent with a null
    // parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeChoosePlanBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the error path. The last id assigned
    // decides which name is reported.
    missingId: {
      id = R.id.date_linear;
      // Looks only among rootView's descendants; the root's own id is not matched.
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateLinear == null) {
        break missingId;
      }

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

      id = R.id.wv_choose_defalut;
      WheelView wvChooseDefalut = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseDefalut == null) {
        break missingId;
      }

      id = R.id.wv_choose_hour;
      WheelView wvChooseHour = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseHour == null) {
        break missingId;
      }

      id = R.id.wv_choose_minute;
      WheelView wvChooseMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseMinute == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTimeChoosePlanBinding((LinearLayout) rootView, dateLinear, tvCancel, tvClear,
          tvConfirm, tvTips, wvChooseDefalut, wvChooseHour, wvChooseMinute);
    }
    // For example, if only wv_choose_defalut is absent, the first five lookups pass and this
    // resolves that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
