/*
 * Wraps the dialog_time_choose layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up ten required children by id, in a fixed order, and builds the binding only
 * when every one is found. The first id that cannot be found ends the search and is reported by
 * its resource name in a NullPointerException. The root is cast to LinearLayout, so the layout's
 * top element must be one.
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

public final class DialogTimeChooseBinding implements ViewBinding {
  /**
   * Top view of the layout; it is kept private and reached only through getRoot.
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
  public final WheelView tvZhi;

  @NonNull
  public final WheelView wvChooseHour;

  @NonNull
  public final WheelView wvChooseMinute;

  @NonNull
  public final WheelView wvEndChooseHour;

  @NonNull
  public final WheelView wvEndChooseMinute;

  /**
   * Private, so an instance comes only from bind, which has already null-checked every view it
   * passes in.
   */
  private DialogTimeChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLinear,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull WheelView tvZhi, @NonNull WheelView wvChooseHour,
      @NonNull WheelView wvChooseMinute, @NonNull WheelView wvEndChooseHour,
      @NonNull WheelView wvEndChooseMinute) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvZhi = tvZhi;
    this.wvChooseHour = wvChooseHour;
    this.wvChooseMinute = wvChooseMinute;
    this.wvEndChooseHour = wvEndChooseHour;
    this.wvEndChooseMinute = wvEndChooseMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs. The parent is still used to resolve layout params.
    View root = inflater.inflate(R.layout.dialog_time_choose, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeChooseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error names the view that
    // was missing.
    int id;
    // Labelled block: any null lookup breaks out to the throw below and skips the constructor.
    // Reaching the return means all ten views were found.
    missingId: {
      id = R.id.date_linear;
      // findChildViewById searches only the views below rootView, not rootView itself.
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

      id = R.id.tv_zhi;
      WheelView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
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

      id = R.id.wv_end_choose_hour;
      WheelView wvEndChooseHour = ViewBindings.findChildViewById(rootView, id);
      if (wvEndChooseHour == null) {
        break missingId;
      }

      id = R.id.wv_end_choose_minute;
      WheelView wvEndChooseMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvEndChooseMinute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogTimeChooseBinding((LinearLayout) rootView, dateLinear, tvCancel, tvClear,
          tvConfirm, tvTips, tvZhi, wvChooseHour, wvChooseMinute, wvEndChooseHour,
          wvEndChooseMinute);
    }
    // Example: if wv_choose_minute is absent, the first seven lookups succeed and id still holds
    // R.id.wv_choose_minute. The message then ends with its full name in
    // package:id/wv_choose_minute form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
