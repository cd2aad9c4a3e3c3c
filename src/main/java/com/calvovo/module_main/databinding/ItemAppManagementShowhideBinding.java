/*
 * Binds the item_app_management_showhide layout, a RelativeLayout root with a logo image, a
 * LinearLayout and a name text, to typed references. Inflation and binding follow the same path as
 * the sibling bindings. inflate creates the view tree and always hands its root to bind, which
 * checks the three children in a fixed order and only then builds the object.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ItemAppManagementShowhideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qcImgAppLogo;

  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final TextView qcTvAppName;

  private ItemAppManagementShowhideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qcImgAppLogo, @NonNull LinearLayout qcLlContent,
      @NonNull TextView qcTvAppName) {
    this.rootView = rootView;
    this.qcImgAppLogo = qcImgAppLogo;
    this.qcLlContent = qcLlContent;
    this.qcTvAppName = qcTvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagementShowhideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is in no hierarchy and has no container
    // layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagementShowhideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_management_showhide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagementShowhideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_img_app_logo;
      ImageView qcImgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppLogo == null) {
        break missingId;
      }

      id = R.id.qc_ll_content;
      LinearLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns; a layout whose root
      // has another class throws ClassCastException here.
      return new ItemAppManagementShowhideBinding((RelativeLayout) rootView, qcImgAppLogo,
          qcLlContent, qcTvAppName);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
