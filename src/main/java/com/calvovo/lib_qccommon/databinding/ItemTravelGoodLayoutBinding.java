/*
 * Wraps the item_travel_good_layout layout in a holder with references to two text views, editText
 * and selctionId. inflate builds the tree and bind resolves both by id, throwing on the first one
 * it cannot find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * Only inflate and bind can create it. It keeps the root LinearLayout and two TextViews.
 */
public final class ItemTravelGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. Any subclass found under edit_text still fits this field, but callers must
   * cast to use subclass methods.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView selctionId;

  private ItemTravelGoodLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull TextView selctionId) {
    this.rootView = rootView;
    this.editText = editText;
    this.selctionId = selctionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout params only, and the addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.item_travel_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelGoodLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.selction_id;
      TextView selctionId = ViewBindings.findChildViewById(rootView, id);
      if (selctionId == null) {
        break missingId;
      }

      return new ItemTravelGoodLayoutBinding((LinearLayout) rootView, editText, selctionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If edit_text is present but selction_id is not, id still holds R.id.selction_id, so the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
