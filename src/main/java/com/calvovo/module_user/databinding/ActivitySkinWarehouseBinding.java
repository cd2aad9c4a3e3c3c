/*
 * Binds the skin warehouse layout's views into typed fields. inflate builds the tree from
 * R.layout.activity_skin_warehouse and passes its root to bind. bind finds six children by id and
 * reuses the root itself as one more field. The fields are then handed to the private constructor.
 * The first child it cannot find ends binding with a NullPointerException naming that id.
 */
package com.calvovo.module_user.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivitySkinWarehouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  /**
   * bind does not look this up: it is the root FrameLayout itself, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout skinMainContentFl;

  /**
   * Unlike skinMainContentFl, this is a separate FrameLayout below the root, found by id.
   */
  @NonNull
  public final FrameLayout skinMainFl;

  @NonNull
  public final TextView skinMainMateLibsTv;

  @NonNull
  public final TextView skinMainMybgTv;

  @NonNull
  public final RelativeLayout titleParent;

  /**
   * This constructor is private and reached only from bind, after every required child has been
   * found.
   */
  private ActivitySkinWarehouseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull FrameLayout skinMainContentFl, @NonNull FrameLayout skinMainFl,
      @NonNull TextView skinMainMateLibsTv, @NonNull TextView skinMainMybgTv,
      @NonNull RelativeLayout titleParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.skinMainContentFl = skinMainContentFl;
    this.skinMainFl = skinMainFl;
    this.skinMainMateLibsTv = skinMainMateLibsTv;
    this.skinMainMybgTv = skinMainMybgTv;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets matching layout params. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_skin_warehouse, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinWarehouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in the order back_button, base_titleBar, skin_main_fl,
    // skin_main_mate_libs_tv, skin_main_mybg_tv, title_parent. That order decides which id appears
    // in the exception when several are absent.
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

      // This cast runs after the first two lookups. A root that is not a FrameLayout fails with
      // ClassCastException here, unless back_button or base_titleBar was already reported missing.
      FrameLayout skinMainContentFl = (FrameLayout) rootView;

      id = R.id.skin_main_fl;
      FrameLayout skinMainFl = ViewBindings.findChildViewById(rootView, id);
      if (skinMainFl == null) {
        break missingId;
      }

      id = R.id.skin_main_mate_libs_tv;
      TextView skinMainMateLibsTv = ViewBindings.findChildViewById(rootView, id);
      if (skinMainMateLibsTv == null) {
        break missingId;
      }

      id = R.id.skin_main_mybg_tv;
      TextView skinMainMybgTv = ViewBindings.findChildViewById(rootView, id);
      if (skinMainMybgTv == null) {
        break missingId;
      }

      id = R.id.title_parent;
      // Being a RelativeLayout is part of the contract. A view with this id but another class
      // fails the generic cast with ClassCastException.
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      return new ActivitySkinWarehouseBinding((FrameLayout) rootView, backButton, baseTitleBar,
          skinMainContentFl, skinMainFl, skinMainMateLibsTv, skinMainMybgTv, titleParent);
    }
    // getResourceName turns the stored numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
