/*
 * Holds typed references to the five child views of the app_widget_habit layout plus its
 * FrameLayout root. Both inflate overloads end in bind, which looks each child up by id, checks it
 * is present and builds the holder through the private constructor; getRoot then hands back the
 * root.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class AppWidgetHabitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appwidgetCountDownLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final GridView lvCountdown;

  @NonNull
  public final FrameLayout qcLlContent;

  @NonNull
  public final ImageView scheduleAppwidgetBgIv;

  /**
   * Private, so an instance exists only after bind has found every view; none of the fields can be
   * null.
   */
  private AppWidgetHabitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appwidgetCountDownLayout, @NonNull TextView emptyTv,
      @NonNull GridView lvCountdown, @NonNull FrameLayout qcLlContent,
      @NonNull ImageView scheduleAppwidgetBgIv) {
    this.rootView = rootView;
    this.appwidgetCountDownLayout = appwidgetCountDownLayout;
    this.emptyTv = emptyTv;
    this.lvCountdown = lvCountdown;
    this.qcLlContent = qcLlContent;
    this.scheduleAppwidgetBgIv = scheduleAppwidgetBgIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and the view is added below instead, so parent only
    // supplies layout params; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.app_widget_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetHabitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that a break leaves it holding the id that failed;
    // lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.appwidget_count_down_layout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than reaching the missing-view error.
      LinearLayout appwidgetCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountDownLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.lv_countdown;
      GridView lvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (lvCountdown == null) {
        break missingId;
      }

      id = R.id.qc_ll_content;
      FrameLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContent == null) {
        break missingId;
      }

      id = R.id.schedule_appwidget_bg_iv;
      ImageView scheduleAppwidgetBgIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppwidgetBgIv == null) {
        break missingId;
      }

      return new AppWidgetHabitBinding((FrameLayout) rootView, appwidgetCountDownLayout, emptyTv,
          lvCountdown, qcLlContent, scheduleAppwidgetBgIv);
    }
    // Reached only by a break; getResourceName maps the id back to a name of the form
    // package:id/entry, so a missing empty_tv ends the message with id/empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
