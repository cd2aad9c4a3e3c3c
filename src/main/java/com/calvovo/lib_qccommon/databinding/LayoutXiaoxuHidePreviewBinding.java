/*
 * Binds the layout_xiaoxu_hide_preview tree, giving typed access to three TextViews (tv_continue,
 * tv_hide and tv_openvip) under a LinearLayout root. inflate builds the tree from the resource and
 * passes its root to bind. bind finds each TextView by id in that order and only then constructs
 * the binding. If any view is absent, it throws a NullPointerException carrying that view's
 * resource name, and later lookups are skipped.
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

public final class LayoutXiaoxuHidePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvOpenvip;

  private LayoutXiaoxuHidePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvHide, @NonNull TextView tvOpenvip) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvHide = tvHide;
    this.tvOpenvip = tvOpenvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiaoxuHidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiaoxuHidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.layout_xiaoxu_hide_preview, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiaoxuHidePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, so after a break it identifies the missing view. For
    // example, with tv_hide absent, the message names tv_hide and tv_openvip is never searched.
    missingId: {
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_openvip;
      TextView tvOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenvip == null) {
        break missingId;
      }

      return new LayoutXiaoxuHidePreviewBinding((LinearLayout) rootView, tvContinue, tvHide,
          tvOpenvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
