/*
 * Binds the item_plan_time layout, whose root is a LinearLayout, to five TextView fields. Both
 * inflate overloads funnel into bind. bind looks up each TextView by id in a fixed order and
 * either builds the binding from all five or throws, naming the first id it could not find.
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

public final class ItemPlanTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvPlanname;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimes;

  private ItemPlanTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvNowTime, @NonNull TextView tvPlanname, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvNowTime = tvNowTime;
    this.tvPlanname = tvPlanname;
    this.tvStartTime = tvStartTime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params matching that parent without attaching;
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.item_plan_time, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.tv_endTime;
      // A view with this id that is not a TextView throws ClassCastException on assignment, before
      // the null check.
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_nowTime;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_planname;
      TextView tvPlanname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanname == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws after all lookups
      // succeed.
      return new ItemPlanTimeBinding((LinearLayout) rootView, tvEndTime, tvNowTime, tvPlanname,
          tvStartTime, tvTimes);
    }
    // If tv_planname is absent while tv_endTime and tv_nowTime exist, the message ends in
    // id/tv_planname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
