/*
 * Binds the activity_daily_loading_setting layout. inflate builds the tree and hands its root to
 * bind, which looks up five child views by id: two LinearLayouts, a SwitchButton and two
 * TextViews. bind stores them with the root cast to LinearLayout. Lookups run in field order and
 * stop at the first id with no view, which is reported in a NullPointerException, so a returned
 * binding has no null fields.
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

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

public final class ActivityDailyLoadingSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlContentType;

  @NonNull
  public final LinearLayout qcLlFunction;

  @NonNull
  public final SwitchButton qcSbDailyLoading;

  @NonNull
  public final TextView qcTvShowContent;

  @NonNull
  public final TextView qcTvShowType;

  private ActivityDailyLoadingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlContentType, @NonNull LinearLayout qcLlFunction,
      @NonNull SwitchButton qcSbDailyLoading, @NonNull TextView qcTvShowContent,
      @NonNull TextView qcTvShowType) {
    this.rootView = rootView;
    this.qcLlContentType = qcLlContentType;
    this.qcLlFunction = qcLlFunction;
    this.qcSbDailyLoading = qcSbDailyLoading;
    this.qcTvShowContent = qcTvShowContent;
    this.qcTvShowType = qcTvShowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLoadingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLoadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_loading_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLoadingSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.qc_ll_content_type;
      LinearLayout qcLlContentType = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContentType == null) {
        break missingId;
      }

      id = R.id.qc_ll_function;
      LinearLayout qcLlFunction = ViewBindings.findChildViewById(rootView, id);
      if (qcLlFunction == null) {
        break missingId;
      }

      id = R.id.qc_sb_daily_loading;
      // Declared as SwitchButton, so the view with this id must be that class or a subclass.
      // findChildViewById's result is cast on assignment, and a view of another type fails here
      // with ClassCastException rather than at the null check.
      SwitchButton qcSbDailyLoading = ViewBindings.findChildViewById(rootView, id);
      if (qcSbDailyLoading == null) {
        break missingId;
      }

      id = R.id.qc_tv_show_content;
      TextView qcTvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShowContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_show_type;
      TextView qcTvShowType = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShowType == null) {
        break missingId;
      }

      return new ActivityDailyLoadingSettingBinding((LinearLayout) rootView, qcLlContentType,
          qcLlFunction, qcSbDailyLoading, qcTvShowContent, qcTvShowType);
    }
    // Reached only by a break, with id holding the lookup that returned null. For example, a
    // layout without qc_tv_show_type passes the first four lookups and is reported under that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
