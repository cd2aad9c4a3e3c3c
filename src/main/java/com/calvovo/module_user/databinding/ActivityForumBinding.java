/*
 * Binding for activity_forum that keeps only a root view and exposes no children.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class ActivityForumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityForumBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, since the layout is inflated into it rather than on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout's views straight into it, so the parent itself
    // becomes the binding's root.
    inflater.inflate(R.layout.activity_forum, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityForumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityForumBinding(rootView);
  }
}
