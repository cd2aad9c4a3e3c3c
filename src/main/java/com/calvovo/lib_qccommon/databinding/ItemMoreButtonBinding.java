/*
 * Holds typed references to the three named children of the item_more_button layout. inflate
 * builds the tree and passes the root to bind. bind looks up an image, a divider and a title by
 * id, and throws at the first one missing. The LinearLayout root is exposed only through getRoot.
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

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMoreImage;

  /**
   * Kept as plain View, so whatever widget carries line_divider is accepted.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvMoreTitle;

  private ItemMoreButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMoreImage,
      @NonNull View lineDivider, @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.imMoreImage = imMoreImage;
    this.lineDivider = lineDivider;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; when attachToParent is true it is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreButtonBinding bind(@NonNull View rootView) {
	// Records the id of the lookup in progress for use in the error message.
	int id;
    // Each null result breaks out here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.im_moreImage;
      ImageView imMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (imMoreImage == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tv_moreTitle;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // Throws ClassCastException at this point if the root is not a LinearLayout.
      return new ItemMoreButtonBinding((LinearLayout) rootView, imMoreImage, lineDivider,
          tvMoreTitle);
    }
    // Converts the failed id into its resource name, e.g. one ending in id/tv_moreTitle when the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
