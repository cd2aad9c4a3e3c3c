/*
 * Gives typed access to the views of the item_mine_tag layout: a LinearLayout root holding two
 * TextViews and two ImageViews. Both inflate methods end in bind, as does binding an existing
 * root. bind resolves the four children by id in a fixed order and throws on the first one it
 * cannot find, so a returned instance has every field set.
 */
package com.calvovo.module_baike.databinding;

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

import com.calvovo.module_baike.R;

public final class ItemMineTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView tvSummary;

  private ItemMineTagBinding(@NonNull LinearLayout rootView, @NonNull TextView folderName,
      @NonNull ImageView imDelete, @NonNull ImageView imImage, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.imDelete = imDelete;
    this.imImage = imImage;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; the parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.item_mine_tag, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTagBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of the lookups decides which id is reported. If folder_name and tv_summary are
    // both missing, the break at folder_name ends the search and only folder_name is named.
    missingId: {
      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemMineTagBinding((LinearLayout) rootView, folderName, imDelete, imImage,
          tvSummary);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
