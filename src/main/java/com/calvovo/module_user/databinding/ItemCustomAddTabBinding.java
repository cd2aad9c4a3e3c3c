/*
 * Binds the item_custom_add_tab layout, a ShakeLayout root containing an ImageView and a
 * RelativeLayout. inflate creates the tree and passes the root to bind, which must find both
 * children before calling the private constructor. Every instance therefore holds all three views.
 * A missing child ends the lookup with a NullPointerException naming its id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

public final class ItemCustomAddTabBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShakeLayout.
   */
  @NonNull
  private final ShakeLayout rootView;

  @NonNull
  public final ImageView qcImgAppIcon;

  /**
   * A nested container inside the root, typed as RelativeLayout; a different view class with this
   * id would make the assignment from findChildViewById fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout qcRlParent;

  private ItemCustomAddTabBinding(@NonNull ShakeLayout rootView, @NonNull ImageView qcImgAppIcon,
      @NonNull RelativeLayout qcRlParent) {
    this.rootView = rootView;
    this.qcImgAppIcon = qcImgAppIcon;
    this.qcRlParent = qcRlParent;
  }

  @Override
  @NonNull
  public ShakeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAddTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The missing parent means no LayoutParams come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_add_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAddTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: with qc_img_app_icon present and qc_rl_parent absent, id stays R.id.qc_rl_parent
    // and is reported.
    missingId: {
      id = R.id.qc_img_app_icon;
      ImageView qcImgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppIcon == null) {
        break missingId;
      }

      id = R.id.qc_rl_parent;
      RelativeLayout qcRlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcRlParent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ShakeLayout.
      return new ItemCustomAddTabBinding((ShakeLayout) rootView, qcImgAppIcon, qcRlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
