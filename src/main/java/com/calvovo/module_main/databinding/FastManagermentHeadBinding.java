/*
 * Binds the shortcut center header layout, whose root is itself a single TextView. Because there
 * are no children to look up, bind only checks the root for null and casts it.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_main.R;

/**
 * 快捷中心 头布局
 *
 */
public final class FastManagermentHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FastManagermentHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastManagermentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastManagermentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_managerment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, there is no ID lookup: the whole header is the root view.
   */
  @NonNull
  public static FastManagermentHeadBinding bind(@NonNull View rootView) {
    // Guards against a null root even though the parameter is annotated NonNull. It throws
    // NullPointerException with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new FastManagermentHeadBinding((TextView) rootView);
  }
}
