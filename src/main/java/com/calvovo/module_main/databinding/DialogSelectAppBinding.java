/*
 * Binds the app-selection prompt dialog: a LinearLayout root with two text views, startBtn and
 * tvNo. The inflate overloads inflate the layout and hand the root to bind. bind looks up both
 * views and either builds the binding or throws an exception naming the view that is missing.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

/**
 * 应用选择提示对话框
 */
public final class DialogSelectAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvNo;

  private DialogSelectAppBinding(@NonNull LinearLayout rootView, @NonNull TextView startBtn,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.startBtn = startBtn;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in order and stop at the first miss. If start_btn is found but tv_no is
   * not, id is R.id.tv_no when the block ends, so the message names tv_no. If start_btn is
   * missing, tv_no is never looked up.
   */
  @NonNull
  public static DialogSelectAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectAppBinding((LinearLayout) rootView, startBtn, tvNo);
    }
    // Resolves the ID that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
