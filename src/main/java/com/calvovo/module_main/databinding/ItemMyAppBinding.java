/*
 * Binds the item_my_app layout, a FrameLayout root with a WaggleImageView logo, a second image, a
 * LinearLayout and two texts, to typed references. inflate creates the tree and hands its root to
 * bind. bind checks the five ids in order and only then calls the private constructor.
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
import com.calvovo.widget.view.WaggleImageView;

public final class ItemMyAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as the widget type from com.calvovo.widget.view; bind fails with ClassCastException if
   * the view found under this id is of another class.
   */
  @NonNull
  public final WaggleImageView qcImgAppLogo;

  @NonNull
  public final ImageView qcImgManager;

  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final TextView qcTvAppDesc;

  @NonNull
  public final TextView qcTvAppName;

  private ItemMyAppBinding(@NonNull FrameLayout rootView,
      @NonNull WaggleImageView qcImgAppLogo, @NonNull ImageView qcImgManager,
      @NonNull LinearLayout qcLlContent, @NonNull TextView qcTvAppDesc,
      @NonNull TextView qcTvAppName) {
    this.rootView = rootView;
    this.qcImgAppLogo = qcImgAppLogo;
    this.qcImgManager = qcImgManager;
    this.qcLlContent = qcLlContent;
    this.qcTvAppDesc = qcTvAppDesc;
    this.qcTvAppName = qcTvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no layout params from any parent, which stays outside any hierarchy
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_my_app, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_img_app_logo;
      WaggleImageView qcImgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_manager;
      ImageView qcImgManager = ViewBindings.findChildViewById(rootView, id);
      if (qcImgManager == null) {
        break missingId;
      }

      id = R.id.qc_ll_content;
      LinearLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_desc;
      TextView qcTvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      return new ItemMyAppBinding((FrameLayout) rootView, qcImgAppLogo, qcImgManager, qcLlContent,
          qcTvAppDesc, qcTvAppName);
    }
    // Only the first missing id is reported; with qc_img_manager absent, qc_ll_content and both
    // texts are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
