/*
 * Binds the item_recycle_child layout: a LinearLayout root with a plain View, two TextViews and an
 * ImageView. Both inflate overloads build the tree and pass it to bind. bind resolves the four
 * children by id in field order and returns a binding with every field non-null, or throws naming
 * the first id it could not find.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemRecycleChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so this field accepts whatever widget carries the
   * item_recycle_child_bottomLine id.
   */
  @NonNull
  public final View itemRecycleChildBottomLine;

  @NonNull
  public final TextView itemRecycleChildTitle;

  @NonNull
  public final ImageView itemRecycleFatherCheckbox;

  @NonNull
  public final TextView itemRecycleTime;

  private ItemRecycleChildBinding(@NonNull LinearLayout rootView,
      @NonNull View itemRecycleChildBottomLine, @NonNull TextView itemRecycleChildTitle,
      @NonNull ImageView itemRecycleFatherCheckbox, @NonNull TextView itemRecycleTime) {
    this.rootView = rootView;
    this.itemRecycleChildBottomLine = itemRecycleChildBottomLine;
    this.itemRecycleChildTitle = itemRecycleChildTitle;
    this.itemRecycleFatherCheckbox = itemRecycleFatherCheckbox;
    this.itemRecycleTime = itemRecycleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The returned root is what bind receives and casts.
    View root = inflater.inflate(R.layout.item_recycle_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id mixes case (bottomLine) while the others are lower-case; the lookup uses it
      // exactly as defined.
      id = R.id.item_recycle_child_bottomLine;
      View itemRecycleChildBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleChildBottomLine == null) {
        break missingId;
      }

      id = R.id.item_recycle_child_title;
      TextView itemRecycleChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleChildTitle == null) {
        break missingId;
      }

      // The item_recycle_father_checkbox id is bound here in the child item, and the lookup treats
      // it as an ImageView. A different widget type under that id would raise ClassCastException
      // on assignment.
      id = R.id.item_recycle_father_checkbox;
      ImageView itemRecycleFatherCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleFatherCheckbox == null) {
        break missingId;
      }

      id = R.id.item_recycle_time;
      TextView itemRecycleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleTime == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemRecycleChildBinding((LinearLayout) rootView, itemRecycleChildBottomLine,
          itemRecycleChildTitle, itemRecycleFatherCheckbox, itemRecycleTime);
    }
    // Example: if item_recycle_time alone is absent, three lookups succeed, and id holds the
    // item_recycle_time id when the break jumps here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
