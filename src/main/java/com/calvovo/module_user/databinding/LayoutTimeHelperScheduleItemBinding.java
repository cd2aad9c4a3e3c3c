/*
 * Wraps the layout_time_helper_schedule_item layout, whose root is itself a TextView with no child
 * views bound. inflate creates that TextView, optionally adds it to a parent, and then passes it
 * to bind. bind only checks for null and casts.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class LayoutTimeHelperScheduleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTimeHelperScheduleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeHelperScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeHelperScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself, since attach is false; it is attached below only if
    // requested.
    View root = inflater.inflate(R.layout.layout_time_helper_schedule_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeHelperScheduleItemBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only input this method rejects before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new LayoutTimeHelperScheduleItemBinding((TextView) rootView);
  }
}
