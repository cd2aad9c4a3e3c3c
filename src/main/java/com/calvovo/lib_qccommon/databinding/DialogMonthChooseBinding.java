/*
 * Binds the dialog_month_choose layout to fields: a container, three text views, and two WheelView
 * instances for month and year. The inflate overloads create the view and pass it to bind, which
 * looks up the six children in order. bind either returns a binding with every field set or throws
 * on the first id it cannot find, and the root must be a LinearLayout for the final cast to
 * succeed.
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

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_month_choose}.
 */
public final class DialogMonthChooseBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot; bind obtains it by cast rather than by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WheelView wvChooseMonth;

  @NonNull
  public final WheelView wvChooseYear;

  /**
   * Private, so bind is the single way to build an instance, and it passes only non-null views.
   */
  private DialogMonthChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinear, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull WheelView wvChooseMonth, @NonNull WheelView wvChooseYear) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.wvChooseMonth = wvChooseMonth;
    this.wvChooseYear = wvChooseYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than parent; the
    // view is added to parent afterwards only when the flag is set.
    View root = inflater.inflate(R.layout.dialog_month_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each step first stores the id it is about to search for, so that a break leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.date_linear;
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.wv_choose_month;
      // WheelView comes from a separate library, so a layout entry under this id of another class
      // would fail the assignment with a ClassCastException.
      WheelView wvChooseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseMonth == null) {
        break missingId;
      }

      id = R.id.wv_choose_year;
      WheelView wvChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseYear == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; any earlier failure has already left the block.
      return new DialogMonthChooseBinding((LinearLayout) rootView, dateLinear, tvCancel, tvConfirm,
          tvTips, wvChooseMonth, wvChooseYear);
    }
    // Converts the failed id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
