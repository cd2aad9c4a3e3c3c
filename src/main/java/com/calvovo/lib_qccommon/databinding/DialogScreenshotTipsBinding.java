/*
 * Wraps the dialog_screenshot_tips layout, a RelativeLayout root with two buttons, a FrameLayout,
 * an ImageView and two TextViews, as one object whose public final fields give direct access to
 * those views. The inflate overloads inflate the layout and delegate to bind. bind finds each
 * child by id in a fixed order and either returns a fully populated instance or throws, so no
 * instance exists with a missing view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogScreenshotTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnScreenshotShare;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView imvSreeenshot;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private DialogScreenshotTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFeedback, @NonNull Button btnScreenshotShare,
      @NonNull FrameLayout flClose, @NonNull ImageView imvSreeenshot,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnScreenshotShare = btnScreenshotShare;
    this.flClose = flClose;
    this.imvSreeenshot = imvSreeenshot;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenshotTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenshotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, so bind receives
    // the view it expects. A given parent only supplies layout params until addView below attaches
    // the root, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_screenshot_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both fl_close and tv_tips_2
      // are absent only fl_close is reported.
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_screenshot_share;
      Button btnScreenshotShare = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshotShare == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.imv_sreeenshot;
      ImageView imvSreeenshot = ViewBindings.findChildViewById(rootView, id);
      if (imvSreeenshot == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new DialogScreenshotTipsBinding((RelativeLayout) rootView, btnFeedback,
          btnScreenshotShare, flClose, imvSreeenshot, tvTips1, tvTips2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
