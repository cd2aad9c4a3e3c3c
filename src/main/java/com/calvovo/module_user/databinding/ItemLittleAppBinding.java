/*
 * Wraps item_little_app: a LinearLayout root holding a nested LinearLayout, two ImageViews and a
 * TextView. Both inflate overloads pass the inflated root to bind. bind checks fl_layout,
 * im_delete, im_image and tv_name in that order; it builds the holder only if all four exist, and
 * otherwise throws naming the first missing one.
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

import com.calvovo.module_user.R;

public final class ItemLittleAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView tvName;

  private ItemLittleAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flLayout,
      @NonNull ImageView imDelete, @NonNull ImageView imImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.imDelete = imDelete;
    this.imImage = imImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root as the layout's own
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_little_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // If the view with this id is not a LinearLayout, the assignment fails with
      // ClassCastException, not a null result.
      id = R.id.fl_layout;
      LinearLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups; a root that is not a LinearLayout throws at this
      // cast.
      return new ItemLittleAppBinding((LinearLayout) rootView, flLayout, imDelete, imImage, tvName);
    }
    // For example, if fl_layout and im_delete are found but im_image is not, id still holds
    // R.id.im_image. tv_name is never checked, and the message names im_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
