/*
 * Binds a layout whose root is itself the only bound view, so bind performs no lookup and stores
 * one FrameLayout as both the root and fyContent. inflate builds the tree and passes its root to
 * bind, which means no missing-view error can arise here.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_habit.R;

import java.util.Objects;

public final class ActivityHabitMainHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fyContent;

  private ActivityHabitMainHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fyContent) {
    this.rootView = rootView;
    this.fyContent = fyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_habit_main_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitMainHostBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // fyContent and rootView are the same object; a root that is not a FrameLayout throws
    // ClassCastException at this cast.
    FrameLayout fyContent = (FrameLayout) rootView;

    return new ActivityHabitMainHostBinding((FrameLayout) rootView, fyContent);
  }
}
