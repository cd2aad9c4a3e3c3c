/*
 * Binds item_class_icon, a FrameLayout root with two required ImageViews, imageIcon and selectBg.
 * inflate produces the views and bind fetches image_icon then select_bg, returning the holder or
 * throwing NullPointerException for the first one absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemClassIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView selectBg;

  private ItemClassIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result stays detached.
   */
  @NonNull
  public static ItemClassIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_class_icon, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // image_icon is searched first, so when both ids are absent only image_icon is reported.
    missingId: {
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.image_icon);
      if (imageIcon == null) {
        id = R.id.image_icon;
        break missingId;
      }
      ImageView selectBg = ViewBindings.findChildViewById(rootView, R.id.select_bg);
      if (selectBg == null) {
        id = R.id.select_bg;
        break missingId;
      }

      // Both arguments are ImageView, so their order must follow the constructor; the root must be
      // a FrameLayout.
      return new ItemClassIconBinding((FrameLayout) rootView, imageIcon, selectBg);
    }
    // Maps the stored id to a name like package:id/select_bg for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
