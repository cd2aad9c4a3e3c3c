/*
 * Wraps the item_search_title layout in a holder with references to its title text and line view.
 * inflate builds the tree and hands it to bind. bind finds both children by id and throws on the
 * first one it cannot find.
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

/**
 * Only inflate and bind can create it. It holds the root LinearLayout plus two children.
 */
public final class ItemSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchTitle;

  /**
   * Typed as View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View llLine;

  private ItemSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSearchTitle,
      @NonNull View llLine) {
    this.rootView = rootView;
    this.itemSearchTitle = itemSearchTitle;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching waits for the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_search_title;
      TextView itemSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTitle == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      return new ItemSearchTitleBinding((LinearLayout) rootView, itemSearchTitle, llLine);
    }
    // If item_search_title is missing, the block is left before ll_line is looked up, so only the
    // title's resource name is reported even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
