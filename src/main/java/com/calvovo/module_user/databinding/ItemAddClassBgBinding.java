/*
 * Binds item_add_class_bg, a LinearLayout root with one required ImageView. inflate builds the
 * tree and delegates to bind. bind does the single lookup and either builds the binding or throws
 * naming the missing id.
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

public final class ItemAddClassBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  /**
   * Reached only after bind has found qc_image_add, so both arguments are non-null.
   */
  private ItemAddClassBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImageAdd) {
    this.rootView = rootView;
    this.qcImageAdd = qcImageAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClassBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater gets false so that it returns the
   * item root itself for bind.
   */
  @NonNull
  public static ItemAddClassBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_class_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClassBgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup the labeled block has a single exit. A null qc_image_add leaves id as
    // R.id.qc_image_add for the message below.
    missingId: {
      id = R.id.qc_image_add;
      ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcImageAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddClassBgBinding((LinearLayout) rootView, qcImageAdd);
    }
    // Converts the numeric id to its resource name, such as package:id/qc_image_add, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
