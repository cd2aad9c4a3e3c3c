/*
 * Binds the item_custom_app_add_new_paper layout, a LinearLayout root with one ImageView. inflate
 * creates the view tree and calls bind, which resolves the child once and constructs the binding
 * only when it is found. A missing child throws a NullPointerException naming the id, so no
 * instance exists with a null field.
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

public final class ItemCustomAppAddNewPaperBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  private ItemCustomAppAddNewPaperBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomAppAddNewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppAddNewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_custom_app_add_new_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppAddNewPaperBinding bind(@NonNull View rootView) {
    int id = R.id.qc_image_add;
    // Only descendants of the root are searched, and the first match in child order is returned.
    ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, id);
    if (qcImageAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name is looked up only when the child is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemCustomAppAddNewPaperBinding((LinearLayout) rootView, qcImageAdd);
  }
}
