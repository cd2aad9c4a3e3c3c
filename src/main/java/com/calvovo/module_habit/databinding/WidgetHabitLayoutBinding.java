/*
 * Binds the widget_habit_layout view tree, a RelativeLayout holding a ViewPager2 and a
 * FlowIndicator, to typed fields. Either inflate overload loads the layout and delegates to bind,
 * which resolves the two children by ID. The returned object exposes only those references and the
 * root, so pager setup is left to the caller.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.widget.FlowIndicator;
import com.calvovo.module_habit.R;

public final class WidgetHabitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 habitViewPager;

  @NonNull
  public final FlowIndicator homeHeadIndicator;

  private WidgetHabitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 habitViewPager, @NonNull FlowIndicator homeHeadIndicator) {
    this.rootView = rootView;
    this.habitViewPager = habitViewPager;
    this.homeHeadIndicator = homeHeadIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHabitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHabitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params that match the parent and
    // leaves the add to the next step. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_habit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHabitLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported below.
    int id;
    missingId: {
      id = R.id.habit_viewPager;
      ViewPager2 habitViewPager = ViewBindings.findChildViewById(rootView, id);
      if (habitViewPager == null) {
        break missingId;
      }

      id = R.id.home_head_indicator;
      FlowIndicator homeHeadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a view of that type. Any other
      // root type fails with a ClassCastException rather than the missing-ID error.
      return new WidgetHabitLayoutBinding((RelativeLayout) rootView, habitViewPager,
          homeHeadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
