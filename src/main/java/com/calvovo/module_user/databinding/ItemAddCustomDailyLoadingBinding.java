/*
 * Wraps the item_add_custom_daily_loading layout, a LinearLayout root holding one required
 * ImageView, in a holder with direct references. Both inflate overloads end in bind, which either
 * returns a finished holder or throws, so a caller never sees a partly filled instance.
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

public final class ItemAddCustomDailyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImageAdd;

  private ItemAddCustomDailyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImageAdd) {
    this.rootView = rootView;
    this.qcImageAdd = qcImageAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes have no parent to
   * resolve against and the returned view stays detached.
   */
  @NonNull
  public static ItemAddCustomDailyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCustomDailyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so LayoutInflater returns the item's own root rather than the parent, which
    // is what bind needs; the parent, if any, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_add_custom_daily_loading, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCustomDailyLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView qcImageAdd = ViewBindings.findChildViewById(rootView, R.id.qc_image_add);
      if (qcImageAdd == null) {
        id = R.id.qc_image_add;
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root view handed to bind throws
      // ClassCastException here.
      return new ItemAddCustomDailyLoadingBinding((LinearLayout) rootView, qcImageAdd);
    }
    // Reached only after a failed lookup; getResourceName turns the int id into a name of the form
    // package:id/qc_image_add for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
