/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a title text view, and cancel and
 * OK text views, with each child exposed as a typed field. Inflation through either overload
 * funnels into bind. bind resolves the four children in a fixed order and throws
 * NullPointerException with the first missing ID's resource name, so every field of a returned
 * instance refers to a real view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogBottomSortTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvData;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final TextView qcVCancel;

  @NonNull
  public final TextView qcVOk;

  private DialogBottomSortTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvData, @NonNull TextView qcTvTitle, @NonNull TextView qcVCancel,
      @NonNull TextView qcVOk) {
    this.rootView = rootView;
    this.qcRvData = qcRvData;
    this.qcTvTitle = qcTvTitle;
    this.qcVCancel = qcVCancel;
    this.qcVOk = qcVOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachment off, the inflater still derives layout params for the
    // root from that parent. The explicit addView below then attaches it only on request, and it
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSortTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order qc_rv_data, qc_tv_title, qc_v_cancel, qc_v_ok. Because id is
    // assigned before each lookup, a break leaves it at the first absent ID. For example, a layout
    // lacking qc_v_cancel reports qc_v_cancel, even if qc_v_ok is also missing.
    missingId:
    {
      id = R.id.qc_rv_data;
      RecyclerView qcRvData = ViewBindings.findChildViewById(rootView, id);
      if (qcRvData == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_v_cancel;
      TextView qcVCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcVCancel == null) {
        break missingId;
      }

      id = R.id.qc_v_ok;
      TextView qcVOk = ViewBindings.findChildViewById(rootView, id);
      if (qcVOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException.
      return new DialogBottomSortTypeBinding((LinearLayout) rootView, qcRvData, qcTvTitle,
          qcVCancel, qcVOk);
    }
    // Resource name of the failed ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
