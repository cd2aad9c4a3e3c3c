/*
 * Gives typed access to the appwidget_memo_head layout: a RelativeLayout root with a logo, camera,
 * sync and video icons, a name label, and add-schedule and setting icons. The inflate overloads
 * build the view tree and pass it to bind. bind looks up all seven children by id in a fixed order
 * and throws at the first one that is missing. titleBar is the root itself, so getRoot() and
 * titleBar return one object. Apart from these references, the binding holds no state.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class AppwidgetMemoHeadBinding implements ViewBinding {
  /**
   * Shared with titleBar; bind passes the same root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appwidgetCalendarHeadLogo;

  @NonNull
  public final ImageView appwidgetMemoHeadCameraIv;

  @NonNull
  public final TextView appwidgetMemoHeadNameTv;

  @NonNull
  public final ImageView appwidgetMemoHeadSyncIv;

  @NonNull
  public final ImageView appwidgetMemoHeadVideoIv;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Filled by casting the root view, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so instances exist only after bind has checked all seven looked-up views.
   */
  private AppwidgetMemoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appwidgetCalendarHeadLogo, @NonNull ImageView appwidgetMemoHeadCameraIv,
      @NonNull TextView appwidgetMemoHeadNameTv, @NonNull ImageView appwidgetMemoHeadSyncIv,
      @NonNull ImageView appwidgetMemoHeadVideoIv, @NonNull ImageView ivAddSchedule,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.appwidgetCalendarHeadLogo = appwidgetCalendarHeadLogo;
    this.appwidgetMemoHeadCameraIv = appwidgetMemoHeadCameraIv;
    this.appwidgetMemoHeadNameTv = appwidgetMemoHeadNameTv;
    this.appwidgetMemoHeadSyncIv = appwidgetMemoHeadSyncIv;
    this.appwidgetMemoHeadVideoIv = appwidgetMemoHeadVideoIv;
    this.ivAddSchedule = ivAddSchedule;
    this.ivSetting = ivSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMemoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMemoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.appwidget_memo_head, parent, false);
    // The view is added by hand; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMemoHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the listed order, so the first missing view in that order is reported; for
    // example, with camera and video icons both absent, the error names
    // appwidget_memo_head_camera_iv.
    missingId: {
      id = R.id.appwidget_calendar_head_logo;
      ImageView appwidgetCalendarHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadLogo == null) {
        break missingId;
      }

      id = R.id.appwidget_memo_head_camera_iv;
      ImageView appwidgetMemoHeadCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMemoHeadCameraIv == null) {
        break missingId;
      }

      id = R.id.appwidget_memo_head_name_tv;
      TextView appwidgetMemoHeadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMemoHeadNameTv == null) {
        break missingId;
      }

      id = R.id.appwidget_memo_head_sync_iv;
      ImageView appwidgetMemoHeadSyncIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMemoHeadSyncIv == null) {
        break missingId;
      }

      id = R.id.appwidget_memo_head_video_iv;
      ImageView appwidgetMemoHeadVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMemoHeadVideoIv == null) {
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

      // Reached only when all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new AppwidgetMemoHeadBinding((RelativeLayout) rootView, appwidgetCalendarHeadLogo,
          appwidgetMemoHeadCameraIv, appwidgetMemoHeadNameTv, appwidgetMemoHeadSyncIv,
          appwidgetMemoHeadVideoIv, ivAddSchedule, ivSetting, titleBar);
    }
    // The resource name of the failed id gives a readable message in place of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
