/*
 * Holds typed references to the views of the item_plan_dialog layout: a status frame, a
 * DrawMarkView and three text views under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind resolves each child by id in order and throws naming the first one missing. The
 * root is kept both as rootView and as swipeLayout.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.widget.drawmark.view.DrawMarkView;

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemPlanDialogBinding implements ViewBinding {
  /**
   * Same object as swipeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * bind assigns it typed as DrawMarkView, so a view of another class under schedule_status fails
   * with ClassCastException.
   */
  @NonNull
  public final DrawMarkView scheduleStatus;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPlanDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull DrawMarkView scheduleStatus, @NonNull LinearLayout swipeLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvScheduleTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.scheduleStatus = scheduleStatus;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvScheduleTime = tvScheduleTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; when attachToParent is
    // true the root is added afterwards and the parent must not be null.
    View root = inflater.inflate(R.layout.item_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDialogBinding bind(@NonNull View rootView) {
	// Holds the id last attempted, so the message after the block reports the right view.
	int id;
    missingId: {
      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.schedule_status;
      DrawMarkView scheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStatus == null) {
        break missingId;
      }

      // Follows the fl_status and schedule_status lookups, so a root that is not a LinearLayout
      // fails here only if both were found.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and swipeLayout.
      return new ItemPlanDialogBinding((LinearLayout) rootView, flStatus, scheduleStatus,
          swipeLayout, tvAddress, tvScheduleTime, tvTitle);
    }
    // Maps the id back to its resource name, e.g. ending in id/tv_address when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
