/*
 * Wraps widget_habit_layout_item, whose root is itself the RecyclerView. bind therefore needs no
 * child lookups and exposes the same view through both getRoot and mRecylcerView.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_habit.R;

public final class WidgetHabitLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecylcerView;

  private WidgetHabitLayoutItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecylcerView) {
    this.rootView = rootView;
    this.mRecylcerView = mRecylcerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHabitLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHabitLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_habit_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHabitLayoutItemBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only thing bind checks, and it is reported by
    // parameter name instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one instance. A root that is not a RecyclerView fails here with a
    // ClassCastException.
    RecyclerView mRecylcerView = (RecyclerView) rootView;

    return new WidgetHabitLayoutItemBinding((RecyclerView) rootView, mRecylcerView);
  }
}
