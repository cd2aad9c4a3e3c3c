/*
 * Wraps the item_schedule_search_title layout in a holder whose public fields point straight at
 * its views. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * required child by id and throws if any one is absent, so every field is non-null once an
 * instance exists. An instance holds only these final view references and no other state.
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
 * Instances come only from inflate or bind, because the constructor is private. They keep the root
 * LinearLayout and the four children that bind found.
 */
public final class ItemScheduleSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchMore;

  @NonNull
  public final TextView itemSearchTitle;

  @NonNull
  public final View llLine;

  @NonNull
  public final View llLineTop;

  private ItemScheduleSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchMore, @NonNull TextView itemSearchTitle, @NonNull View llLine,
      @NonNull View llLineTop) {
    this.rootView = rootView;
    this.itemSearchMore = itemSearchMore;
    this.itemSearchTitle = itemSearchTitle;
    this.llLine = llLine;
    this.llLineTop = llLineTop;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root using parent's layout params,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_schedule_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSearchTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_search_more;
      TextView itemSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMore == null) {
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

      id = R.id.ll_line_top;
      View llLineTop = ViewBindings.findChildViewById(rootView, id);
      if (llLineTop == null) {
        break missingId;
      }

      return new ItemScheduleSearchTitleBinding((LinearLayout) rootView, itemSearchMore,
          itemSearchTitle, llLine, llLineTop);
    }
    // For example, if item_search_more is found but item_search_title is not, id still holds
    // R.id.item_search_title. getResourceName then yields a name of the form
    // package:id/item_search_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
