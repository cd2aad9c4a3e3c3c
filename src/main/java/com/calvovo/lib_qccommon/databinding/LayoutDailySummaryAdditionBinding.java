/*
 * Binds layout_daily_summary_addition, a LinearLayout root containing another LinearLayout and a
 * TextView. bind fetches both children by id, first qc_ll_fast_op and then qc_tv_fast_op. It fails
 * with a NullPointerException naming the first one missing. The inflate overloads only create the
 * view tree and pass it to bind.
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

import com.calvovo.lib_qccommon.R;

public final class LayoutDailySummaryAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlFastOp;

  @NonNull
  public final TextView qcTvFastOp;

  private LayoutDailySummaryAdditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlFastOp, @NonNull TextView qcTvFastOp) {
    this.rootView = rootView;
    this.qcLlFastOp = qcLlFastOp;
    this.qcTvFastOp = qcTvFastOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailySummaryAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailySummaryAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_summary_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailySummaryAdditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qc_ll_fast_op;
      // findChildViewById searches each child's subtree in child order, not the root itself, so a
      // root carrying this id would not satisfy the lookup.
      LinearLayout qcLlFastOp = ViewBindings.findChildViewById(rootView, id);
      if (qcLlFastOp == null) {
        break missingId;
      }

      id = R.id.qc_tv_fast_op;
      TextView qcTvFastOp = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFastOp == null) {
        break missingId;
      }

      return new LayoutDailySummaryAdditionBinding((LinearLayout) rootView, qcLlFastOp, qcTvFastOp);
    }
    // id still holds the value set before the failed lookup: if both views are missing, the
    // message names qc_ll_fast_op because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
