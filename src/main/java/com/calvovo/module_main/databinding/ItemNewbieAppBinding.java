/*
 * Binds the item_newbie_app layout, a LinearLayout root holding an image and a text view, to typed
 * fields. Both inflate overloads end in bind, which finds each child by ID and builds the instance
 * only when every one is present; otherwise it throws, naming the first absent ID.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ItemNewbieAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppPreview;

  @NonNull
  public final TextView tvNewbieAppName;

  private ItemNewbieAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppPreview,
      @NonNull TextView tvNewbieAppName) {
    this.rootView = rootView;
    this.ivAppPreview = ivAppPreview;
    this.tvNewbieAppName = tvNewbieAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewbieAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbieAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so the view is added
    // at most once, by addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newbie_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbieAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_app_preview;
      // Lookups run in field order, so if both views are absent the exception names iv_app_preview
      // rather than tv_newbie_app_name.
      ImageView ivAppPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAppPreview == null) {
        break missingId;
      }

      id = R.id.tv_newbie_app_name;
      TextView tvNewbieAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieAppName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemNewbieAppBinding((LinearLayout) rootView, ivAppPreview, tvNewbieAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
