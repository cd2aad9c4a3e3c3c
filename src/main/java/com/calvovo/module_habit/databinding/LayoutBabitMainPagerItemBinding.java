/*
 * Binds the layout_babit_main_pager_item layout, a NestedScrollView root holding a finish label, a
 * nested empty-state layout and a FullVerticalRecyclerView. bind finds the label, then finds the
 * empty-state view and wraps it in its own EmptyHabitViewBinding, then finds the list. The
 * instance therefore exposes the nested layout as a binding object, not as a bare View.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_habit.R;

public final class LayoutBabitMainPagerItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allFinishTv;

  /**
   * This is a binding, not a view; its root is the view found under ly_empty, and its children are
   * reached through its own fields.
   */
  @NonNull
  public final EmptyHabitViewBinding lyEmpty;

  @NonNull
  public final FullVerticalRecyclerView mRecylcerView;

  private LayoutBabitMainPagerItemBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allFinishTv, @NonNull EmptyHabitViewBinding lyEmpty,
      @NonNull FullVerticalRecyclerView mRecylcerView) {
    this.rootView = rootView;
    this.allFinishTv = allFinishTv;
    this.lyEmpty = lyEmpty;
    this.mRecylcerView = mRecylcerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBabitMainPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBabitMainPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_babit_main_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBabitMainPagerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.all_finish_tv;
      TextView allFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (allFinishTv == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      // The included layout is found as a plain View first, so the missing-view check covers the
      // include's root before its contents are bound.
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // The nested binding is built before the recycler lookup. A failure inside
      // EmptyHabitViewBinding.bind therefore surfaces before mRecylcerView is checked.
      EmptyHabitViewBinding binding_lyEmpty = EmptyHabitViewBinding.bind(lyEmpty);

      // The id keeps the spelling mRecylcerView, and the lookup only matches that exact resource
      // name.
      id = R.id.mRecylcerView;
      FullVerticalRecyclerView mRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylcerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutBabitMainPagerItemBinding((NestedScrollView) rootView, allFinishTv,
          binding_lyEmpty, mRecylcerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
