/*
 * Binds layout_view_i_know and exposes only its LinearLayout root, since no child views are looked
 * up. inflate builds the tree and bind wraps it; getRoot is the only way to reach the views.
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

public final class LayoutViewIKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutViewIKnowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewIKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewIKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_i_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewIKnowBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, so a null root fails here with the message
    // rootView. A non-null root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewIKnowBinding((LinearLayout) rootView);
  }
}
