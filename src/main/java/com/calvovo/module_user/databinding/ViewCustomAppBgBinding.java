/*
 * Binds view_custom_app_bg, a FrameLayout whose eight required descendants become public fields: a
 * FrameLayout, a LinearLayout, two RecyclerViews, three TextViews and a ViewFlipper. inflate
 * creates the tree and calls bind. bind walks the eight IDs in order, and the first missing one
 * stops the search and is reported in a NullPointerException built from its resource name. A
 * returned binding therefore has every field set. Adding a view here means adding a field, a
 * constructor parameter and a lookup step together, because the constructor is reached only from
 * bind.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ViewCustomAppBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout qcFlNoBg;

  @NonNull
  public final LinearLayout qcLlBg;

  @NonNull
  public final RecyclerView qcRvColor;

  @NonNull
  public final RecyclerView qcRvPhoto;

  @NonNull
  public final TextView qcTvColor;

  @NonNull
  public final TextView qcTvNoBg;

  @NonNull
  public final TextView qcTvPhoto;

  /**
   * A ViewFlipper shows one child at a time; the binding only holds the reference and leaves the
   * choice of displayed child to callers.
   */
  @NonNull
  public final ViewFlipper qcVfPhotoColor;

  private ViewCustomAppBgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout qcFlNoBg, @NonNull LinearLayout qcLlBg,
      @NonNull RecyclerView qcRvColor, @NonNull RecyclerView qcRvPhoto,
      @NonNull TextView qcTvColor, @NonNull TextView qcTvNoBg, @NonNull TextView qcTvPhoto,
      @NonNull ViewFlipper qcVfPhotoColor) {
    this.rootView = rootView;
    this.qcFlNoBg = qcFlNoBg;
    this.qcLlBg = qcLlBg;
    this.qcRvColor = qcRvColor;
    this.qcRvPhoto = qcRvPhoto;
    this.qcTvColor = qcTvColor;
    this.qcTvNoBg = qcTvNoBg;
    this.qcTvPhoto = qcTvPhoto;
    this.qcVfPhotoColor = qcVfPhotoColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. When attachToParent is true the view is added
    // explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.view_custom_app_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppBgBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qc_fl_no_bg;
      FrameLayout qcFlNoBg = ViewBindings.findChildViewById(rootView, id);
      if (qcFlNoBg == null) {
        break missingId;
      }

      id = R.id.qc_ll_bg;
      LinearLayout qcLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBg == null) {
        break missingId;
      }

      id = R.id.qc_rv_color;
      RecyclerView qcRvColor = ViewBindings.findChildViewById(rootView, id);
      if (qcRvColor == null) {
        break missingId;
      }

      id = R.id.qc_rv_photo;
      RecyclerView qcRvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qcRvPhoto == null) {
        break missingId;
      }

      id = R.id.qc_tv_color;
      TextView qcTvColor = ViewBindings.findChildViewById(rootView, id);
      if (qcTvColor == null) {
        break missingId;
      }

      id = R.id.qc_tv_no_bg;
      TextView qcTvNoBg = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNoBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_photo;
      TextView qcTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qcTvPhoto == null) {
        break missingId;
      }

      id = R.id.qc_vf_photo_color;
      ViewFlipper qcVfPhotoColor = ViewBindings.findChildViewById(rootView, id);
      if (qcVfPhotoColor == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ViewCustomAppBgBinding((FrameLayout) rootView, qcFlNoBg, qcLlBg, qcRvColor,
          qcRvPhoto, qcTvColor, qcTvNoBg, qcTvPhoto, qcVfPhotoColor);
    }
    // Reached only through a break, so id is the last value assigned: the ID whose lookup returned
    // null. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
