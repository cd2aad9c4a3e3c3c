/*
 * Binds the item_import_accout_choice_platform layout, a ConstraintLayout root with four required
 * children, to final typed fields. The two inflate methods and bind form a single path: the layout
 * is inflated detached, optionally added to a parent, then resolved by bind. bind fails with
 * NullPointerException naming the first id it cannot find under the root. Otherwise it builds the
 * binding through the private constructor.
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

public final class ItemImportAccoutChoicePlatformBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * This is a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vBg;

  private ItemImportAccoutChoicePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPic, @NonNull TextView tvPlatformName,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.tvPlatformName = tvPlatformName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportAccoutChoicePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportAccoutChoicePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here. Attaching is done separately so that
    // the value passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_import_accout_choice_platform, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportAccoutChoicePlatformBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      // A null result means no descendant of the root has this id, and control jumps out with id
      // still set to it.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemImportAccoutChoicePlatformBinding((ConstraintLayout) rootView, ivCheck, ivPic,
          tvPlatformName, vBg);
    }
    // For instance, if only v_bg is absent, the three earlier lookups pass and the message reports
    // v_bg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
