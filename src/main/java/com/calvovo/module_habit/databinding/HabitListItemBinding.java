/*
 * Gives typed access to the six child views of the habit_list_item layout under its RelativeLayout
 * root: three TextViews, two ImageViews and the LinearLayout lyFirstItemTimeTv. The inflate
 * overloads build the layout and pass the root to bind. bind resolves every child by ID before
 * calling the private constructor, so an instance exists only when all six were found. A root of
 * another type, or any absent ID, makes bind throw instead of returning a partial binding.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class HabitListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstItemTimeTv;

  @NonNull
  public final TextView itemDateTv;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView ivHabitStatus;

  @NonNull
  public final LinearLayout lyFirstItemTimeTv;

  private HabitListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstItemTimeTv, @NonNull TextView itemDateTv,
      @NonNull ImageView itemIconIv, @NonNull TextView itemNameTv,
      @NonNull ImageView ivHabitStatus, @NonNull LinearLayout lyFirstItemTimeTv) {
    this.rootView = rootView;
    this.firstItemTimeTv = firstItemTimeTv;
    this.itemDateTv = itemDateTv;
    this.itemIconIv = itemIconIv;
    this.itemNameTv = itemNameTv;
    this.ivHabitStatus = ivHabitStatus;
    this.lyFirstItemTimeTv = lyFirstItemTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout's own root rather than
   * the parent; addView then attaches it when asked, which throws NullPointerException if parent
   * is null.
   */
  @NonNull
  public static HabitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the child that
    // was missing, and later children are not searched.
    missingId: {
      id = R.id.first_item_time_tv;
      TextView firstItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_date_tv;
      TextView itemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTv == null) {
        break missingId;
      }

      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.iv_habit_status;
      ImageView ivHabitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitStatus == null) {
        break missingId;
      }

      id = R.id.ly_first_item_time_tv;
      LinearLayout lyFirstItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lyFirstItemTimeTv == null) {
        break missingId;
      }

      return new HabitListItemBinding((RelativeLayout) rootView, firstItemTimeTv, itemDateTv,
          itemIconIv, itemNameTv, ivHabitStatus, lyFirstItemTimeTv);
    }
    // For example, if first_item_time_tv and item_date_tv are found but item_icon_iv is not, id is
    // R.id.item_icon_iv and the message ends with its full resource name in
    // package:id/item_icon_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
