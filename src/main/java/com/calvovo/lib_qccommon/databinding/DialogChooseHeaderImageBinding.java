/*
 * Binds a layout whose LinearLayout root holds two text views, exposing them plus the root itself
 * as typed fields. Both inflate overloads end in bind. bind looks up the two text views and throws
 * NullPointerException naming the first one missing. The root needs no lookup, so it can never be
 * the reported ID.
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

public final class DialogChooseHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelImage;

  @NonNull
  public final TextView getImage;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than finding
   * a child.
   */
  @NonNull
  public final LinearLayout linearImage;

  private DialogChooseHeaderImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelImage, @NonNull TextView getImage,
      @NonNull LinearLayout linearImage) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.getImage = getImage;
    this.linearImage = linearImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root pick up layout params from it, while attachment stays under
    // attachToParent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so when get_image is missing after cancel_image
    // was found, the break leaves id at R.id.get_image.
    missingId:
    {
      id = R.id.cancel_image;
      TextView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.get_image;
      TextView getImage = ViewBindings.findChildViewById(rootView, id);
      if (getImage == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearImage = (LinearLayout) rootView;

      return new DialogChooseHeaderImageBinding((LinearLayout) rootView, cancelImage, getImage,
          linearImage);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
