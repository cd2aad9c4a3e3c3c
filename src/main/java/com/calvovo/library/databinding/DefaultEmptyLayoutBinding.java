/*
 * Inflates default_empty_layout straight into a parent the caller supplies and binds that parent
 * as the root. getRoot therefore returns the parent rather than a view from the layout, and no
 * child views are bound.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvovo.library.R;

public final class DefaultEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DefaultEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they become children of
    // the view that bind then wraps.
    inflater.inflate(R.layout.default_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DefaultEmptyLayoutBinding(rootView);
  }
}
