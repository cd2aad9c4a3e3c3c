/*
 * View binding for layout activity_baike_edit_activity: it inflates the layout, finds six required
 * child views, including a DragViewGroup from the common widget package, and stores them in final
 * fields with the LinearLayout root. Both inflate overloads end in bind, which either returns a
 * binding with every field set or throws.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.module_baike.R;

public final class ActivityBaikeEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragViewGroup mDragViewGroup;

  @NonNull
  public final EditText qcEtDesc;

  @NonNull
  public final EditText qcEtName;

  @NonNull
  public final LinearLayout qcLlTime;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final TextView qcTvWordLeft;

  private ActivityBaikeEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DragViewGroup mDragViewGroup, @NonNull EditText qcEtDesc, @NonNull EditText qcEtName,
      @NonNull LinearLayout qcLlTime, @NonNull TextView qcTvTime, @NonNull TextView qcTvWordLeft) {
    this.rootView = rootView;
    this.mDragViewGroup = mDragViewGroup;
    this.qcEtDesc = qcEtDesc;
    this.qcEtName = qcEtName;
    this.qcLlTime = qcLlTime;
    this.qcTvTime = qcTvTime;
    this.qcTvWordLeft = qcTvWordLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEditActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that creates the view with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the root is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_baike_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first absent view. For example, if
    // qc_et_name is missing, id still holds R.id.qc_et_name when the block is left, and qc_ll_time
    // is never searched.
    missingId: {
      id = R.id.mDragViewGroup;
      DragViewGroup mDragViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mDragViewGroup == null) {
        break missingId;
      }

      id = R.id.qc_et_desc;
      EditText qcEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDesc == null) {
        break missingId;
      }

      id = R.id.qc_et_name;
      EditText qcEtName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtName == null) {
        break missingId;
      }

      id = R.id.qc_ll_time;
      LinearLayout qcLlTime = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_word_left;
      TextView qcTvWordLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWordLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBaikeEditActivityBinding((LinearLayout) rootView, mDragViewGroup,
          qcEtDesc, qcEtName, qcLlTime, qcTvTime, qcTvWordLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its resource name rather than by its integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
