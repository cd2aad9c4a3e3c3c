/*
 * Wraps the item_widget_empty layout, a lone TextView root with no bound children, so getRoot is
 * the only view access. inflate creates it and routes it through bind, which rejects null and then
 * casts.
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

public final class ItemWidgetEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemWidgetEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetEmptyBinding bind(@NonNull View rootView) {
    // Callers that ignore the @NonNull annotation get an exception labelled rootView here instead
    // of a later, less specific failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException, so bind only suits
    // item_widget_empty trees.
    return new ItemWidgetEmptyBinding((TextView) rootView);
  }
}
