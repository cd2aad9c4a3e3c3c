/*
 * Wraps the item_application_search layout, a LinearLayout root holding an ImageView and two
 * TextViews. Inflating and binding share one path: inflate creates the view tree, then bind
 * resolves im_image, im_name and tv_desc in that order. A binding is returned only when all three
 * views exist.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class ItemApplicationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView imName;

  @NonNull
  public final TextView tvDesc;

  private ItemApplicationSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
      @NonNull TextView imName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.imName = imName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false on inflation keeps parent's layout params without adding the view. The addView
    // call below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_application_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result caught by break reaches the exception with
    // the right name. A view missing tv_desc, for instance, passes the first two checks and
    // reports tv_desc.
    missingId: {
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.im_name;
      TextView imName = ViewBindings.findChildViewById(rootView, id);
      if (imName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemApplicationSearchBinding((LinearLayout) rootView, imImage, imName, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
