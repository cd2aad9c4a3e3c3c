/*
 * Wraps the layout_footprint_empty layout, which exposes no child views, so the binding holds only
 * its root FrameLayout.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_baike.R;

public final class LayoutFootprintEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFootprintEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootprintEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootprintEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added by hand below so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_footprint_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootprintEmptyBinding bind(@NonNull View rootView) {
    // With no views to look up, this null check is the only validation; a root that is not a
    // FrameLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFootprintEmptyBinding((FrameLayout) rootView);
  }
}
