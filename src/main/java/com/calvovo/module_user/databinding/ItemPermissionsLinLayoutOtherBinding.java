/*
 * Binds the item_permissions_lin_layout_other layout, whose LinearLayout root holds a
 * SwitchButton, an inner LinearLayout, three TextViews, an ImageView and a plain View. inflate
 * creates the tree and passes it to bind. bind resolves all seven children by id in a fixed order
 * and returns a binding only when every one is found; otherwise it throws naming the first absent
 * id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

public final class ItemPermissionsLinLayoutOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton gestrueNotice;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final TextView permissionsDes;

  @NonNull
  public final ImageView permissionsIcon;

  @NonNull
  public final TextView permissionsName;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the seven resolved children as they are. Because the constructor is private, bind is
   * the only way in, so every field is non-null.
   */
  private ItemPermissionsLinLayoutOtherBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton gestrueNotice, @NonNull LinearLayout llRing,
      @NonNull TextView permissionsDes, @NonNull ImageView permissionsIcon,
      @NonNull TextView permissionsName, @NonNull TextView tvRing, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.gestrueNotice = gestrueNotice;
    this.llRing = llRing;
    this.permissionsDes = permissionsDes;
    this.permissionsIcon = permissionsIcon;
    this.permissionsName = permissionsName;
    this.tvRing = tvRing;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionsLinLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionsLinLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_permissions_lin_layout_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionsLinLayoutOtherBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_ring is absent, the first five lookups succeed, id becomes the tv_ring
    // id, and the break skips the view_bottom lookup.
    missingId: {
      id = R.id.gestrue_notice;
      // Assigning to SwitchButton means a view of another type under this id fails with
      // ClassCastException, not the missing-view error.
      SwitchButton gestrueNotice = ViewBindings.findChildViewById(rootView, id);
      if (gestrueNotice == null) {
        break missingId;
      }

      id = R.id.ll_ring;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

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

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every local here passed its null check, so the constructor receives seven non-null views;
      // the root cast requires a LinearLayout.
      return new ItemPermissionsLinLayoutOtherBinding((LinearLayout) rootView, gestrueNotice,
          llRing, permissionsDes, permissionsIcon, permissionsName, tvRing, viewBottom);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
