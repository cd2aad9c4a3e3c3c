/*
 * Stores the views of the item_time_helper_festival layout. Inflation through either inflate
 * overload ends in bind. bind resolves five children by ID and reuses the root as llParent. Any
 * absent child makes bind throw a NullPointerException naming it, and only a fully resolved set of
 * views reaches the private constructor.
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

public final class ItemTimeHelperFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTimeHelperFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull LinearLayout llParent,
      @NonNull TextView tvMainTitle, @NonNull TextView tvNotice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.llParent = llParent;
    this.tvMainTitle = tvMainTitle;
    this.tvNotice = tvNotice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ItemTimeHelperFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, not by the inflater; a true attachToParent needs
   * a real parent.
   */
  @NonNull
  public static ItemTimeHelperFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_helper_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHelperFestivalBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing. The cast fails with ClassCastException only
      // once image_icon has been found.
      LinearLayout llParent = (LinearLayout) rootView;

      // The remaining lookups follow in order. If tv_MainTitle is present but tv_notice is not,
      // the break comes at tv_notice and that is the name reported.
      id = R.id.tv_MainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimeHelperFestivalBinding((LinearLayout) rootView, imageIcon, llParent,
          tvMainTitle, tvNotice, tvTime, tvTitle);
    }
    // Looks up the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
