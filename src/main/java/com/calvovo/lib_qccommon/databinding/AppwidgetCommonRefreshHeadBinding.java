/*
 * Gives typed access to the appwidget_common_refresh_head layout: a RelativeLayout root with a
 * logo, a sync icon, a name label and a setting icon. The inflate overloads build the tree and
 * pass it to bind. bind looks up the four children by id in a fixed order and throws, naming the
 * first one that is missing. titleBar is not looked up but is the root itself, so it is the same
 * object getRoot() returns.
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

public final class AppwidgetCommonRefreshHeadBinding implements ViewBinding {
  /**
   * Same object as titleBar; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appwidgetCalendarHeadLogo;

  @NonNull
  public final ImageView appwidgetCalendarHeadSyncIv;

  @NonNull
  public final TextView appwidgetCommonRefreshNameTv;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private AppwidgetCommonRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appwidgetCalendarHeadLogo, @NonNull ImageView appwidgetCalendarHeadSyncIv,
      @NonNull TextView appwidgetCommonRefreshNameTv, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.appwidgetCalendarHeadLogo = appwidgetCalendarHeadLogo;
    this.appwidgetCalendarHeadSyncIv = appwidgetCalendarHeadSyncIv;
    this.appwidgetCommonRefreshNameTv = appwidgetCommonRefreshNameTv;
    this.ivSetting = ivSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCommonRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCommonRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.appwidget_common_refresh_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCommonRefreshHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // On break, id holds the failed lookup; for example, if the name label is absent, id is
    // appwidget_common_refresh_name_tv.
    missingId: {
      id = R.id.appwidget_calendar_head_logo;
      ImageView appwidgetCalendarHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadLogo == null) {
        break missingId;
      }

      id = R.id.appwidget_calendar_head_sync_iv;
      ImageView appwidgetCalendarHeadSyncIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarHeadSyncIv == null) {
        break missingId;
      }

      id = R.id.appwidget_common_refresh_name_tv;
      TextView appwidgetCommonRefreshNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCommonRefreshNameTv == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Cast only after the four lookups succeed; a root of another type throws ClassCastException
      // here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new AppwidgetCommonRefreshHeadBinding((RelativeLayout) rootView,
          appwidgetCalendarHeadLogo, appwidgetCalendarHeadSyncIv, appwidgetCommonRefreshNameTv,
          ivSetting, titleBar);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
