/*
 * Binds the activity_habit_pause_list_layout resource, whose LinearLayout root must contain a
 * DragParentFrameLayout with ID fl_grid_parent and a RecyclerView with ID mRecylcerView. inflate
 * creates the tree and delegates to bind, which fails with a NullPointerException naming the first
 * absent ID.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.module_habit.R;

public final class ActivityHabitPauseListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragParentFrameLayout flGridParent;

  @NonNull
  public final RecyclerView mRecylcerView;

  private ActivityHabitPauseListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DragParentFrameLayout flGridParent, @NonNull RecyclerView mRecylcerView) {
    this.rootView = rootView;
    this.flGridParent = flGridParent;
    this.mRecylcerView = mRecylcerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitPauseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitPauseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. When attachToParent is true, the
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_habit_pause_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitPauseListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves the block with id set to the missing ID. Example: if fl_grid_parent
    // is found but mRecylcerView is not, the message names mRecylcerView.
    missingId: {
      id = R.id.fl_grid_parent;
      DragParentFrameLayout flGridParent = ViewBindings.findChildViewById(rootView, id);
      if (flGridParent == null) {
        break missingId;
      }

      id = R.id.mRecylcerView;
      RecyclerView mRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylcerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityHabitPauseListLayoutBinding((LinearLayout) rootView, flGridParent,
          mRecylcerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
