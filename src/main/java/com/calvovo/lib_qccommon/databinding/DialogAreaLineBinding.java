/*
 * Wraps the area line layout's root View in a binding with no child fields, because bind looks up
 * no ids and keeps only the root. inflate inflates the layout and passes the root to bind.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class DialogAreaLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogAreaLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaLineBinding bind(@NonNull View rootView) {
    // The explicit check matters because @NonNull is only an annotation and does not stop a null
    // at runtime. With no child lookups, a null root is the only failure bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAreaLineBinding(rootView);
  }
}
