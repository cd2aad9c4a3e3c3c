/*
 * Gives typed access to the item_time_helper_daily_monitor layout's views. inflate creates the
 * layout and calls bind, which finds five children by ID. bind takes llParent straight from the
 * root instead of searching for it. If any searched child is absent, bind throws a
 * NullPointerException naming it, so a returned instance has no null fields.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemTimeHelperDailyMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffLayout;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Same object as rootView; bind fills both from the one root argument.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTimeHelperDailyMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ffLayout, @NonNull ImageView imageIcon,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ffLayout = ffLayout;
    this.imageIcon = imageIcon;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ItemTimeHelperDailyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees the parent only for layout parameters; when attachToParent is true the root
   * is added by addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemTimeHelperDailyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_helper_daily_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHelperDailyMonitorBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so a break leaves the first missing one for the
    // error message.
    int id;
    missingId: {
      id = R.id.ff_layout;
      FrameLayout ffLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffLayout == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Not looked up by ID, so there is no null check. The cast runs after the first two lookups,
      // so a non-LinearLayout root throws ClassCastException only if ff_layout and image_icon were
      // both found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all five lookups succeeded.
      return new ItemTimeHelperDailyMonitorBinding((LinearLayout) rootView, ffLayout, imageIcon,
          llParent, tvContent, tvTime, tvTitle);
    }
    // Maps the ID to its resource name so the exception says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
