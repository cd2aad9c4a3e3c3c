/*
 * Binds the layout_app_empty layout, whose root is a FrameLayout with no child fields, so bind
 * only checks for null and casts.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_main.R;

public final class LayoutAppEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutAppEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout parameters of the root from XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_app_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppEmptyBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    return new LayoutAppEmptyBinding((FrameLayout) rootView);
  }
}
