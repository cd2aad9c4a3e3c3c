/*
 * Binds layout_xiaoxu_conversation_applet_preview, whose only exposed view is its FrameLayout
 * root; no child views are looked up. The inflate overloads create the tree and delegate to bind,
 * which checks the root for null and wraps it.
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

public final class LayoutXiaoxuConversationAppletPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutXiaoxuConversationAppletPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiaoxuConversationAppletPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiaoxuConversationAppletPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when
    // attachToParent is true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_xiaoxu_conversation_applet_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiaoxuConversationAppletPreviewBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only failure path apart from the
    // FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutXiaoxuConversationAppletPreviewBinding((FrameLayout) rootView);
  }
}
