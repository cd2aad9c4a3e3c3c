/*
 * Wraps the base_applet_preview layout, whose only referenced view is its FrameLayout root. The
 * inflate overloads build the tree, and bind checks for null and casts it without looking up any
 * child.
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

import java.util.Objects;

public final class BaseAppletPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseAppletPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAppletPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAppletPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, and parent, if given,
    // supplies LayoutParams only.
    View root = inflater.inflate(R.layout.base_applet_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAppletPreviewBinding bind(@NonNull View rootView) {
    // No child ids need checking, so the only guard is against a null view; the exception message
    // is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a FrameLayout.
    return new BaseAppletPreviewBinding((FrameLayout) rootView);
  }
}
