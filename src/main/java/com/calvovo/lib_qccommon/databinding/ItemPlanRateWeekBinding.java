/*
 * Binds the item_plan_rate_week layout, whose root is a LinearLayout, to nine typed child-view
 * fields. Inflation and binding are split: the inflate overloads only build the tree and
 * optionally attach it, then delegate to bind. bind resolves each child by id and throws on the
 * first absent one, so a returned binding never holds a null field.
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

public final class ItemPlanRateWeekBinding implements ViewBinding {
  /**
   * Same object getRoot returns; typed as LinearLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llFrequencyWeek;

  @NonNull
  public final LinearLayout llTimeWeek;

  @NonNull
  public final LinearLayout llTitleTime;

  @NonNull
  public final FullVerticalRecyclerView rcWeekFrequency;

  @NonNull
  public final TextView tvNoticeHeader2;

  @NonNull
  public final TextView tvNoticeHeaderTimeWeek;

  @NonNull
  public final TextView tvRateWeek;

  private ItemPlanRateWeekBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout llFrequencyWeek,
      @NonNull LinearLayout llTimeWeek, @NonNull LinearLayout llTitleTime,
      @NonNull FullVerticalRecyclerView rcWeekFrequency, @NonNull TextView tvNoticeHeader2,
      @NonNull TextView tvNoticeHeaderTimeWeek, @NonNull TextView tvRateWeek) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llFrequencyWeek = llFrequencyWeek;
    this.llTimeWeek = llTimeWeek;
    this.llTitleTime = llTitleTime;
    this.rcWeekFrequency = rcWeekFrequency;
    this.tvNoticeHeader2 = tvNoticeHeader2;
    this.tvNoticeHeaderTimeWeek = tvNoticeHeaderTimeWeek;
    this.tvRateWeek = tvRateWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRateWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root has no container and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRateWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, while addView below decides attachment.
    View root = inflater.inflate(R.layout.item_plan_rate_week, parent, false);
    // A true flag requires a non-null parent, since addView is called on it; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRateWeekBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order; with both divider_2 and tv_rate_week absent, the
      // exception names divider_2.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_frequency_week;
      LinearLayout llFrequencyWeek = ViewBindings.findChildViewById(rootView, id);
      if (llFrequencyWeek == null) {
        break missingId;
      }

      id = R.id.ll_time_week;
      LinearLayout llTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (llTimeWeek == null) {
        break missingId;
      }

      id = R.id.ll_title_time;
      LinearLayout llTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTime == null) {
        break missingId;
      }

      id = R.id.rc_week_frequency;
      // The assignment casts the lookup result, so the view with id rc_week_frequency must be a
      // FullVerticalRecyclerView or a subclass, or ClassCastException is thrown here.
      FullVerticalRecyclerView rcWeekFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rcWeekFrequency == null) {
        break missingId;
      }

      id = R.id.tv_notice_header_2;
      TextView tvNoticeHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_header_time_week;
      TextView tvNoticeHeaderTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeHeaderTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_rate_week;
      TextView tvRateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRateWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every child was
      // found.
      return new ItemPlanRateWeekBinding((LinearLayout) rootView, divider1, divider2,
          llFrequencyWeek, llTimeWeek, llTitleTime, rcWeekFrequency, tvNoticeHeader2,
          tvNoticeHeaderTimeWeek, tvRateWeek);
    }
    // A tree lacking tv_rate_week, for example, produces a message ending in id/tv_rate_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
