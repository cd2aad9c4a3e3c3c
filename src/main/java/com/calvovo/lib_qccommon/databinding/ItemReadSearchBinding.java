/*
 * Binds item_read_search, whose root is a LinearLayout, to one image, two text views and a plain
 * View. Every instance passes through bind, whether it starts from inflate or from an already
 * inflated view. The four children are therefore looked up once and held as non-null final fields
 * for the binding's lifetime.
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

public final class ItemReadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final TextView itemSearchSubtitle;

  @NonNull
  public final TextView itemSearchTitle;

  /**
   * Declared as a plain View, so any view class with id ll_line passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View llLine;

  private ItemReadSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPic,
      @NonNull TextView itemSearchSubtitle, @NonNull TextView itemSearchTitle,
      @NonNull View llLine) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.itemSearchSubtitle = itemSearchSubtitle;
    this.itemSearchTitle = itemSearchTitle;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; attachment
    // is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.im_pic;
      // Lookups run in declaration order, so with im_pic absent the exception names im_pic
      // regardless of the others.
      ImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.item_search_subtitle;
      TextView itemSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSubtitle == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemReadSearchBinding((LinearLayout) rootView, imPic, itemSearchSubtitle,
          itemSearchTitle, llLine);
    }
    // For example, a tree without item_search_title gives a message ending in
    // id/item_search_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
