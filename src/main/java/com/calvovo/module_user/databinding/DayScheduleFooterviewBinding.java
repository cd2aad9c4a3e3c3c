/*
 * Binds the day_schedule_footerview layout: one text view flanked by two plain views, all
 * required, under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * resolves each child once and fails fast, naming the first id it cannot find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DayScheduleFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private DayScheduleFooterviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotice,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayScheduleFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayScheduleFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when asked for, so bind
    // always gets the footer's own LinearLayout root.
    View root = inflater.inflate(R.layout.day_schedule_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayScheduleFooterviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Order is tv_notice, view_left, view_right: if view_left is absent, the message names
    // view_left and view_right is never searched.
    missingId: {
      id = R.id.tv_notice;
      // The search is limited to rootView's subtree, so the same tv_notice id used in another
      // layout does not interfere.
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element really is a LinearLayout; otherwise the cast
      // throws ClassCastException.
      return new DayScheduleFooterviewBinding((LinearLayout) rootView, tvNotice, viewLeft,
          viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
