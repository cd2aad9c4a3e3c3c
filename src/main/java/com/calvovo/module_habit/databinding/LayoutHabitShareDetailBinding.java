/*
 * Binds the share-detail layout to typed final fields: a FrameLayout root holding a
 * ConstraintLayout, a Guideline and four TextViews. inflate loads layout_habit_share_detail and
 * passes the root to bind. bind fetches the six children by ID in a fixed order and either builds
 * the binding or throws, naming the first view it could not find. The binding keeps no other
 * state, so one instance maps one inflated view tree.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class LayoutHabitShareDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout habitClShareDetail;

  @NonNull
  public final TextView habitDay;

  @NonNull
  public final Guideline habitGuideline;

  @NonNull
  public final TextView habitLongDay;

  @NonNull
  public final TextView habitTvDay;

  @NonNull
  public final TextView habitTvLongDay;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each child argument is non-null.
   */
  private LayoutHabitShareDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout habitClShareDetail, @NonNull TextView habitDay,
      @NonNull Guideline habitGuideline, @NonNull TextView habitLongDay,
      @NonNull TextView habitTvDay, @NonNull TextView habitTvLongDay) {
    this.rootView = rootView;
    this.habitClShareDetail = habitClShareDetail;
    this.habitDay = habitDay;
    this.habitGuideline = habitGuideline;
    this.habitLongDay = habitLongDay;
    this.habitTvDay = habitTvDay;
    this.habitTvLongDay = habitTvLongDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHabitShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHabitShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater give the root layout
    // params that match the parent, and the add below then attaches it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_habit_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHabitShareDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported below.
    int id;
    // Lookups go in field order. For example, if habit_day is found but habit_guideline is not,
    // the block breaks with id set to R.id.habit_guideline, and the remaining three lookups never
    // run.
    missingId: {
      id = R.id.habit_cl_share_detail;
      ConstraintLayout habitClShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (habitClShareDetail == null) {
        break missingId;
      }

      id = R.id.habit_day;
      TextView habitDay = ViewBindings.findChildViewById(rootView, id);
      if (habitDay == null) {
        break missingId;
      }

      id = R.id.habit_guideline;
      Guideline habitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (habitGuideline == null) {
        break missingId;
      }

      id = R.id.habit_long_day;
      TextView habitLongDay = ViewBindings.findChildViewById(rootView, id);
      if (habitLongDay == null) {
        break missingId;
      }

      id = R.id.habit_tv_day;
      TextView habitTvDay = ViewBindings.findChildViewById(rootView, id);
      if (habitTvDay == null) {
        break missingId;
      }

      id = R.id.habit_tv_long_day;
      TextView habitTvLongDay = ViewBindings.findChildViewById(rootView, id);
      if (habitTvLongDay == null) {
        break missingId;
      }

      return new LayoutHabitShareDetailBinding((FrameLayout) rootView, habitClShareDetail,
          habitDay, habitGuideline, habitLongDay, habitTvDay, habitTvLongDay);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so in the example above
    // the message ends in habit_guideline rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
