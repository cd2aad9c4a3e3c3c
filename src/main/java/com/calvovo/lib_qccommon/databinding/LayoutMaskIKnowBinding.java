/*
 * Wraps the FrameLayout root of layout_mask_i_know and holds no child references, so the binding
 * offers only typed access to the root.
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

public final class LayoutMaskIKnowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutMaskIKnowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskIKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskIKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mask_i_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskIKnowBinding bind(@NonNull View rootView) {
    // There are no lookups that could fail, so the only check is this explicit null test, which
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check, so a root that is not a FrameLayout throws ClassCastException.
    return new LayoutMaskIKnowBinding((FrameLayout) rootView);
  }
}
