/*
 * Inflates default_load_more_layout, whose root is a LinearLayout, and wraps that root as the only
 * bound view. The layout's children get no fields. Both inflate overloads hand the inflated root
 * to bind.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.library.R;

public final class DefaultLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultLoadMoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.default_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadMoreLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind accepts any non-null View, but one that is not a LinearLayout fails this cast with
    // ClassCastException.
    return new DefaultLoadMoreLayoutBinding((LinearLayout) rootView);
  }
}
