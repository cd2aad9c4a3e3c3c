/*
 * Binds the habit_home_widget_item layout, whose root is a FrameLayout. inflate creates the tree
 * and calls bind. bind resolves the child ids in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws a NullPointerException with the first missing id's
 * name. The root is reachable both through getRoot and through llParent, which hold the same
 * object.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class HabitHomeWidgetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView habitItemBg1;

  @NonNull
  public final ImageView habitItemBg2;

  @NonNull
  public final ImageView habitItemIv;

  @NonNull
  public final TextView habitItemTv;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field act on the
   * one root view.
   */
  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final RelativeLayout lyHabit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvTarget;

  private HabitHomeWidgetItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView habitItemBg1, @NonNull ImageView habitItemBg2,
      @NonNull ImageView habitItemIv, @NonNull TextView habitItemTv,
      @NonNull FrameLayout llParent, @NonNull RelativeLayout lyHabit, @NonNull TextView nameTv,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.habitItemBg1 = habitItemBg1;
    this.habitItemBg2 = habitItemBg2;
    this.habitItemIv = habitItemIv;
    this.habitItemTv = habitItemTv;
    this.llParent = llParent;
    this.lyHabit = lyHabit;
    this.nameTv = nameTv;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitHomeWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitHomeWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is returned. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.habit_home_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitHomeWidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: with habit_item_bg1 present but habit_item_bg2 missing, the next assignment
      // leaves id at R.id.habit_item_bg2, so that resource name is the one reported.
      id = R.id.habit_item_bg1;
      ImageView habitItemBg1 = ViewBindings.findChildViewById(rootView, id);
      if (habitItemBg1 == null) {
        break missingId;
      }

      id = R.id.habit_item_bg2;
      ImageView habitItemBg2 = ViewBindings.findChildViewById(rootView, id);
      if (habitItemBg2 == null) {
        break missingId;
      }

      id = R.id.habit_item_iv;
      ImageView habitItemIv = ViewBindings.findChildViewById(rootView, id);
      if (habitItemIv == null) {
        break missingId;
      }

      id = R.id.habit_item_tv;
      TextView habitItemTv = ViewBindings.findChildViewById(rootView, id);
      if (habitItemTv == null) {
        break missingId;
      }

      // llParent is the root itself, taken by a cast because the child lookup does not match
      // rootView. This cast, and the one in the return below, throw ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout llParent = (FrameLayout) rootView;

      id = R.id.ly_habit;
      RelativeLayout lyHabit = ViewBindings.findChildViewById(rootView, id);
      if (lyHabit == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Three ImageViews and three TextViews are passed here, so the argument order must match the
      // constructor's. Swapped arguments would compile but point fields at the wrong views.
      return new HabitHomeWidgetItemBinding((FrameLayout) rootView, habitItemBg1, habitItemBg2,
          habitItemIv, habitItemTv, llParent, lyHabit, nameTv, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
