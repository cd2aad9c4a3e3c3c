/*
 * Binds fragment_habit_all, whose root is a SmartRefreshLayout, to typed fields for the root
 * itself and three looked-up children. inflate builds the layout and hands the root to bind. bind
 * checks each child id in order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.widget.ImageDragView;
import com.calvovo.module_habit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHabitAllBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageDragView habitAdd;

  /**
   * layoutRefresh is the same object as the private root, so getRoot and this field refer to one
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout lyTopInstructions;

  @NonNull
  public final ViewPager mViewPager;

  private FragmentHabitAllBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageDragView habitAdd, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout lyTopInstructions, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.habitAdd = habitAdd;
    this.layoutRefresh = layoutRefresh;
    this.lyTopInstructions = lyTopInstructions;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below does the attaching; that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_habit_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.habit_add;
      ImageDragView habitAdd = ViewBindings.findChildViewById(rootView, id);
      if (habitAdd == null) {
        break missingId;
      }

      // The root's id is never looked up: the root is cast and reused, so no null check is needed.
      // A root that is not a SmartRefreshLayout throws ClassCastException here, after habitAdd is
      // checked and before the other two lookups.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.ly_top_instructions;
      LinearLayout lyTopInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lyTopInstructions == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new FragmentHabitAllBinding((SmartRefreshLayout) rootView, habitAdd, layoutRefresh,
          lyTopInstructions, mViewPager);
    }
    // Runs only after a break; id then holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
