/*
 * Binds notification_focues_view, a LinearLayout root holding an ImageView (icon_app) and three
 * TextViews (tv_detail, tv_time, tv_title). inflate creates the tree and passes its root to bind,
 * which finds the four children by id in that order and only then constructs the binding. A
 * missing child ends the search and raises a NullPointerException with that id's resource name.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class NotificationFocuesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationFocuesViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconApp,
      @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFocuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFocuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.notification_focues_view, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent must be false when no parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFocuesViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. For example, if tv_time is missing, icon_app and
    // tv_detail were already found, tv_title is skipped, and the message names tv_time.
    missingId: {
      id = R.id.icon_app;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new NotificationFocuesViewBinding((LinearLayout) rootView, iconApp, tvDetail, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
