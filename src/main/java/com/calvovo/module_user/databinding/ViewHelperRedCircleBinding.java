/*
 * Binds view_helper_red_circle, a layout whose root is a single View with nothing to search
 * beneath it. bind only rejects null and stores that one view twice, as the root and as
 * unreadRedCircle.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class ViewHelperRedCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, so a change made through either reference affects the one view.
   */
  @NonNull
  public final View unreadRedCircle;

  private ViewHelperRedCircleBinding(@NonNull View rootView, @NonNull View unreadRedCircle) {
    this.rootView = rootView;
    this.unreadRedCircle = unreadRedCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelperRedCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelperRedCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_helper_red_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelperRedCircleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View has no effect, and no child lookup is made, so any non-null view is
    // accepted here whatever its class or ID.
    View unreadRedCircle = (View) rootView;

    return new ViewHelperRedCircleBinding(rootView, unreadRedCircle);
  }
}
