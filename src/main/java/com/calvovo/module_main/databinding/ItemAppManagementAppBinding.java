/*
 * Binds the item_app_management_app layout, whose RelativeLayout root holds two images, a
 * LinearLayout and a name text, to typed references. Both inflate overloads end in bind, which
 * resolves all four children under the root before the private constructor stores them, so a built
 * object never holds a null child.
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

public final class ItemAppManagementAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qcImgAppLogo;

  @NonNull
  public final ImageView qcImgOp;

  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final TextView qcTvAppName;

  private ItemAppManagementAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qcImgAppLogo, @NonNull ImageView qcImgOp, @NonNull LinearLayout qcLlContent,
      @NonNull TextView qcTvAppName) {
    this.rootView = rootView;
    this.qcImgAppLogo = qcImgAppLogo;
    this.qcImgOp = qcImgOp;
    this.qcLlContent = qcLlContent;
    this.qcTvAppName = qcTvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagementAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagementAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root, while a non-null
    // parent still supplies its layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_app_management_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagementAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_img_app_logo;
      ImageView qcImgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_op;
      ImageView qcImgOp = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOp == null) {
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

      return new ItemAppManagementAppBinding((RelativeLayout) rootView, qcImgAppLogo, qcImgOp,
          qcLlContent, qcTvAppName);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // qc_img_op is absent, the message ends in that id's full resource name, and the two ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
