/*
 * Binds the habit_remind_time_item2 layout, a RelativeLayout root with one ImageView looked up
 * under time_item_tv. inflate passes the new root to bind, which throws when that child is absent
 * and otherwise wraps root and child.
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

public final class HabitRemindTimeItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView timeItemTv;

  private HabitRemindTimeItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView timeItemTv) {
    this.rootView = rootView;
    this.timeItemTv = timeItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitRemindTimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the layout root, not the parent, because the inflater is told not to attach; addView
   * attaches it only on request.
   */
  @NonNull
  public static HabitRemindTimeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_remind_time_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitRemindTimeItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The remind-time item binding also uses time_item_tv, there as a TextView; here the result is
    // assigned to ImageView, so a found view of another type throws ClassCastException at this
    // assignment.
    missingId: {
      id = R.id.time_item_tv;
      ImageView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      return new HabitRemindTimeItem2Binding((RelativeLayout) rootView, timeItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
