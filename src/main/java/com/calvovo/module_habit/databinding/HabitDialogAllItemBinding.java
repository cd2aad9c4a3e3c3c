/*
 * Binds a habit_dialog_all_item row: a RelativeLayout root holding an ImageView, a TextView and a
 * plain View under the item_select_bg id. inflate inflates the layout and calls bind. bind
 * requires all three ids to be present under the root before building the binding, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.calvovo.module_habit.databinding;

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

import com.calvovo.module_habit.R;

public final class HabitDialogAllItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * A plain View, so only View methods apply to it, yet bind still treats it as required.
   */
  @NonNull
  public final View itemSelectBg;

  private HabitDialogAllItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIconIv,
      @NonNull TextView itemNameTv, @NonNull View itemSelectBg) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.itemNameTv = itemNameTv;
    this.itemSelectBg = itemSelectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDialogAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDialogAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only because attach is false here. Attaching, when asked
    // for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.habit_dialog_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDialogAllItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.item_select_bg;
      View itemSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is handed the root of a different layout.
      return new HabitDialogAllItemBinding((RelativeLayout) rootView, itemIconIv, itemNameTv,
          itemSelectBg);
    }
    // Example: if item_icon_iv resolves but item_name_tv does not, id still holds
    // R.id.item_name_tv, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
