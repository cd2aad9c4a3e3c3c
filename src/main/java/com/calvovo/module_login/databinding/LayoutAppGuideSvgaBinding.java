/*
 * Binds the layout_app_guide_svga layout: a FrameLayout root holding one ImageView, one
 * SVGAImageView and two TextViews. inflate builds the tree and defers to bind, which returns a
 * binding only when all four ids resolve and otherwise throws, naming the first missing one.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_login.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutAppGuideSvgaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final SVGAImageView qcSvgaGuide;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvTitle;

  private LayoutAppGuideSvgaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTips,
      @NonNull SVGAImageView qcSvgaGuide, @NonNull TextView qcTvConfirm,
      @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.qcSvgaGuide = qcSvgaGuide;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvTitle = qcTvTitle;
  }

  /**
   * Returns the same FrameLayout given to the constructor; no lookup happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppGuideSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it even when nothing
   * is attached.
   */
  @NonNull
  public static LayoutAppGuideSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_guide_svga, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_tips, qc_svga_guide, qc_tv_confirm and qc_tv_title in that order. Example: with
   * iv_tips present and the other three absent, the exception names qc_svga_guide.
   */
  @NonNull
  public static LayoutAppGuideSvgaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.qc_svga_guide;
      SVGAImageView qcSvgaGuide = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaGuide == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      return new LayoutAppGuideSvgaBinding((FrameLayout) rootView, ivTips, qcSvgaGuide, qcTvConfirm,
          qcTvTitle);
    }
    // Reached only through a break, so id holds the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
