/*
 * Gives typed access to the views of the habit_list_icon_item layout: a RelativeLayout root, the
 * ImageView iconTv and the View selectV. Both inflate overloads create the layout and hand its
 * root to bind. bind finds each child by ID and builds the instance, so every public field is set
 * once and is never null. bind also accepts a root that was inflated elsewhere.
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

public final class HabitListIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTv;

  @NonNull
  public final View selectV;

  private HabitListIconItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconTv,
      @NonNull View selectV) {
    this.rootView = rootView;
    this.iconTv = iconTv;
    this.selectV = selectV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching happens afterwards
   * through addView, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static HabitListIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_list_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitListIconItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon_tv, then select_v; the first one not found leaves its ID in id and jumps
    // past the return to the exception below.
    missingId: {
      id = R.id.icon_tv;
      ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.select_v;
      View selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      return new HabitListIconItemBinding((RelativeLayout) rootView, iconTv, selectV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
