/*
 * Binds the course search item layout, a LinearLayout root with two TextViews and a view with id
 * ll_line, to typed fields. The inflate overloads build the layout and pass it to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first one not found.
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

public final class ItemCourseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchSubtitle;

  @NonNull
  public final TextView itemSearchTitle;

  /**
   * Typed as plain View, so a child of any widget class with id ll_line satisfies bind.
   */
  @NonNull
  public final View llLine;

  private ItemCourseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchSubtitle, @NonNull TextView itemSearchTitle,
      @NonNull View llLine) {
    this.rootView = rootView;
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
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is item_search_subtitle, item_search_title, ll_line; if the subtitle and the line are
    // both absent, only item_search_subtitle is named.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCourseSearchBinding((LinearLayout) rootView, itemSearchSubtitle,
          itemSearchTitle, llLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
