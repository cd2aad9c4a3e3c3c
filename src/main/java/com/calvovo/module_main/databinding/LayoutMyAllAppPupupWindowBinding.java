/*
 * Gives typed access to the views of layout_my_all_app_pupup_window: three FrameLayouts, a
 * RecyclerView and a plain View, all under a LinearLayout root. inflate builds the tree and hands
 * it to bind, which looks up each child by ID. bind constructs the binding only when all five are
 * found; otherwise it throws a NullPointerException naming the missing ID. Fields are final and
 * set once in the private constructor, so callers can only obtain instances through inflate or
 * bind.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class LayoutMyAllAppPupupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFl;

  @NonNull
  public final FrameLayout qcFlBottom;

  @NonNull
  public final FrameLayout qcFlParent;

  @NonNull
  public final RecyclerView qcRvApp;

  @NonNull
  public final View qcVTop;

  private LayoutMyAllAppPupupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qcFl, @NonNull FrameLayout qcFlBottom, @NonNull FrameLayout qcFlParent,
      @NonNull RecyclerView qcRvApp, @NonNull View qcVTop) {
    this.rootView = rootView;
    this.qcFl = qcFl;
    this.qcFlBottom = qcFlBottom;
    this.qcFlParent = qcFlParent;
    this.qcRvApp = qcRvApp;
    this.qcVTop = qcVTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAllAppPupupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static LayoutMyAllAppPupupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_all_app_pupup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAllAppPupupWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in a fixed order, qc_fl first and qc_v_top last, and id is updated before
    // each one. When several views are absent, the exception therefore reports the earliest in
    // this order.
    missingId: {
      id = R.id.qc_fl;
      FrameLayout qcFl = ViewBindings.findChildViewById(rootView, id);
      if (qcFl == null) {
        break missingId;
      }

      id = R.id.qc_fl_bottom;
      FrameLayout qcFlBottom = ViewBindings.findChildViewById(rootView, id);
      if (qcFlBottom == null) {
        break missingId;
      }

      id = R.id.qc_fl_parent;
      FrameLayout qcFlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcFlParent == null) {
        break missingId;
      }

      id = R.id.qc_rv_app;
      RecyclerView qcRvApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvApp == null) {
        break missingId;
      }

      id = R.id.qc_v_top;
      View qcVTop = ViewBindings.findChildViewById(rootView, id);
      if (qcVTop == null) {
        break missingId;
      }

      return new LayoutMyAllAppPupupWindowBinding((LinearLayout) rootView, qcFl, qcFlBottom,
          qcFlParent, qcRvApp, qcVTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
