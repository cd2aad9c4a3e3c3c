/*
 * Binds the habit_widget_item layout, a RelativeLayout root with a background view, two
 * WaggleImageView children and three TextViews. inflate always passes through bind, which checks
 * the six children in order and throws on the first absent one. After that the public fields are
 * fixed for the life of the binding and point at views inside getRoot().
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
import com.calvovo.widget.view.WaggleImageView;

public final class HabitWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View habitItemBg1;

  /**
   * The field is named as a background but typed as WaggleImageView, so the layout entry for
   * habit_item_bg2 must be that class.
   */
  @NonNull
  public final WaggleImageView habitItemBg2;

  @NonNull
  public final WaggleImageView habitItemIv;

  @NonNull
  public final TextView habitItemTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvTarget;

  private HabitWidgetItemBinding(@NonNull RelativeLayout rootView, @NonNull View habitItemBg1,
      @NonNull WaggleImageView habitItemBg2, @NonNull WaggleImageView habitItemIv,
      @NonNull TextView habitItemTv, @NonNull TextView nameTv, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.habitItemBg1 = habitItemBg1;
    this.habitItemBg2 = habitItemBg2;
    this.habitItemIv = habitItemIv;
    this.habitItemTv = habitItemTv;
    this.nameTv = nameTv;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent only lends its layout params during inflation; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.habit_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitWidgetItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.habit_item_bg1;
      // Only this first background is typed as a bare View, so its layout entry can be any view
      // class.
      View habitItemBg1 = ViewBindings.findChildViewById(rootView, id);
      if (habitItemBg1 == null) {
        break missingId;
      }

      id = R.id.habit_item_bg2;
      // The generic lookup casts to WaggleImageView on assignment; a different class under this id
      // throws ClassCastException, not the missing-view exception.
      WaggleImageView habitItemBg2 = ViewBindings.findChildViewById(rootView, id);
      if (habitItemBg2 == null) {
        break missingId;
      }

      id = R.id.habit_item_iv;
      WaggleImageView habitItemIv = ViewBindings.findChildViewById(rootView, id);
      if (habitItemIv == null) {
        break missingId;
      }

      id = R.id.habit_item_tv;
      TextView habitItemTv = ViewBindings.findChildViewById(rootView, id);
      if (habitItemTv == null) {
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

      return new HabitWidgetItemBinding((RelativeLayout) rootView, habitItemBg1, habitItemBg2,
          habitItemIv, habitItemTv, nameTv, tvTarget);
    }
    // A missing tv_target, for example, is reported only after all five earlier lookups have
    // passed, since the checks run in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
