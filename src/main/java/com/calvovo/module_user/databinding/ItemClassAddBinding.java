/*
 * Binds item_class_add, a LinearLayout root with a FrameLayout flBack and an ImageView imImage.
 * inflate builds the hierarchy and bind checks fl_back then im_image, constructing the holder when
 * both exist and throwing NullPointerException naming the first one absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemClassAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imImage;

  private ItemClassAddBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageView imImage) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.imImage = imImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item is returned detached.
   */
  @NonNull
  public static ItemClassAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this item's root instead of the parent.
    View root = inflater.inflate(R.layout.item_class_add, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // fl_back is checked first; if both ids are absent the message names fl_back only.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.fl_back);
      if (flBack == null) {
        id = R.id.fl_back;
        break missingId;
      }
      ImageView imImage = ViewBindings.findChildViewById(rootView, R.id.im_image);
      if (imImage == null) {
        id = R.id.im_image;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemClassAddBinding((LinearLayout) rootView, flBack, imImage);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
