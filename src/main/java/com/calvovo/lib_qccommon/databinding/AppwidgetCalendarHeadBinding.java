/*
 * Gives typed access to the views of the appwidget_calendar_head layout: a RelativeLayout root
 * holding a date row, left and right arrow icons, a logo, a sync icon, a name label, add-schedule
 * and setting icons, and a month label. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and throws if one is absent, so every public field of a
 * returned binding has been checked for null. titleBar and getRoot() return the same root object.
 * The binding keeps only these view references and no other state.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class AppwidgetCalendarHeadBinding implements ViewBinding {
  /**
   * Root handed out by getRoot(); bind stores this same object in titleBar as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appwidgetCalendarDateLl;

  @NonNull
  public final ImageView appwidgetCalendarHeadLeftIv;

  @NonNull
  public final ImageView appwidgetCalendarHeadLogo;

  @NonNull
  public final ImageView appwidgetCalendarHeadRightIv;

  @NonNull
  public final ImageView appwidgetCalendarHeadSyncIv;

  @NonNull
  public final TextView appwidgetCalendarWidgetnameTv;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Not found by id: bind fills it by casting the root view itself to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private AppwidgetCalendarHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appwidgetCalendarDateLl, @NonNull ImageView appwidgetCalendarHeadLeftIv,
      @NonNull ImageView appwidgetCalendarHeadLogo, @NonNull ImageView appwidgetCalendarHeadRightIv,
      @NonNull ImageView appwidgetCalendarHeadSyncIv, @NonNull TextView appwidgetCalendarWidgetnameTv,
      @NonNull ImageView ivAddSchedule, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.appwidgetCalendarDateLl = appwidgetCalendarDateLl;
    this.appwidgetCalendarHeadLeftIv = appwidgetCalendarHeadLeftIv;
    this.appwidgetCalendarHeadLogo = appwidgetCalendarHeadLogo;
    this.appwidgetCalendarHeadRightIv = appwidgetCalendarHeadRightIv;
    this.appwidgetCalendarHeadSyncIv = appwidgetCalendarHeadSyncIv;
    this.appwidgetCalendarWidgetnameTv = appwidgetCalendarWidgetnameTv;
    this.ivAddSchedule = ivAddSchedule;
    this.ivSetting = ivSetting;
    this.titleBar = titleBar;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view starts detached.
   */
  @NonNull
  public static AppwidgetCalendarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.appwidget_calendar_head, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below, so when several children are missing, the first one in
   * that order is reported.
   */
  @NonNull
  public static AppwidgetCalendarHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block never ends by falling through: it either returns a binding or breaks out, and then
    // id still holds the lookup that failed.
    missingId: {
      id = R.id.appwidget_calendar_date_ll;
      LinearLayout appwidgetCalendarDateLl = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarDateLl == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_head_left_iv;
      ImageView appwidgetCalendarHeadLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadLeftIv == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_head_logo;
      ImageView appwidgetCalendarHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadLogo == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_head_right_iv;
      ImageView appwidgetCalendarHeadRightIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadRightIv == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_head_sync_iv;
      ImageView appwidgetCalendarHeadSyncIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadSyncIv == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_widgetname_tv;
      TextView appwidgetCalendarWidgetnameTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarWidgetnameTv == null) {
        break missingId;
      }

      id = R.id.iv_add_schedule;
      ImageView ivAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSchedule == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Reached only after eight lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new AppwidgetCalendarHeadBinding((RelativeLayout) rootView, appwidgetCalendarDateLl,
          appwidgetCalendarHeadLeftIv, appwidgetCalendarHeadLogo, appwidgetCalendarHeadRightIv,
          appwidgetCalendarHeadSyncIv, appwidgetCalendarWidgetnameTv, ivAddSchedule, ivSetting,
          titleBar, tvMonth);
    }
    // Turns the numeric id into its resource name, so the message names the view; if the month
    // label is absent, for example, the name ends in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
