/*
 * Binds the habit_remind_time_item layout: a RelativeLayout root and the TextView timeItemTv under
 * time_item_tv. Both inflate overloads end in bind, which yields a binding only when that child is
 * present and the root is a RelativeLayout.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class HabitRemindTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeItemTv;

  private HabitRemindTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeItemTv) {
    this.rootView = rootView;
    this.timeItemTv = timeItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitRemindTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requesting attachToParent with a null parent throws NullPointerException from addView; with a
   * non-null parent the view is added after its existing children.
   */
  @NonNull
  public static HabitRemindTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_remind_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitRemindTimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.time_item_tv;
      TextView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      return new HabitRemindTimeItemBinding((RelativeLayout) rootView, timeItemTv);
    }
    // For a missing child, id still equals R.id.time_item_tv, so the message reports that name in
    // package:id/time_item_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
