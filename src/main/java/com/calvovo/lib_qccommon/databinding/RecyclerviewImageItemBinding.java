/*
 * Binds the recyclerview_image_item layout, rooted in a FrameLayout, to five typed child
 * references. The inflate overloads inflate the layout and call bind. bind requires all five
 * children to exist under the root, tries them in declaration order, and throws
 * NullPointerException naming the first one absent, so a returned binding never holds a null
 * field.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class RecyclerviewImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final ImageView imageDrawee;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView imageName;

  private RecyclerviewImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCamera, @NonNull ImageView imageChecked,
      @NonNull ImageView imageDrawee, @NonNull View imageMask, @NonNull TextView imageName) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.imageChecked = imageChecked;
    this.imageDrawee = imageDrawee;
    this.imageMask = imageMask;
    this.imageName = imageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_image_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly. With the single-argument overload, parent is null and attachToParent is false, so
    // nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewImageItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_checked;
      ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.image_drawee;
      ImageView imageDrawee = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawee == null) {
        break missingId;
      }

      id = R.id.image_mask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      return new RecyclerviewImageItemBinding((FrameLayout) rootView, imageCamera, imageChecked,
          imageDrawee, imageMask, imageName);
    }
    // Reached only by a break, so id is the last ID tried; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
