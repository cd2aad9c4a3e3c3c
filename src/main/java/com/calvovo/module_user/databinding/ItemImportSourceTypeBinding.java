/*
 * Wraps the item_import_source_type layout, a ConstraintLayout holding one ImageView and one
 * TextView, behind typed fields. inflate builds the view tree and passes it to bind. bind can also
 * take a view inflated elsewhere, as long as it has the same child ids and root type.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemImportSourceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final TextView userTv;

  private ItemImportSourceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView userIv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.userIv = userIv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportSourceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportSourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The explicit addView below
    // does it, so bind receives the layout root.
    View root = inflater.inflate(R.layout.item_import_source_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportSourceTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.user_iv;
      // A null result jumps past the constructor to the exception after the block, with id still
      // set to user_iv.
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemImportSourceTypeBinding((ConstraintLayout) rootView, userIv, userTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
