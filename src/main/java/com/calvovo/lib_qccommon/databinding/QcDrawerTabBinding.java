/*
 * Binds the qc_drawer_tab layout, a ConstraintLayout root, to typed fields, where clTab is the
 * root view itself and the other three fields are children found by id. inflate inflates the
 * layout unattached, adds it to the parent when asked, and calls bind. bind casts the root first,
 * then looks up iv_icon, sch_iv_choose and tv_explain in that order, throwing a
 * NullPointerException that names the first one absent.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcDrawerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView schIvChoose;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private, so instances exist only after bind has resolved all three children.
   */
  private QcDrawerTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTab,
      @NonNull ImageView ivIcon, @NonNull ImageView schIvChoose, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivIcon = ivIcon;
    this.schIvChoose = schIvChoose;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcDrawerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcDrawerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.qc_drawer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcDrawerTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root doubles as clTab, so getRoot and clTab return the same view. A root that is not a
      // ConstraintLayout fails here, before any lookup.
      ConstraintLayout clTab = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sch_iv_choose;
      ImageView schIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (schIvChoose == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      return new QcDrawerTabBinding((ConstraintLayout) rootView, clTab, ivIcon, schIvChoose,
          tvExplain);
    }
    // Only child-lookup failures reach here, because the root cast cannot break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
