/*
 * Holds the views of the item_add_new_skin layout: a LinearLayout root and the ImageView
 * qc_image_add. inflate builds the hierarchy and hands its root to bind, which checks the single
 * required child and constructs the immutable holder.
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

public final class ItemAddNewSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  private ItemAddNewSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImageAdd) {
    this.rootView = rootView;
    this.qcImageAdd = qcImageAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the item comes back unattached.
   */
  @NonNull
  public static ItemAddNewSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root itself, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.item_add_new_skin, parent, false);
    // Attaching by hand after inflation requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewSkinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, R.id.qc_image_add);
      if (qcImageAdd == null) {
        id = R.id.qc_image_add;
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast fails with ClassCastException.
      return new ItemAddNewSkinBinding((LinearLayout) rootView, qcImageAdd);
    }
    // For a missing qc_image_add the exception text ends with its full resource name, not the bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
