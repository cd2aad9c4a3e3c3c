/*
 * Binds the qc_drawer_guide layout, a FrameLayout root, to typed fields. The field qcFlGuide is
 * not looked up but is the root itself, so it and getRoot return the same view; the two image
 * views are found by id. inflate creates the root unattached, adds it to the parent on request,
 * and passes it to bind. bind throws a NullPointerException naming the first missing image-view
 * id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcDrawerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout qcFlGuide;

  @NonNull
  public final ImageView qcIvSetFun;

  @NonNull
  public final ImageView qcIvTab;

  private QcDrawerGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout qcFlGuide,
      @NonNull ImageView qcIvSetFun, @NonNull ImageView qcIvTab) {
    this.rootView = rootView;
    this.qcFlGuide = qcFlGuide;
    this.qcIvSetFun = qcIvSetFun;
    this.qcIvTab = qcIvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcDrawerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcDrawerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent serves only for layout params until addView runs.
    View root = inflater.inflate(R.layout.qc_drawer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcDrawerGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root cast rather than searched for, so it can never be missing; a
      // non-FrameLayout root fails here with ClassCastException.
      FrameLayout qcFlGuide = (FrameLayout) rootView;

      id = R.id.qc_iv_set_fun;
      ImageView qcIvSetFun = ViewBindings.findChildViewById(rootView, id);
      if (qcIvSetFun == null) {
        break missingId;
      }

      id = R.id.qc_iv_tab;
      ImageView qcIvTab = ViewBindings.findChildViewById(rootView, id);
      if (qcIvTab == null) {
        break missingId;
      }

      // qcFlGuide and the root argument are the same object here.
      return new QcDrawerGuideBinding((FrameLayout) rootView, qcFlGuide, qcIvSetFun, qcIvTab);
    }
    // Only the two image-view ids can reach this point, since the root lookup cannot fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
