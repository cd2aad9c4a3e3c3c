/*
 * Gives typed access to the appwidget_tips layout: a FrameLayout root holding a tips label and a
 * to-login label. The inflate overloads build the tree and pass it to bind. bind casts the root,
 * then finds each label by id, and throws, naming the first one that is missing.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class AppwidgetTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: it is the root FrameLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout qcLlTips;

  @NonNull
  public final TextView qcTvTips;

  @NonNull
  public final TextView qcTvToLogin;

  private AppwidgetTipsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout qcLlTips,
      @NonNull TextView qcTvTips, @NonNull TextView qcTvToLogin) {
    this.rootView = rootView;
    this.qcLlTips = qcLlTips;
    this.qcTvTips = qcTvTips;
    this.qcTvToLogin = qcTvToLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent, if given, only supplies LayoutParams; attaching is
    // done after inflation.
    View root = inflater.inflate(R.layout.appwidget_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing label is noticed.
      FrameLayout qcLlTips = (FrameLayout) rootView;

      id = R.id.qc_tv_tips;
      TextView qcTvTips = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTips == null) {
        break missingId;
      }

      id = R.id.qc_tv_to_login;
      TextView qcTvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (qcTvToLogin == null) {
        break missingId;
      }

      return new AppwidgetTipsBinding((FrameLayout) rootView, qcLlTips, qcTvTips, qcTvToLogin);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
