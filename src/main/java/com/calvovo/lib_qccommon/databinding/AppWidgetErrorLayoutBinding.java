/*
 * Binds the app_widget_error_layout layout: its LinearLayout root, also exposed as
 * appwidgetRefreshLl, and one required TextView child. inflate creates the layout and calls bind,
 * which casts the root and then requires that child to exist.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class AppWidgetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appwidgetRefreshLl;

  @NonNull
  public final TextView appwidgetRefreshTododataTv;

  private AppWidgetErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appwidgetRefreshLl, @NonNull TextView appwidgetRefreshTododataTv) {
    this.rootView = rootView;
    this.appwidgetRefreshLl = appwidgetRefreshLl;
    this.appwidgetRefreshTododataTv = appwidgetRefreshTododataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_widget_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetErrorLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException, not the missing-view error, and appwidgetRefreshLl is the root itself.
    LinearLayout appwidgetRefreshLl = (LinearLayout) rootView;

    int id;
    // Only one child is required. If appwidget_refresh_tododata_tv is absent below the root, id
    // still holds its ID when the block is left.
    missingId: {
      id = R.id.appwidget_refresh_tododata_tv;
      TextView appwidgetRefreshTododataTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetRefreshTododataTv == null) {
        break missingId;
      }

      return new AppWidgetErrorLayoutBinding((LinearLayout) rootView, appwidgetRefreshLl,
          appwidgetRefreshTododataTv);
    }
    // Builds the message from the resource name, which ends in "id/appwidget_refresh_tododata_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
