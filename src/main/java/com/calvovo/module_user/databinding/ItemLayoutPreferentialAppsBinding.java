/*
 * Holds the views of item_layout_preferential_apps: a cover ImageView plus name and price
 * TextViews under a LinearLayout root. The three-argument inflate does the work; the one-argument
 * form passes it no parent. Both return through bind, which builds the holder only if every child
 * id resolves.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemLayoutPreferentialAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppsCover;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrice;

  private ItemLayoutPreferentialAppsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppsCover, @NonNull TextView tvAppName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAppsCover = ivAppsCover;
    this.tvAppName = tvAppName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPreferentialAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPreferentialAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_preferential_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPreferentialAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The ids here match the field names exactly; for example, R.id.tvPrice feeds tvPrice.
      // Renaming one in the layout means changing the constant here.
      id = R.id.ivAppsCover;
      ImageView ivAppsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsCover == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only when the cover, name and price views were all found. The root must be a
      // LinearLayout or the cast throws.
      return new ItemLayoutPreferentialAppsBinding((LinearLayout) rootView, ivAppsCover, tvAppName,
          tvPrice);
    }
    // For example, if ivAppsCover and tvAppName resolve but tvPrice does not, id still holds
    // R.id.tvPrice, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
