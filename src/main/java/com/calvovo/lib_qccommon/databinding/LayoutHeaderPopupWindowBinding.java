/*
 * Binds the layout_header_popup_window layout, whose LinearLayout root holds three TextViews.
 * inflate and bind work as in the other bindings here: all lookups must succeed before an instance
 * is built, and the first missing id is reported in a thrown NullPointerException.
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

public final class LayoutHeaderPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from a lookup in bind and never null, because bind throws before constructing
   * otherwise.
   */
  @NonNull
  public final TextView qcTvHideComplete;

  @NonNull
  public final TextView qcTvShowManagement;

  @NonNull
  public final TextView qcTvShowShare;

  private LayoutHeaderPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcTvHideComplete, @NonNull TextView qcTvShowManagement,
      @NonNull TextView qcTvShowShare) {
    this.rootView = rootView;
    this.qcTvHideComplete = qcTvHideComplete;
    this.qcTvShowManagement = qcTvShowManagement;
    this.qcTvShowShare = qcTvShowShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding these three ids. The root is cast to LinearLayout only after the
   * lookups succeed.
   */
  @NonNull
  public static LayoutHeaderPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is named when more than one is missing. With both
      // qc_tv_show_management and qc_tv_show_share absent, only qc_tv_show_management is reported.
      id = R.id.qc_tv_hide_complete;
      TextView qcTvHideComplete = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHideComplete == null) {
        break missingId;
      }

      id = R.id.qc_tv_show_management;
      TextView qcTvShowManagement = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShowManagement == null) {
        break missingId;
      }

      id = R.id.qc_tv_show_share;
      TextView qcTvShowShare = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShowShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHeaderPopupWindowBinding((LinearLayout) rootView, qcTvHideComplete,
          qcTvShowManagement, qcTvShowShare);
    }
    // id still holds the id of the lookup that broke out, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
