/*
 * Binds layout_extent_head, whose root LinearLayout is also its only exposed view. inflate creates
 * the tree and calls bind, which rejects null, casts the root and stores it in both fields;
 * getRoot returns it.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class LayoutExtentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; no child lookup is made.
   */
  @NonNull
  public final LinearLayout mContentView;

  private LayoutExtentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContentView) {
    this.rootView = rootView;
    this.mContentView = mContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_extent_head, parent, false);
    if (attachToParent) {
      // Runs only when requested; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtentHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout mContentView = (LinearLayout) rootView;

    return new LayoutExtentHeadBinding((LinearLayout) rootView, mContentView);
  }
}
