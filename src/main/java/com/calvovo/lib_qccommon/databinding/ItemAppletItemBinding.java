/*
 * Wraps the item_applet_item layout: a LinearLayout root with a FrameLayout, an ImageView and a
 * TextView exposed as public final fields. Callers either inflate a fresh view through the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves the three
 * children in a fixed order and stops at the first one that is absent.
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

public final class ItemAppletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlLogo;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final TextView qcTvTitle;

  private ItemAppletItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout qcFlLogo,
      @NonNull ImageView qcImgLogo, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcFlLogo = qcFlLogo;
    this.qcImgLogo = qcImgLogo;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_applet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppletItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a null result breaks out with the message naming
    // that exact id. For example, a layout lacking qc_img_logo passes the qc_fl_logo lookup and
    // then reports qc_img_logo.
    missingId: {
      id = R.id.qc_fl_logo;
      FrameLayout qcFlLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcFlLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAppletItemBinding((LinearLayout) rootView, qcFlLogo, qcImgLogo, qcTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
