/*
 * Binds a layout rooted in a LinearLayout to six children: three TextViews, a plain View, a
 * RelativeLayout and a RecyclerView. Callers either inflate through one of the two overloads, both
 * of which finish in bind, or pass an already inflated root straight to bind. bind looks the
 * children up in a fixed order and throws before constructing anything if one is absent, so every
 * public field of a built instance is non-null.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogRecordShowModuleSettingsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the child fields are public final and set once in
   * the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after
   * checking every view.
   */
  private DialogRecordShowModuleSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeIv, @NonNull TextView confirm, @NonNull View line,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvRemind,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirm = confirm;
    this.line = line;
    this.llTitle = llTitle;
    this.rvRemind = rvRemind;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordShowModuleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordShowModuleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent for layout params, and the
    // conditional add below does the attaching.
    View root = inflater.inflate(R.layout.dialog_record_show_module_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordShowModuleSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides the message: if close_iv and rv_remind are both
      // missing, only close_iv is reported because the break fires at the first null.
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_remind;
      RecyclerView rvRemind = ViewBindings.findChildViewById(rootView, id);
      if (rvRemind == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRecordShowModuleSettingsBinding((LinearLayout) rootView, closeIv, confirm,
          line, llTitle, rvRemind, titleText);
    }
    // getResourceName turns the numeric id into its full resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
