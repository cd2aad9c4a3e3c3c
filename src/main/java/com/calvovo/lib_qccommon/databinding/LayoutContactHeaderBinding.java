/*
 * Wraps the layout_contact_header layout, which is a single TextView serving as both root and
 * bound field. The inflate overloads inflate the resource, optionally attach it, then hand it to
 * bind, which checks for null and casts; getRoot returns that TextView.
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

public final class LayoutContactHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView qcTvContactHeader;

  private LayoutContactHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView qcTvContactHeader) {
    this.rootView = rootView;
    this.qcTvContactHeader = qcTvContactHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, since no id lookup happens here.
    TextView qcTvContactHeader = (TextView) rootView;

    return new LayoutContactHeaderBinding((TextView) rootView, qcTvContactHeader);
  }
}
