/*
 * Binds the item_my_app_v2 layout, a FrameLayout root holding a WaggleImageView logo, a top image,
 * a LinearLayout and three texts, to typed references. As with the other bindings, inflate builds
 * the tree unattached and passes its root to bind, which checks the six ids in a fixed order. Only
 * when all six are found does the private constructor store them.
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

public final class ItemMyAppV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaggleImageView qcImgAppLogo;

  @NonNull
  public final ImageView qcImgTop;

  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final TextView qcTvAppDesc;

  @NonNull
  public final TextView qcTvAppName;

  /**
   * Last in bind's order, so its absence is reported only when the five earlier ids were all
   * found.
   */
  @NonNull
  public final TextView qcTvInfoCount;

  private ItemMyAppV2Binding(@NonNull FrameLayout rootView,
      @NonNull WaggleImageView qcImgAppLogo, @NonNull ImageView qcImgTop,
      @NonNull LinearLayout qcLlContent, @NonNull TextView qcTvAppDesc,
      @NonNull TextView qcTvAppName, @NonNull TextView qcTvInfoCount) {
    this.rootView = rootView;
    this.qcImgAppLogo = qcImgAppLogo;
    this.qcImgTop = qcImgTop;
    this.qcLlContent = qcLlContent;
    this.qcTvAppDesc = qcTvAppDesc;
    this.qcTvAppName = qcTvAppName;
    this.qcTvInfoCount = qcTvInfoCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the root itself
    // for bind, and attaching is left to addView.
    View root = inflater.inflate(R.layout.item_my_app_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_img_app_logo;
      // The lookup result is cast to WaggleImageView at assignment, so a plain ImageView under
      // this id throws ClassCastException instead of reaching the null check.
      WaggleImageView qcImgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_top;
      ImageView qcImgTop = ViewBindings.findChildViewById(rootView, id);
      if (qcImgTop == null) {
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

      id = R.id.qc_tv_info_count;
      TextView qcTvInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (qcTvInfoCount == null) {
        break missingId;
      }

      return new ItemMyAppV2Binding((FrameLayout) rootView, qcImgAppLogo, qcImgTop, qcLlContent,
          qcTvAppDesc, qcTvAppName, qcTvInfoCount);
    }
    // If the root is not a ViewGroup, every lookup returns null, so the first id, qc_img_app_logo,
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
