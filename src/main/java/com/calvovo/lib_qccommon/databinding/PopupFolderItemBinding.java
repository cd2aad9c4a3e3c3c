/*
 * Holds typed references to the five child views of the popup_folder_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, add the result
 * to the parent when asked, and hand it to bind. bind looks up each child by id in a fixed order
 * and builds the instance only after all five are found. A missing child stops bind with a
 * NullPointerException naming that id's resource, so every public field is non-null once an
 * instance exists.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class PopupFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView folderCoverImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderPath;

  @NonNull
  public final ImageView folderSelectedIndicator;

  @NonNull
  public final TextView folderSize;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private PopupFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView folderCoverImage, @NonNull TextView folderName,
      @NonNull TextView folderPath, @NonNull ImageView folderSelectedIndicator,
      @NonNull TextView folderSize) {
    this.rootView = rootView;
    this.folderCoverImage = folderCoverImage;
    this.folderName = folderName;
    this.folderPath = folderPath;
    this.folderSelectedIndicator = folderSelectedIndicator;
    this.folderSize = folderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params to the root.
    // Attaching is done separately so that bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFolderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup jumps straight past the return, and id keeps whichever id was being
    // looked for. For example, if folder_path is absent, id holds R.id.folder_path when the block
    // exits, and folder_selected_indicator and folder_size are never checked.
    missingId: {
      id = R.id.folder_cover_image;
      ImageView folderCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (folderCoverImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_path;
      TextView folderPath = ViewBindings.findChildViewById(rootView, id);
      if (folderPath == null) {
        break missingId;
      }

      id = R.id.folder_selected_indicator;
      ImageView folderSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.folder_size;
      TextView folderSize = ViewBindings.findChildViewById(rootView, id);
      if (folderSize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new PopupFolderItemBinding((RelativeLayout) rootView, folderCoverImage, folderName,
          folderPath, folderSelectedIndicator, folderSize);
    }
    // Reached only by a break; the int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
