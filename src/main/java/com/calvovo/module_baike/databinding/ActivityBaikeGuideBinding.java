/*
 * Binds the guide layout, whose root is a RelativeLayout, to a CommonBaseTitleLayout and a
 * TextView. Either inflate overload produces the root and calls bind. bind looks up the title
 * first, then the text view, and throws naming whichever is missing first.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.commonheader.CommonBaseTitleLayout;
import com.calvovo.module_baike.R;

public final class ActivityBaikeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonBaseTitleLayout qcTitle;

  @NonNull
  public final TextView qcTvNext;

  private ActivityBaikeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBaseTitleLayout qcTitle, @NonNull TextView qcTvNext) {
    this.rootView = rootView;
    this.qcTitle = qcTitle;
    this.qcTvNext = qcTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; parent supplies only layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.activity_baike_guide, parent, false);
    // Requesting attachment with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeGuideBinding bind(@NonNull View rootView) {
    int id;
    // If qc_title is missing, qc_tv_next is never looked up, and the error names qc_title.
    missingId: {
      id = R.id.qc_title;
      CommonBaseTitleLayout qcTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_next;
      TextView qcTvNext = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityBaikeGuideBinding((RelativeLayout) rootView, qcTitle, qcTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
