/*
 * Binds fragment_habit_list_layout, a RelativeLayout root with a DragParentFrameLayout and a
 * RecyclerView, to typed final fields. bind looks up fl_grid_parent first and mRecylcerView
 * second. The first absent one stops the search and is named in a NullPointerException, so when
 * both are missing only fl_grid_parent is reported. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the view.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.module_habit.R;

public final class FragmentHabitListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DragParentFrameLayout, so the view at fl_grid_parent must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DragParentFrameLayout flGridParent;

  @NonNull
  public final RecyclerView mRecylcerView;

  private FragmentHabitListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DragParentFrameLayout flGridParent, @NonNull RecyclerView mRecylcerView) {
    this.rootView = rootView;
    this.flGridParent = flGridParent;
    this.mRecylcerView = mRecylcerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_habit_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast to RelativeLayout runs only after both lookups succeed, so a wrong root class
      // surfaces as ClassCastException, not as a missing id.
      return new FragmentHabitListLayoutBinding((RelativeLayout) rootView, flGridParent,
          mRecylcerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
