/*
 * Holds typed references into the view_img_card layout: a RelativeLayout root with two ImageViews
 * and two TextViews. inflate builds the tree and passes it to bind, which looks up each child by
 * id. The private constructor runs only after all four are found. Otherwise the first missing id
 * is turned into its resource name and thrown in a NullPointerException.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ViewImgCardBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCardImg;

  @NonNull
  public final TextView imgCardSub;

  @NonNull
  public final TextView imgCardTitle;

  @NonNull
  public final ImageView ivSelectStatus;

  private ViewImgCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCardImg,
      @NonNull TextView imgCardSub, @NonNull TextView imgCardTitle,
      @NonNull ImageView ivSelectStatus) {
    this.rootView = rootView;
    this.imgCardImg = imgCardImg;
    this.imgCardSub = imgCardSub;
    this.imgCardTitle = imgCardTitle;
    this.ivSelectStatus = ivSelectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes produce no LayoutParams, and the caller
   * must set them when attaching.
   */
  @NonNull
  public static ViewImgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; parent, if present, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.view_img_card, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.img_card_img;
      ImageView imgCardImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardImg == null) {
        break missingId;
      }

      id = R.id.img_card_sub;
      TextView imgCardSub = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSub == null) {
        break missingId;
      }

      id = R.id.img_card_title;
      TextView imgCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTitle == null) {
        break missingId;
      }

      // Checked last, after the image and both texts, so a missing iv_select_status is reported
      // only when the other three exist.
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ViewImgCardBinding((RelativeLayout) rootView, imgCardImg, imgCardSub, imgCardTitle,
          ivSelectStatus);
    }
    // Only the first missing child is named; if img_card_sub and img_card_title are both gone, the
    // message names img_card_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
