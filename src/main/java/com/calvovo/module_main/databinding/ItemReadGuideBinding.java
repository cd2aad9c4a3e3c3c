/*
 * Binds the item_read_guide layout, a LinearLayout holding two images, a book-name text and a
 * plain View, to typed fields. bind checks the four children in a fixed order and throws on the
 * first one it cannot find, so a binding exists only with all four set.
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

public final class ItemReadGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final View vShadow;

  private ItemReadGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSelect,
      @NonNull TextView tvBookName, @NonNull ImageView tvImage, @NonNull View vShadow) {
    this.rootView = rootView;
    this.imSelect = imSelect;
    this.tvBookName = tvBookName;
    this.tvImage = tvImage;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout parameters; the single optional attach is the
    // addView call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_read_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.im_select;
      // Order of checks is im_select, tv_bookName, tv_image, then v_shadow; if tv_image and
      // v_shadow are both missing, only tv_image is named.
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      // Typed as View, so any widget carrying this ID satisfies the lookup.
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemReadGuideBinding((LinearLayout) rootView, imSelect, tvBookName, tvImage,
          vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
