/*
 * Gives typed access to the views of one habit_detail_evaluate_item row. inflate builds the layout
 * and hands its root to bind. bind resolves each of the six required ids in turn and only then
 * constructs the binding. The first absent id ends binding with a NullPointerException that names
 * it, and a root that is not a RelativeLayout fails the final cast.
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

public final class HabitDetailEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * topView and bottomView are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView evaIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topView;

  private HabitDetailEvaluateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull TextView contentTv, @NonNull ImageView evaIcon,
      @NonNull ImageView ivIcon, @NonNull TextView timeTv, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentTv = contentTv;
    this.evaIcon = evaIcon;
    this.ivIcon = ivIcon;
    this.timeTv = timeTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDetailEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ size attributes are not turned into layout
    // parameters. The caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDetailEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_detail_evaluate_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDetailEvaluateItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.eva_icon;
      ImageView evaIcon = ViewBindings.findChildViewById(rootView, id);
      if (evaIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // evaIcon and ivIcon share a type, and so do contentTv and timeTv, so the argument order
      // must follow the constructor's. A swap would compile and bind the wrong views.
      return new HabitDetailEvaluateItemBinding((RelativeLayout) rootView, bottomView, contentTv,
          evaIcon, ivIcon, timeTv, topView);
    }
    // Example: if bottom_view and content_tv resolve but eva_icon is missing, id still holds
    // R.id.eva_icon, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
