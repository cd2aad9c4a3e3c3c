/*
 * Wraps the layout_vip_activity layout through its LinearLayout root only, with no child views
 * bound. inflate builds the root, adds it to the parent if asked, and passes it to bind. bind
 * checks for null and casts.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class LayoutVipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVipActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_vip_activity, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, rejecting null is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the given view is not a LinearLayout.
    return new LayoutVipActivityBinding((LinearLayout) rootView);
  }
}
