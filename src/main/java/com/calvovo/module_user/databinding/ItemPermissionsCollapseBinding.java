/*
 * Binds the item_permissions_collapse layout, a ConstraintLayout root holding two TextViews and
 * two ImageViews, so callers reach each child through a final field. inflate creates the tree and
 * forwards it to bind. bind resolves all four children by id and either returns a fully populated
 * binding or throws, so no field of a returned instance is null.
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

public final class ItemPermissionsCollapseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionsDes;

  @NonNull
  public final ImageView permissionsIcon;

  @NonNull
  public final TextView permissionsName;

  @NonNull
  public final ImageView permissionsOpenTv;

  /**
   * Takes views that are already resolved. It is private, so only bind can create instances, and
   * only after its null checks pass.
   */
  private ItemPermissionsCollapseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionsDes, @NonNull ImageView permissionsIcon,
      @NonNull TextView permissionsName, @NonNull ImageView permissionsOpenTv) {
    this.rootView = rootView;
    this.permissionsDes = permissionsDes;
    this.permissionsIcon = permissionsIcon;
    this.permissionsName = permissionsName;
    this.permissionsOpenTv = permissionsOpenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionsCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, someParent, false) gives the root layout params suited to
    // someParent but leaves adding it to the caller. Passing true calls addView right away.
    View root = inflater.inflate(R.layout.item_permissions_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionsCollapseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after any break it holds the id that was not found.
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

      id = R.id.permissions_name;
      TextView permissionsName = ViewBindings.findChildViewById(rootView, id);
      if (permissionsName == null) {
        break missingId;
      }

      id = R.id.permissions_open_tv;
      // permissions_open_tv is bound as an ImageView here, unlike the TextView with the same id in
      // ItemPermissionsLinLayoutBinding. The generic result is cast to the declared type on
      // assignment, so a mismatched layout raises ClassCastException rather than the missing-view
      // error.
      ImageView permissionsOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOpenTv == null) {
        break missingId;
      }

      return new ItemPermissionsCollapseBinding((ConstraintLayout) rootView, permissionsDes,
          permissionsIcon, permissionsName, permissionsOpenTv);
    }
    // getResourceName returns the full package:type/entry name; for example, it ends in
    // id/permissions_name when that view is the first one absent. The NullPointerException carries
    // this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
