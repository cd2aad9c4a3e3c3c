/*
 * Binds the dialog_select_advenced_time layout, whose LinearLayout root holds a GridView and four
 * TextViews, to final fields resolved once at construction. Callers either inflate through the two
 * inflate methods, which end in bind, or call bind on a root they inflated themselves. bind checks
 * every required child before the private constructor runs, so the fields are never null
 * afterwards.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogSelectAdvencedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcBtnCancel;

  @NonNull
  public final TextView qcBtnConfirm;

  @NonNull
  public final GridView qcGv;

  @NonNull
  public final TextView qcTvTips;

  @NonNull
  public final TextView qcTvTitle;

  private DialogSelectAdvencedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcBtnCancel, @NonNull TextView qcBtnConfirm, @NonNull GridView qcGv,
      @NonNull TextView qcTvTips, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcBtnCancel = qcBtnCancel;
    this.qcBtnConfirm = qcBtnConfirm;
    this.qcGv = qcGv;
    this.qcTvTips = qcTvTips;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAdvencedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAdvencedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not parent, is returned for binding;
    // attaching happens just after, when asked.
    View root = inflater.inflate(R.layout.dialog_select_advenced_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAdvencedTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Example: if qc_btn_cancel and qc_btn_confirm are found but qc_gv is not, id holds
      // R.id.qc_gv when the break leaves the block, and the thrown message ends with that id's
      // resource name.
      id = R.id.qc_btn_cancel;
      TextView qcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcBtnCancel == null) {
        break missingId;
      }

      id = R.id.qc_btn_confirm;
      TextView qcBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcBtnConfirm == null) {
        break missingId;
      }

      id = R.id.qc_gv;
      GridView qcGv = ViewBindings.findChildViewById(rootView, id);
      if (qcGv == null) {
        break missingId;
      }

      id = R.id.qc_tv_tips;
      TextView qcTvTips = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTips == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; a root of another type
      // fails here.
      return new DialogSelectAdvencedTimeBinding((LinearLayout) rootView, qcBtnCancel, qcBtnConfirm,
          qcGv, qcTvTips, qcTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
