/*
 * Binds the habit_static_most_item layout: a LinearLayout root with the ImageView mostItemIconIv1
 * and the TextViews mostItemNameTv1 and mostItemTimeTv1. The inflate overloads create the view and
 * delegate to bind. bind checks every ID before building the instance and throws on the first one
 * missing, so callers never receive a binding with absent views.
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

public final class HabitStaticMostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mostItemIconIv1;

  @NonNull
  public final TextView mostItemNameTv1;

  @NonNull
  public final TextView mostItemTimeTv1;

  private HabitStaticMostItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mostItemIconIv1, @NonNull TextView mostItemNameTv1,
      @NonNull TextView mostItemTimeTv1) {
    this.rootView = rootView;
    this.mostItemIconIv1 = mostItemIconIv1;
    this.mostItemNameTv1 = mostItemNameTv1;
    this.mostItemTimeTv1 = mostItemTimeTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitStaticMostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the item root; attaching is a separate
   * addView step, which throws NullPointerException if requested with a null parent.
   */
  @NonNull
  public static HabitStaticMostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_static_most_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitStaticMostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With most_item_icon_iv1 present but most_item_name_tv1 absent, id is R.id.most_item_name_tv1
    // at the break, most_item_time_tv1 is never searched, and the exception names the absent ID.
    missingId: {
      id = R.id.most_item_icon_iv1;
      ImageView mostItemIconIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mostItemIconIv1 == null) {
        break missingId;
      }

      id = R.id.most_item_name_tv1;
      TextView mostItemNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mostItemNameTv1 == null) {
        break missingId;
      }

      id = R.id.most_item_time_tv1;
      TextView mostItemTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mostItemTimeTv1 == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new HabitStaticMostItemBinding((LinearLayout) rootView, mostItemIconIv1,
          mostItemNameTv1, mostItemTimeTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
