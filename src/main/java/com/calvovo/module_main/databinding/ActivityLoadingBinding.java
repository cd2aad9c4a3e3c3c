/*
 * Wraps the inflated loading-screen layout so callers reach its views through public final fields
 * instead of doing their own lookups. Both inflate overloads inflate the layout and pass the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and builds the binding through the private constructor. If any
 * child is missing, bind throws instead of returning, so every field of a returned binding is
 * non-null.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.module_main.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView ivStartLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView tvBtnJumpToVip;

  private ActivityLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseTitleBar,
      @NonNull ImageView ivStartLogo, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout llContainer, @NonNull TextView skipView,
      @NonNull TextView tvBtnJumpToVip) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.ivStartLogo = ivStartLogo;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.skipView = skipView;
    this.tvBtnJumpToVip = tvBtnJumpToVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching happens in the explicit addView below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The title bar is the root view itself, so it gets no id lookup and ends up as the same
      // object getRoot returns. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any child is searched.
      LinearLayout baseTitleBar = (LinearLayout) rootView;

      id = R.id.iv_start_logo;
      // The generic result is cast to the declared type here, so a view that has this id but is
      // not an ImageView throws ClassCastException instead of taking the missing-view path.
      ImageView ivStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tv_btn_jump_to_vip;
      TextView tvBtnJumpToVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJumpToVip == null) {
        break missingId;
      }

      return new ActivityLoadingBinding((LinearLayout) rootView, baseTitleBar, ivStartLogo,
          llBottom, llContainer, skipView, tvBtnJumpToVip);
    }
    // id still holds the lookup that failed. For example, if skip_view is the first missing view,
    // the message ends in id/skip_view, and no later lookup is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
