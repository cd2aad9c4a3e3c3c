/*
 * Binds the layout_history_empty layout: a LinearLayout root with one plain View and one TextView,
 * both required. bind checks space_view first and then tv_notice_detail, and throws naming the
 * first one that is missing.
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

public final class LayoutHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can change its visibility or size but need a cast for anything
   * subclass-specific.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvNoticeDetail;

  private LayoutHistoryEmptyBinding(@NonNull LinearLayout rootView, @NonNull View spaceView,
      @NonNull TextView tvNoticeDetail) {
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.tvNoticeDetail = tvNoticeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When space_view is missing, tv_notice_detail is never looked up, so the message names only
      // space_view.
      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new LayoutHistoryEmptyBinding((LinearLayout) rootView, spaceView, tvNoticeDetail);
    }
    // Builds the message from the resource name of the failed id, for example
    // <package>:id/tv_notice_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
