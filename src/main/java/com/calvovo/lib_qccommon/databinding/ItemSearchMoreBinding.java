/*
 * Wraps the item_search_more layout in a holder with typed references to its views. Both inflate
 * overloads create the tree and pass it to bind. bind looks up four children by id, takes the root
 * itself as the itemSearchMore field, and throws on the first child it cannot find. All references
 * are final and set once.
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

/**
 * Only inflate and bind can create an instance. rootView and itemSearchMore refer to the same
 * RelativeLayout.
 */
public final class ItemSearchMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView itemSearchIcon;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by searching its
   * children.
   */
  @NonNull
  public final RelativeLayout itemSearchMore;

  @NonNull
  public final ImageView itemSearchMoreIcon;

  @NonNull
  public final TextView itemSearchMoreTitle;

  private ItemSearchMoreBinding(@NonNull RelativeLayout rootView, @NonNull View grayLine,
      @NonNull ImageView itemSearchIcon, @NonNull RelativeLayout itemSearchMore,
      @NonNull ImageView itemSearchMoreIcon, @NonNull TextView itemSearchMoreTitle) {
    this.rootView = rootView;
    this.grayLine = grayLine;
    this.itemSearchIcon = itemSearchIcon;
    this.itemSearchMore = itemSearchMore;
    this.itemSearchMoreIcon = itemSearchMoreIcon;
    this.itemSearchMoreTitle = itemSearchMoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to anything, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root. The actual add
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.item_search_icon;
      ImageView itemSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this step never leaves the block. If the root is not a
      // RelativeLayout, the cast throws ClassCastException instead.
      RelativeLayout itemSearchMore = (RelativeLayout) rootView;

      id = R.id.item_search_more_icon;
      ImageView itemSearchMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMoreIcon == null) {
        break missingId;
      }

      id = R.id.item_search_more_title;
      TextView itemSearchMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMoreTitle == null) {
        break missingId;
      }

      return new ItemSearchMoreBinding((RelativeLayout) rootView, grayLine, itemSearchIcon,
          itemSearchMore, itemSearchMoreIcon, itemSearchMoreTitle);
    }
    // If gray_line and item_search_icon are found but item_search_more_icon is not, id still holds
    // R.id.item_search_more_icon, and that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
