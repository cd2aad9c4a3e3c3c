/*
 * Binds the item_class_text_color layout, a RelativeLayout root with two ImageViews. inflate
 * creates the tree and defers to bind, which finds both children by id before constructing. The
 * constructor is private, so every instance holds non-null references to both views. A missing
 * child raises a NullPointerException carrying its resource name.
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

public final class ItemClassTextColorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageUnselect;

  @NonNull
  public final ImageView selectBg;

  private ItemClassTextColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageUnselect, @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.imageUnselect = imageUnselect;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams during inflation; attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTextColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: when image_unselect is present but select_bg is missing, the break leaves id at
    // R.id.select_bg, which becomes the reported name.
    missingId: {
      id = R.id.image_unselect;
      ImageView imageUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imageUnselect == null) {
        break missingId;
      }

      id = R.id.select_bg;
      ImageView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      // Passing a root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemClassTextColorBinding((RelativeLayout) rootView, imageUnselect, selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
