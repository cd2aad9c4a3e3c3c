/*
 * Binds the item_permissions_lin_layout layout: a ConstraintLayout root with three TextViews, an
 * ImageView and a plain View. It shares four child ids with ItemPermissionsCollapseBinding but
 * adds permissions_line, and it types permissions_open_tv as a TextView. inflate builds the tree
 * and hands it to bind, and every field of a returned binding is non-null.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemPermissionsLinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionsDes;

  @NonNull
  public final ImageView permissionsIcon;

  /**
   * Declared as plain View, so any widget with the permissions_line id satisfies this field, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View permissionsLine;

  @NonNull
  public final TextView permissionsName;

  @NonNull
  public final TextView permissionsOpenTv;

  private ItemPermissionsLinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionsDes, @NonNull ImageView permissionsIcon,
      @NonNull View permissionsLine, @NonNull TextView permissionsName,
      @NonNull TextView permissionsOpenTv) {
    this.rootView = rootView;
    this.permissionsDes = permissionsDes;
    this.permissionsIcon = permissionsIcon;
    this.permissionsLine = permissionsLine;
    this.permissionsName = permissionsName;
    this.permissionsOpenTv = permissionsOpenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionsLinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionsLinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step so that a parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permissions_lin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionsLinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one ends the block. With five required
    // children, a single missing id stops the whole bind.
    missingId: {
      id = R.id.permissions_des;
      TextView permissionsDes = ViewBindings.findChildViewById(rootView, id);
      if (permissionsDes == null) {
        break missingId;
      }

      id = R.id.permissions_icon;
      ImageView permissionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionsIcon == null) {
        break missingId;
      }

      id = R.id.permissions_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // type mismatch.
      View permissionsLine = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLine == null) {
        break missingId;
      }

      id = R.id.permissions_name;
      TextView permissionsName = ViewBindings.findChildViewById(rootView, id);
      if (permissionsName == null) {
        break missingId;
      }

      id = R.id.permissions_open_tv;
      TextView permissionsOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOpenTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; bind called on
      // any other root throws ClassCastException after all five children were found.
      return new ItemPermissionsLinLayoutBinding((ConstraintLayout) rootView, permissionsDes,
          permissionsIcon, permissionsLine, permissionsName, permissionsOpenTv);
    }
    // Only reached through a break, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
