/*
 * Wraps a layout whose root is a LinearLayout with two ImageView children. Both inflate overloads
 * end in bind, which resolves every child by id and builds an instance only when all are found, so
 * a constructed binding never holds a null view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogPlanDetailGuideBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which already returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIkonw;

  @NonNull
  public final ImageView imTop;

  private DialogPlanDetailGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIkonw,
      @NonNull ImageView imTop) {
    this.rootView = rootView;
    this.imIkonw = imIkonw;
    this.imTop = imTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always done separately below.
    View root = inflater.inflate(R.layout.dialog_plan_detail_guide, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanDetailGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.im_ikonw;
      ImageView imIkonw = ViewBindings.findChildViewById(rootView, id);
      if (imIkonw == null) {
        break missingId;
      }

      id = R.id.im_top;
      ImageView imTop = ViewBindings.findChildViewById(rootView, id);
      if (imTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogPlanDetailGuideBinding((LinearLayout) rootView, imIkonw, imTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
