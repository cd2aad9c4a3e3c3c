/*
 * Binds the item_custom_app_tab layout to typed view fields. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind looks up five required
 * children by id and passes them with the root to the private constructor. Callers then reach each
 * view through a final field instead of calling findViewById again. If a layout edit removes one
 * of these ids, bind throws at bind time and names that id.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemCustomAppTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout qcFlContent;

  @NonNull
  public final ImageView qcImgAppIcon;

  @NonNull
  public final LinearLayout qcLlBg;

  @NonNull
  public final TextView qcTvAppName;

  @NonNull
  public final TextView qcTvExtra;

  private ItemCustomAppTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout qcFlContent,
      @NonNull ImageView qcImgAppIcon, @NonNull LinearLayout qcLlBg,
      @NonNull TextView qcTvAppName, @NonNull TextView qcTvExtra) {
    this.rootView = rootView;
    this.qcFlContent = qcFlContent;
    this.qcImgAppIcon = qcImgAppIcon;
    this.qcLlBg = qcLlBg;
    this.qcTvAppName = qcTvAppName;
    this.qcTvExtra = qcTvExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind must search. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_custom_app_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.qc_fl_content;
      FrameLayout qcFlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcFlContent == null) {
        break missingId;
      }

      id = R.id.qc_img_app_icon;
      ImageView qcImgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppIcon == null) {
        break missingId;
      }

      id = R.id.qc_ll_bg;
      LinearLayout qcLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      id = R.id.qc_tv_extra;
      TextView qcTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExtra == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a FrameLayout. A view of another class throws
      // ClassCastException here, and only after all five lookups have succeeded.
      return new ItemCustomAppTabBinding((FrameLayout) rootView, qcFlContent, qcImgAppIcon, qcLlBg,
          qcTvAppName, qcTvExtra);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
