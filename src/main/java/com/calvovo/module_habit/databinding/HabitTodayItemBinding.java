/*
 * Binds the seven views of the habit_today_item layout under its RelativeLayout root: two
 * background views, an icon, two labels, a target label and an SVGAImageView animation view. bind
 * resolves each child in a fixed order and stops at the first one that is absent. The constructor
 * is private, so an instance can only come from inflate or bind, and each one that exists has all
 * seven views filled.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class HabitTodayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View habitItemBg1;

  @NonNull
  public final View habitItemBg2;

  @NonNull
  public final ImageView habitItemIv;

  @NonNull
  public final TextView habitItemTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SVGAImageView qcSvgaAnimate;

  @NonNull
  public final TextView tvTarget;

  private HabitTodayItemBinding(@NonNull RelativeLayout rootView, @NonNull View habitItemBg1,
      @NonNull View habitItemBg2, @NonNull ImageView habitItemIv, @NonNull TextView habitItemTv,
      @NonNull TextView nameTv, @NonNull SVGAImageView qcSvgaAnimate, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.habitItemBg1 = habitItemBg1;
    this.habitItemBg2 = habitItemBg2;
    this.habitItemIv = habitItemIv;
    this.habitItemTv = habitItemTv;
    this.nameTv = nameTv;
    this.qcSvgaAnimate = qcSvgaAnimate;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_today_item, parent, false);
    // The view is added only after inflating, so it takes the parent's layout params either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitTodayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Views are looked up in field order, bg1 through tv_target, and the first missing one ends
      // the search. A layout lacking several of them therefore reports only the earliest.
      id = R.id.habit_item_bg1;
      // This is typed as plain View, so any view class with this id is accepted.
      View habitItemBg1 = ViewBindings.findChildViewById(rootView, id);
      if (habitItemBg1 == null) {
        break missingId;
      }

      id = R.id.habit_item_bg2;
      View habitItemBg2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qc_svga_animate;
      // findChildViewById is generic, so the assignment casts the result, and a view with this id
      // that is not an SVGAImageView throws ClassCastException.
      SVGAImageView qcSvgaAnimate = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaAnimate == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new HabitTodayItemBinding((RelativeLayout) rootView, habitItemBg1, habitItemBg2,
          habitItemIv, habitItemTv, nameTv, qcSvgaAnimate, tvTarget);
    }
    // For example, if only qc_svga_animate is missing, the six views before it are found first and
    // the message names qc_svga_animate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
