/*
 * Gives typed access to the appwidget_guide_windows_layout layout, whose RelativeLayout root holds
 * a finish label and a tips label. The inflate overloads build the tree and pass it to bind. bind
 * finds both labels by id and throws, naming the first one that is missing.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class AppwidgetGuideWindowsLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); unlike the head layouts, this class has no separate field that
   * points back at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetGuideWindowsFinishTv;

  @NonNull
  public final TextView appwidgetGuideWindowsTipsTv;

  private AppwidgetGuideWindowsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetGuideWindowsFinishTv, @NonNull TextView appwidgetGuideWindowsTipsTv) {
    this.rootView = rootView;
    this.appwidgetGuideWindowsFinishTv = appwidgetGuideWindowsFinishTv;
    this.appwidgetGuideWindowsTipsTv = appwidgetGuideWindowsTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetGuideWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetGuideWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the layout's own root, and parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.appwidget_guide_windows_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetGuideWindowsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The finish label is checked before the tips label, so if both are missing, the finish
    // label's id is reported.
    missingId: {
      id = R.id.appwidget_guide_windows_finish_tv;
      TextView appwidgetGuideWindowsFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetGuideWindowsFinishTv == null) {
        break missingId;
      }

      id = R.id.appwidget_guide_windows_tips_tv;
      TextView appwidgetGuideWindowsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetGuideWindowsTipsTv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new AppwidgetGuideWindowsLayoutBinding((RelativeLayout) rootView,
          appwidgetGuideWindowsFinishTv, appwidgetGuideWindowsTipsTv);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
