/*
 * Inflates default_load_more_failed_layout, whose root is a single TextView with no child views to
 * bind. bind only checks the root for null and casts it. The inflate overload without a parent
 * gives a detached view with no parent layout params.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.library.R;

public final class DefaultLoadMoreFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DefaultLoadMoreFailedLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadMoreFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadMoreFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView adds the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.default_load_more_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadMoreFailedLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new DefaultLoadMoreFailedLayoutBinding((TextView) rootView);
  }
}
