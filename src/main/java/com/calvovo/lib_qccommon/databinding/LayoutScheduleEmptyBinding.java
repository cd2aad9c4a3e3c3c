/*
 * Wraps layout_schedule_empty, a LinearLayout root holding one TextView exposed as emptyNotice.
 * inflate creates the tree and passes its root to bind. bind finds the notice by ID, and if it is
 * absent it fails at once with a NullPointerException that names the ID.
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

public final class LayoutScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyNotice;

  private LayoutScheduleEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyNotice) {
    this.rootView = rootView;
    this.emptyNotice = emptyNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException. findChildViewById searches the root's descendants for empty_notice.
   */
  @NonNull
  public static LayoutScheduleEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_notice;
      TextView emptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotice == null) {
        break missingId;
      }

      return new LayoutScheduleEmptyBinding((LinearLayout) rootView, emptyNotice);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message says
    // which view in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
