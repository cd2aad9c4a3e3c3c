/*
 * Binds the item_habit_guide2 layout: a FrameLayout root holding logo and selection ImageViews
 * plus title and subtitle TextViews. Instances come only from inflate or bind; bind checks the
 * four children in order and calls the private constructor once all are found. Despite their im
 * prefix, imSubTitle and imTitle are TextViews, so text is set on them, not images.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class ItemHabitGuide2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView imSubTitle;

  @NonNull
  public final TextView imTitle;

  private ItemHabitGuide2Binding(@NonNull FrameLayout rootView, @NonNull ImageView imLogo,
      @NonNull ImageView imSelect, @NonNull TextView imSubTitle, @NonNull TextView imTitle) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.imSelect = imSelect;
    this.imSubTitle = imSubTitle;
    this.imTitle = imTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_habit_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitGuide2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order is im_logo, im_select, im_subTitle, im_title. If both image views are missing,
      // for example, the error names im_logo.
      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      // The id uses mixed case, im_subTitle, and the lookup must match that exact resource name.
      id = R.id.im_subTitle;
      TextView imSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (imSubTitle == null) {
        break missingId;
      }

      id = R.id.im_title;
      TextView imTitle = ViewBindings.findChildViewById(rootView, id);
      if (imTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must keep that root type or this throws
      // ClassCastException.
      return new ItemHabitGuide2Binding((FrameLayout) rootView, imLogo, imSelect, imSubTitle,
          imTitle);
    }
    // id still holds the failing lookup here, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
