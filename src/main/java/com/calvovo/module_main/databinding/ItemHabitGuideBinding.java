/*
 * Binds the item_habit_guide layout, a LinearLayout root with two images and two texts, to typed
 * references. The static inflate overloads delegate down to bind, which walks the four ids in a
 * fixed order. The private constructor is reached only after every one has been found.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.module_main.R;

public final class ItemHabitGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields let callers read each child directly without further lookups.
   */
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView imSubTitle;

  @NonNull
  public final TextView imTitle;

  private ItemHabitGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLogo,
      @NonNull ImageView imSelect, @NonNull TextView imSubTitle, @NonNull TextView imTitle) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.imSelect = imSelect;
    this.imSubTitle = imSubTitle;
    this.imTitle = imTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_habit_guide, parent, false);
    // If attachToParent is true and parent is null, this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.im_select;
      // Order matters only for reporting: if im_select and im_title are both absent, only
      // im_select is named, because the block exits at the first null.
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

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

      return new ItemHabitGuideBinding((LinearLayout) rootView, imLogo, imSelect, imSubTitle,
          imTitle);
    }
    // The thrown exception is a NullPointerException carrying the resource name; for example, when
    // im_logo is missing, the message ends with the module's id/im_logo entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
