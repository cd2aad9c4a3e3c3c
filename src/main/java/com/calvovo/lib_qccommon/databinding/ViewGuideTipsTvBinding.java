/*
 * Binds the view_guide_tips_tv layout, whose root is a single TextView with no children, so bind
 * only checks for null and casts.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class ViewGuideTipsTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewGuideTipsTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the TextView gets no LayoutParams from a container and needs them supplied
   * when added.
   */
  @NonNull
  public static ViewGuideTipsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideTipsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_tips_tv, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideTipsTvBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument; a root that is not a
    // TextView instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideTipsTvBinding((TextView) rootView);
  }
}
