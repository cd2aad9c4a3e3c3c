/*
 * Wraps the root of the item_evaluate_footer layout, a FrameLayout whose children are not read
 * here. bind does no id lookups; it only rejects null and casts the root.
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

public final class ItemEvaluateFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemEvaluateFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_footer, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test makes a null root fail here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new ItemEvaluateFooterBinding((FrameLayout) rootView);
  }
}
