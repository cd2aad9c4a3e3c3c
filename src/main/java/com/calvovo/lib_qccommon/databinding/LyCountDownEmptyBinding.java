/*
 * Binds ly_count_down_empty, whose root is itself a TextView with no children. rootView and
 * qcTvNoData hold that same TextView, so text set through either shows on the one view.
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

public final class LyCountDownEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView qcTvNoData;

  private LyCountDownEmptyBinding(@NonNull TextView rootView, @NonNull TextView qcTvNoData) {
    this.rootView = rootView;
    this.qcTvNoData = qcTvNoData;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LyCountDownEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyCountDownEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ly_count_down_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyCountDownEmptyBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only failure apart from the TextView
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as qcTvNoData instead of being found by id, which is why the constructor
    // receives the same object twice.
    TextView view = (TextView) rootView;
    return new LyCountDownEmptyBinding((TextView) rootView, view);
  }
}
