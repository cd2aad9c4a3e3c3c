/*
 * Gives typed access to the views of the layout_bill_input_keyboard_2 keypad layout: ten digit
 * keys, decimal, addition, subtraction, finish, delete, reset, a close image and a title row.
 * inflate creates the view tree and hands it to bind. bind checks the twenty required children one
 * by one and either builds the binding or throws, naming the first ID that is absent. The outer
 * LinearLayout is both getRoot() and billKeyboardParentLl.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutBillInputKeyboard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout billKeyboardParentLl;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView qcImgClose;

  @NonNull
  public final LinearLayout qcLlTitle;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvDecimal;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvSubtraction;

  /**
   * Private, so callers obtain instances only through bind or inflate. Every argument has been
   * checked non-null before this runs.
   */
  private LayoutBillInputKeyboard2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billKeyboardParentLl, @NonNull ImageView imvDelete,
      @NonNull ImageView qcImgClose, @NonNull LinearLayout qcLlTitle, @NonNull TextView qcTvTitle,
      @NonNull RelativeLayout rlReset, @NonNull TextView tvAddition, @NonNull TextView tvDecimal,
      @NonNull TextView tvFinish, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvSubtraction) {
    this.rootView = rootView;
    this.billKeyboardParentLl = billKeyboardParentLl;
    this.imvDelete = imvDelete;
    this.qcImgClose = qcImgClose;
    this.qcLlTitle = qcLlTitle;
    this.qcTvTitle = qcTvTitle;
    this.rlReset = rlReset;
    this.tvAddition = tvAddition;
    this.tvDecimal = tvDecimal;
    this.tvFinish = tvFinish;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvSubtraction = tvSubtraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillInputKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the keypad without a parent container. The root then has no
    // parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillInputKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. The optional addView below then attaches it. A null parent combined with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_bill_input_keyboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and the lookups are made on the returned root, so attaching does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static LayoutBillInputKeyboard2Binding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails with ClassCastException before any
    // missing-ID check.
    LinearLayout billKeyboardParentLl = (LinearLayout) rootView;

    int id;
    // id is updated before every search, so when a lookup returns null and breaks out, id still
    // identifies that view for the message below. The order matters only for which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.qc_img_close;
      ImageView qcImgClose = ViewBindings.findChildViewById(rootView, id);
      if (qcImgClose == null) {
        break missingId;
      }

      id = R.id.qc_ll_title;
      LinearLayout qcLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.tv_addition;
      TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tv_decimal;
      TextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Digit keys are checked from 0 up to 9. If tv_num_3 alone is missing, the break happens
      // with id = R.id.tv_num_3, and keys 4 to 9 and tv_subtraction are never searched.
      id = R.id.tv_num_0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_subtraction;
      TextView tvSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtraction == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeed. The root goes in twice, as rootView and as
      // billKeyboardParentLl.
      return new LayoutBillInputKeyboard2Binding((LinearLayout) rootView, billKeyboardParentLl,
          imvDelete, qcImgClose, qcLlTitle, qcTvTitle, rlReset, tvAddition, tvDecimal, tvFinish,
          tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9,
          tvSubtraction);
    }
    // The only path here is a break from the block above. getResourceName converts the stored ID
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
