/*
 * Wraps the item_travel_good layout, rooted in a LinearLayout, in two typed child views. Both
 * inflate overloads inflate the layout and hand it to bind. bind resolves edit_text then
 * selction_id and throws a NullPointerException naming the first one it cannot find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemTravelGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView selctionId;

  private ItemTravelGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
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
  public static ItemTravelGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item view itself; a true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      // findChildViewById is generic, so the result is checked against the declared type on
      // assignment. Any TextView or subclass at this id is accepted, and any other view type
      // throws ClassCastException instead of the missing-view error.
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.selction_id;
      TextView selctionId = ViewBindings.findChildViewById(rootView, id);
      if (selctionId == null) {
        break missingId;
      }

      // Cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemTravelGoodBinding((LinearLayout) rootView, editText, selctionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with edit_text absent, the first break fires while id still holds edit_text's id,
    // so selction_id is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
