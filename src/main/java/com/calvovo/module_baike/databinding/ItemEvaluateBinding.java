/*
 * Gives typed access to the single TextView with id text inside the item_evaluate layout, whose
 * root is a FrameLayout. Inflating or binding an existing root both finish in bind, which either
 * returns the binding or throws if the TextView cannot be found.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemEvaluateBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root equal to the inflated FrameLayout instead of
    // the parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // With only one child to find, there is no labeled block; the lookup and its error path are
    // written inline.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new ItemEvaluateBinding((FrameLayout) rootView, text);
  }
}
