/*
 * Binds the item_custom_tab layout to typed fields: a ShakeLayout root and five descendants, one
 * of them a RelativeLayout. inflate creates the tree from the layout resource, attaches it to
 * parent only on request, and delegates to bind. bind resolves each id in declaration order. If
 * every id is found, it builds the binding through the private constructor. Otherwise it reports
 * the first id that was not found.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

public final class ItemCustomTabBinding implements ViewBinding {
  @NonNull
  private final ShakeLayout rootView;

  @NonNull
  public final ImageView qcImgAppIcon;

  /**
   * A descendant found by id, not the root: rootView is the ShakeLayout itself.
   */
  @NonNull
  public final RelativeLayout qcRlParent;

  @NonNull
  public final TextView qcTvAppName;

  /**
   * Typed as ImageView, so the qc_tv_delete_flag element in this layout must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView qcTvDeleteFlag;

  @NonNull
  public final TextView qcTvExtra;

  private ItemCustomTabBinding(@NonNull ShakeLayout rootView, @NonNull ImageView qcImgAppIcon,
      @NonNull RelativeLayout qcRlParent, @NonNull TextView qcTvAppName,
      @NonNull ImageView qcTvDeleteFlag, @NonNull TextView qcTvExtra) {
    this.rootView = rootView;
    this.qcImgAppIcon = qcImgAppIcon;
    this.qcRlParent = qcRlParent;
    this.qcTvAppName = qcTvAppName;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
    this.qcTvExtra = qcTvExtra;
  }

  @Override
  @NonNull
  public ShakeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs as its search
    // start. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.qc_img_app_icon;
      ImageView qcImgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppIcon == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching. If this lookup fails, for example, id holds
      // R.id.qc_rl_parent, and that is the name the exception carries.
      id = R.id.qc_rl_parent;
      RelativeLayout qcRlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcRlParent == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete_flag;
      ImageView qcTvDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDeleteFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_extra;
      TextView qcTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExtra == null) {
        break missingId;
      }

      // All five views are known to be non-null at this point, which matches the @NonNull
      // annotations on the fields. The cast fails with ClassCastException if the root is not a
      // ShakeLayout.
      return new ItemCustomTabBinding((ShakeLayout) rootView, qcImgAppIcon, qcRlParent, qcTvAppName,
          qcTvDeleteFlag, qcTvExtra);
    }
    // Runs only when a break left the labelled block. The return inside the block skips it
    // whenever every view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
