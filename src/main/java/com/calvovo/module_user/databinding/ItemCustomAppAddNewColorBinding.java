/*
 * Binds the item_custom_app_add_new_color layout, a LinearLayout root with a single ImageView.
 * inflate builds the tree and defers to bind, which looks up that one child and constructs the
 * binding only if it exists. With a single lookup, bind checks the result directly instead of
 * breaking out of a labeled block.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemCustomAppAddNewColorBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  private ItemCustomAppAddNewColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImageAdd) {
    this.rootView = rootView;
    this.qcImageAdd = qcImageAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAppAddNewColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppAddNewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_app_add_new_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppAddNewColorBinding bind(@NonNull View rootView) {
    int id = R.id.qc_image_add;
    // Looks among the root's descendants and not at the root, so a root carrying qc_image_add
    // would not count.
    ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, id);
    if (qcImageAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message uses the package:id/name form of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ClassCastException results if the root is not a LinearLayout.
    return new ItemCustomAppAddNewColorBinding((LinearLayout) rootView, qcImageAdd);
  }
}
