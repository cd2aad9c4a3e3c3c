/*
 * Binds the item_custom_app_add_new_theme layout, whose LinearLayout root holds a single
 * ImageView. inflate builds the tree and hands the root to bind, which must find that child before
 * the private constructor runs. When the child is absent, bind throws a NullPointerException
 * carrying its package:id/name, so callers never receive a partial binding.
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

public final class ItemCustomAppAddNewThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  private ItemCustomAppAddNewThemeBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomAppAddNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppAddNewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. Attaching follows and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_custom_app_add_new_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppAddNewThemeBinding bind(@NonNull View rootView) {
    int id = R.id.qc_image_add;
    // Searches below the root rather than the root itself; a repeated id resolves to the earliest
    // child.
    ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, id);
    if (qcImageAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new ItemCustomAppAddNewThemeBinding((LinearLayout) rootView, qcImageAdd);
  }
}
