/*
 * Gives typed access to the seven child views of the habit_static_day_list_item layout under its
 * RelativeLayout root: the Views topView and bottomView, three ImageViews and two TextViews.
 * inflate builds the layout and hands the root to bind, which resolves each ID in a fixed order
 * and only then calls the private constructor, so the fields are final and none is null. Any
 * absent child aborts the whole binding with an exception naming it.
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

public final class HabitStaticDayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView evaIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private HabitStaticDayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull ImageView evaIcon, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull View topView, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.evaIcon = evaIcon;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.topView = topView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitStaticDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the inflater returns its own root; addView attaches it
   * afterwards when attachToParent is true, and throws NullPointerException if parent is null.
   */
  @NonNull
  public static HabitStaticDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_static_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitStaticDayListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is bottom_view, eva_icon, iv_icon, iv_status, top_view, tv_name, tv_time; a break
    // leaves the failing ID in id and skips the rest. For example, with iv_status absent, three
    // views are found, id becomes R.id.iv_status and the message names it.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root other than a RelativeLayout.
      return new HabitStaticDayListItemBinding((RelativeLayout) rootView, bottomView, evaIcon,
          ivIcon, ivStatus, topView, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
