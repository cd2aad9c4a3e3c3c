/*
 * Gives typed access to the views of the item_class_manager layout, a LinearLayout holding two
 * ImageViews and two TextViews. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each child by id and only then calls the private constructor. As a result,
 * every instance holds all four children or none is created at all. The fields are final and set
 * once, so one binding always describes the same view tree.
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

public final class ItemClassManagerBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordCount;

  private ItemClassManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDelete,
      @NonNull ImageView imImage, @NonNull TextView tvName, @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.imImage = imImage;
    this.tvName = tvName;
    this.tvRecordCount = tvRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies LayoutParams, and the view is added
    // afterwards, so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_class_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if im_delete is found but im_image is not, the block exits with id equal to
    // R.id.im_image, and the exception message ends in id/im_image.
    missingId: {
      id = R.id.im_delete;
      // findChildViewById searches below the root, not the root itself, and returns the first
      // match in child order, so a duplicated id resolves to the earliest child.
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

      id = R.id.tv_recordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemClassManagerBinding((LinearLayout) rootView, imDelete, imImage, tvName,
          tvRecordCount);
    }
    // getResourceName returns the package:id/name form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
