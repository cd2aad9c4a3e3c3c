/*
 * Exposes the layout_come_from layout, whose root LinearLayout is also its only bound view. Both
 * inflate overloads lead to bind, which casts the view and wraps it; getRoot returns the same view
 * for the caller to place.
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

public final class LayoutComeFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than searching its
   * children.
   */
  @NonNull
  public final LinearLayout lyBottom;

  private LayoutComeFromBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyBottom) {
    this.rootView = rootView;
    this.lyBottom = lyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComeFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComeFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_come_from, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException; with false the caller attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComeFromBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lyBottom = (LinearLayout) rootView;

    return new LayoutComeFromBinding((LinearLayout) rootView, lyBottom);
  }
}
