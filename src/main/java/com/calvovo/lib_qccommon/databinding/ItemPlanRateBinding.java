/*
 * Holds typed references to the views of the item_plan_rate layout: a divider, three
 * LinearLayouts, a FullVerticalRecyclerView and five text views. Either inflate overload builds
 * the tree and passes its root to bind. bind resolves all ten children by id in a fixed order and
 * throws naming the first missing one. Only when every lookup succeeds does it build the binding,
 * casting the root to LinearLayout at that point. Unlike some sibling bindings, the root is
 * exposed only through getRoot.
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
import com.calvovo.library.widght.FullVerticalRecyclerView;

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemPlanRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with the divider_1 id passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llNoticeDaynums;

  @NonNull
  public final LinearLayout llNoticeTime;

  /**
   * bind assigns it typed as FullVerticalRecyclerView, so a view of another class under
   * rc_frequency fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final FullVerticalRecyclerView rcFrequency;

  @NonNull
  public final TextView scheduleTvAllDayLast;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNoticeHeaderDay;

  @NonNull
  public final TextView tvNoticeHeaderTime;

  @NonNull
  public final TextView tvRate;

  private ItemPlanRateBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull LinearLayout llFrequency, @NonNull LinearLayout llNoticeDaynums,
      @NonNull LinearLayout llNoticeTime, @NonNull FullVerticalRecyclerView rcFrequency,
      @NonNull TextView scheduleTvAllDayLast, @NonNull TextView tvDay,
      @NonNull TextView tvNoticeHeaderDay, @NonNull TextView tvNoticeHeaderTime,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.llFrequency = llFrequency;
    this.llNoticeDaynums = llNoticeDaynums;
    this.llNoticeTime = llNoticeTime;
    this.rcFrequency = rcFrequency;
    this.scheduleTvAllDayLast = scheduleTvAllDayLast;
    this.tvDay = tvDay;
    this.tvNoticeHeaderDay = tvNoticeHeaderDay;
    this.tvNoticeHeaderTime = tvNoticeHeaderTime;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; when attachToParent is true the
    // root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_plan_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRateBinding bind(@NonNull View rootView) {
	// Updated before each lookup, so after the labelled block it holds the id that came back null.
	int id;
    // Leaving by break skips the return below and reaches the throw after the block.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_notice_daynums;
      LinearLayout llNoticeDaynums = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeDaynums == null) {
        break missingId;
      }

      id = R.id.ll_notice_time;
      LinearLayout llNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeTime == null) {
        break missingId;
      }

      id = R.id.rc_frequency;
      // The lookup result takes its type from this assignment, so the found view is cast to
      // FullVerticalRecyclerView here.
      FullVerticalRecyclerView rcFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rcFrequency == null) {
        break missingId;
      }

      id = R.id.schedule_tv_all_day_last;
      TextView scheduleTvAllDayLast = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTvAllDayLast == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_notice_header_day;
      TextView tvNoticeHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHeaderDay == null) {
        break missingId;
      }

      id = R.id.tv_notice_header_time;
      TextView tvNoticeHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHeaderTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The only cast of the root, reached after all ten children are found.
      return new ItemPlanRateBinding((LinearLayout) rootView, divider1, llFrequency, llNoticeDaynums,
          llNoticeTime, rcFrequency, scheduleTvAllDayLast, tvDay, tvNoticeHeaderDay,
          tvNoticeHeaderTime, tvRate);
    }
    // Converts the numeric id into its resource name, e.g. ending in id/tv_rate if only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that bind never returns null, as its @NonNull annotation
    // promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
