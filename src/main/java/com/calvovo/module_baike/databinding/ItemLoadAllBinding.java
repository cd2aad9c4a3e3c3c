/*
 * Wraps the item_load_all layout, whose root is itself a TextView. There are no children to look
 * up, so bind only rejects null and casts. getRoot returns the TextView directly, which lets
 * callers set its text without a cast.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_baike.R;

public final class ItemLoadAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLoadAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TextView; passing true would return the parent.
    View root = inflater.inflate(R.layout.item_load_all, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadAllBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, since @NonNull does not stop
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new ItemLoadAllBinding((TextView) rootView);
  }
}
