/*
 * Binds the app_widget_empty_view layout, whose only bound view is its LinearLayout root. inflate
 * creates the layout and passes it to bind, which wraps the root without looking up any children.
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

public final class AppWidgetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appwidgetEmptyView;

  private AppWidgetEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appwidgetEmptyView) {
    this.rootView = rootView;
    this.appwidgetEmptyView = appwidgetEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetEmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so appwidgetEmptyView and getRoot() are the same object.
    // A root that is not a LinearLayout throws ClassCastException.
    LinearLayout appwidgetEmptyView = (LinearLayout) rootView;

    return new AppWidgetEmptyViewBinding((LinearLayout) rootView, appwidgetEmptyView);
  }
}
