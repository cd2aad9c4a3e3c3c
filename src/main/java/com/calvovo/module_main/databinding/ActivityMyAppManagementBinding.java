/*
 * Binds the app-management layout, whose root is a LinearLayout, into public final fields for a
 * frame, two full-height vertical list views and a text view. inflate creates the hierarchy and
 * passes its root to bind. bind finds the four children by id in declaration order and returns a
 * binding only when all are present.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_main.R;

public final class ActivityMyAppManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlParent;

  @NonNull
  public final FullVerticalRecyclerView qcRvMoreApp;

  @NonNull
  public final FullVerticalRecyclerView qcRvMyApp;

  @NonNull
  public final TextView qcTvMore;

  private ActivityMyAppManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qcFlParent, @NonNull FullVerticalRecyclerView qcRvMoreApp,
      @NonNull FullVerticalRecyclerView qcRvMyApp, @NonNull TextView qcTvMore) {
    this.rootView = rootView;
    this.qcFlParent = qcFlParent;
    this.qcRvMoreApp = qcRvMoreApp;
    this.qcRvMyApp = qcRvMyApp;
    this.qcTvMore = qcTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The addView below attaches it only when
    // asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_my_app_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break in this block skips the constructor and goes to the exception built from the last
    // assigned id.
    missingId: {
      id = R.id.qc_fl_parent;
      FrameLayout qcFlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcFlParent == null) {
        break missingId;
      }

      // qc_rv_more_app and qc_rv_my_app share a view class and are told apart only by id.
      id = R.id.qc_rv_more_app;
      FullVerticalRecyclerView qcRvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvMoreApp == null) {
        break missingId;
      }

      id = R.id.qc_rv_my_app;
      FullVerticalRecyclerView qcRvMyApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvMyApp == null) {
        break missingId;
      }

      id = R.id.qc_tv_more;
      TextView qcTvMore = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMore == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityMyAppManagementBinding((LinearLayout) rootView, qcFlParent, qcRvMoreApp,
          qcRvMyApp, qcTvMore);
    }
    // For example, if only qc_tv_more is absent, the three earlier lookups pass and the message
    // ends in id/qc_tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
