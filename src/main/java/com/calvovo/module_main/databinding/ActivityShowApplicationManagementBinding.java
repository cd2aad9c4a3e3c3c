/*
 * Binds the activity_show_application_management layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, and bind also accepts a tree built
 * elsewhere. bind looks up fifteen required views by id in a fixed order and stores them, with the
 * FrameLayout root, in final fields, so callers need no further lookups. Lookups stop at the first
 * id not found, and that id is named in a NullPointerException, so a binding never holds a null
 * view.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_main.R;

public final class ActivityShowApplicationManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final FullVerticalRecyclerView qcRvHide;

  @NonNull
  public final FullVerticalRecyclerView qcRvShow;

  @NonNull
  public final TextView qcTvHideTitle;

  @NonNull
  public final TextView qcTvShowTitle;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButton2;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextOther;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityShowApplicationManagementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull FullVerticalRecyclerView qcRvHide, @NonNull FullVerticalRecyclerView qcRvShow,
      @NonNull TextView qcTvHideTitle, @NonNull TextView qcTvShowTitle,
      @NonNull TextView qcTvTitle, @NonNull ImageView rightButton, @NonNull ImageView rightButton2,
      @NonNull TextView rightText, @NonNull TextView rightTextOther, @NonNull RelativeLayout rlRight,
      @NonNull RecyclerView rvApp, @NonNull RelativeLayout titleParent,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcRvHide = qcRvHide;
    this.qcRvShow = qcRvShow;
    this.qcTvHideTitle = qcTvHideTitle;
    this.qcTvShowTitle = qcTvShowTitle;
    this.qcTvTitle = qcTvTitle;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.rightText = rightText;
    this.rightTextOther = rightTextOther;
    this.rlRight = rlRight;
    this.rvApp = rvApp;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowApplicationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowApplicationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return parent rather than the layout's own root, and bind needs that root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_show_application_management, parent, false);
    // With attachToParent true, parent must not be null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowApplicationManagementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On success the only way out of this block is the return; every break falls through to the
    // throw after it.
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

      id = R.id.qc_rv_hide;
      FullVerticalRecyclerView qcRvHide = ViewBindings.findChildViewById(rootView, id);
      if (qcRvHide == null) {
        break missingId;
      }

      id = R.id.qc_rv_show;
      FullVerticalRecyclerView qcRvShow = ViewBindings.findChildViewById(rootView, id);
      if (qcRvShow == null) {
        break missingId;
      }

      id = R.id.qc_tv_hide_title;
      TextView qcTvHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHideTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_show_title;
      TextView qcTvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShowTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button2;
      ImageView rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_other;
      TextView rightTextOther = ViewBindings.findChildViewById(rootView, id);
      if (rightTextOther == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.title_parent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; binding any other root view
      // throws ClassCastException here.
      return new ActivityShowApplicationManagementBinding((FrameLayout) rootView, backButton,
          baseTitleBar, qcRvHide, qcRvShow, qcTvHideTitle, qcTvShowTitle, qcTvTitle, rightButton,
          rightButton2, rightText, rightTextOther, rlRight, rvApp, titleParent, titleText);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing list reports a name ending in id/rv_app rather than a bare number; a view missing
    // earlier in the order, such as back_button, hides any later gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
