/*
 * Binds a habit_list_color_item row: a RelativeLayout root with an ImageView and a plain View
 * beneath it. Either inflate overload inflates the layout and hands the root to bind. bind
 * requires both ids to resolve before constructing the binding, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class HabitListColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemColorIv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectV;

  private HabitListColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemColorIv, @NonNull View selectV) {
    this.rootView = rootView;
    this.itemColorIv = itemColorIv;
    this.selectV = selectV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitListColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row's root. A non-null parent still supplies layout
    // parameters, and the addView below attaches the row on request.
    View root = inflater.inflate(R.layout.habit_list_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitListColorItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_color_iv;
      ImageView itemColorIv = ViewBindings.findChildViewById(rootView, id);
      if (itemColorIv == null) {
        break missingId;
      }

      id = R.id.select_v;
      View selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HabitListColorItemBinding((RelativeLayout) rootView, itemColorIv, selectV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
