/*
 * Wraps the view_tab_multi layout, rooted at a FrameLayout, and keeps direct references to its
 * index-parent row, tip text and ViewPager2. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child once, then either builds the holder or throws. Any
 * returned instance therefore has all three fields set to non-null views.
 */
package com.calvovo.module_user.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.module_user.R;

public final class ViewTabMultiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout qcLlIndexParent;

  @NonNull
  public final TextView qcTvMultiTip;

  @NonNull
  public final ViewPager2 qcVp2;

  private ViewTabMultiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout qcLlIndexParent, @NonNull TextView qcTvMultiTip,
      @NonNull ViewPager2 qcVp2) {
    this.rootView = rootView;
    this.qcLlIndexParent = qcLlIndexParent;
    this.qcTvMultiTip = qcTvMultiTip;
    this.qcVp2 = qcVp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent,
    // while the explicit addView below decides whether to attach.
    View root = inflater.inflate(R.layout.view_tab_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMultiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id still names the first
    // missing view and the message reports that one; later lookups are never attempted.
    missingId: {
      id = R.id.qc_ll_index_parent;
      LinearLayout qcLlIndexParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlIndexParent == null) {
        break missingId;
      }

      id = R.id.qc_tv_multi_tip;
      TextView qcTvMultiTip = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMultiTip == null) {
        break missingId;
      }

      id = R.id.qc_vp2;
      ViewPager2 qcVp2 = ViewBindings.findChildViewById(rootView, id);
      if (qcVp2 == null) {
        break missingId;
      }

      return new ViewTabMultiBinding((FrameLayout) rootView, qcLlIndexParent, qcTvMultiTip, qcVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
