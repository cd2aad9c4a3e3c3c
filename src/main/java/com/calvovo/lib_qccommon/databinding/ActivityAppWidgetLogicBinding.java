/*
 * Wraps the activity_app_widget_logic layout, whose root is a FrameLayout exposed both as the root
 * and as qcFlParent; bind performs no child lookups.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class ActivityAppWidgetLogicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout qcFlParent;

  private ActivityAppWidgetLogicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout qcFlParent) {
    this.rootView = rootView;
    this.qcFlParent = qcFlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetLogicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_app_widget_logic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetLogicBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only null guard before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so qcFlParent and getRoot() return one FrameLayout. A
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout qcFlParent = (FrameLayout) rootView;

    return new ActivityAppWidgetLogicBinding((FrameLayout) rootView, qcFlParent);
  }
}
