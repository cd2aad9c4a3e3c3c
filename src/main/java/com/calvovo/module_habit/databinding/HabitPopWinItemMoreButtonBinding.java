/*
 * Binds the habit_pop_win_item_more_button layout, whose LinearLayout root holds imMoreImage,
 * lineDivider and tvMoreTitle under the same IDs as the main-button binding. Either inflate
 * overload ends in bind, which resolves the children in a fixed order and throws on the first one
 * absent, so a returned binding always has all three views. Callers that already hold an inflated
 * root can call bind directly.
 */
package com.calvovo.module_habit.databinding;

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

import com.calvovo.module_habit.R;

public final class HabitPopWinItemMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMoreImage;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvMoreTitle;

  private HabitPopWinItemMoreButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imMoreImage, @NonNull View lineDivider, @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.imMoreImage = imMoreImage;
    this.lineDivider = lineDivider;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitPopWinItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attachment is a separate
   * addView call, which fails with NullPointerException when attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static HabitPopWinItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_pop_win_item_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitPopWinItemMoreButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im_moreImage;
      ImageView imMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (imMoreImage == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tv_moreTitle;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HabitPopWinItemMoreButtonBinding((LinearLayout) rootView, imMoreImage, lineDivider,
          tvMoreTitle);
    }
    // The missing ID's resource name, such as package:id/line_divider, is appended to a fixed
    // prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
