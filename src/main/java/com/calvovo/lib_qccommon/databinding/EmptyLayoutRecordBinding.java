/*
 * Wraps the empty_layout_record layout, whose root LinearLayout is its only bound view, so
 * rootView and emptyLinear are the same object. bind looks up no children and so cannot report a
 * missing id.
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

public final class EmptyLayoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLinear;

  private EmptyLayoutRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLinear) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutRecordBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and be stored, because casting
    // null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field is the root itself, and no lookup is made.
    LinearLayout emptyLinear = (LinearLayout) rootView;

    return new EmptyLayoutRecordBinding((LinearLayout) rootView, emptyLinear);
  }
}
