/*
 * Maps the activity_image_preview_and_modify layout onto five typed view fields plus its
 * FrameLayout root. Inflation goes through one of the inflate overloads and then bind, or bind is
 * called directly on an existing root. bind checks each required child in turn and fails fast on
 * the first absent one, so a returned binding always has every field set.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityImagePreviewAndModifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView qcImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ActivityImagePreviewAndModifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar, @NonNull ImageView qcImg,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    // Assigned once here and never replaced, so getRoot returns the same view for the life of the
    // binding.
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcImg = qcImg;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewAndModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is done by the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview_and_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewAndModifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_button, base_titleBar, qc_img, right_text, title_text; the first one that
    // returns null ends the block with id still holding that view's id, so the error message names
    // exactly one view.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.qc_img;
      ImageView qcImg = ViewBindings.findChildViewById(rootView, id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to FrameLayout is reached only when all five lookups succeed, and it throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityImagePreviewAndModifyBinding((FrameLayout) rootView, backButton,
          baseTitleBar, qcImg, rightText, titleText);
    }
    // The numeric id is converted to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
