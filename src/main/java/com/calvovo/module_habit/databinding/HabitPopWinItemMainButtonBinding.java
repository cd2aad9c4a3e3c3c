/*
 * Binds the habit_pop_win_item_main_button layout: a LinearLayout root containing the ImageView
 * imMoreImage, the View lineDivider and the TextView tvMoreTitle. inflate creates the layout
 * unattached and forwards the root to bind, which looks up the three IDs in order and constructs
 * the binding only after all succeed. The more-button binding uses the same three IDs and differs
 * only in the layout it inflates.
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

public final class HabitPopWinItemMainButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMoreImage;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvMoreTitle;

  private HabitPopWinItemMainButtonBinding(@NonNull LinearLayout rootView,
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
  public static HabitPopWinItemMainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitPopWinItemMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View the layout root; with attachToParent true,
    // addView attaches it, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.habit_pop_win_item_main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitPopWinItemMainButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If im_moreImage and line_divider resolve but tv_moreTitle does not, id holds
    // R.id.tv_moreTitle at the break and the exception names that ID.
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

      return new HabitPopWinItemMainButtonBinding((LinearLayout) rootView, imMoreImage, lineDivider,
          tvMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
