/*
 * Binds the activity_daily_loading_content_setting layout. inflate builds the tree and passes its
 * root to bind, which finds four child views by id in order: a RecyclerView, two TextViews and a
 * ViewFlipper. bind stores them with the root cast to LinearLayout. The first id with no view
 * stops the lookups and throws a NullPointerException naming it, so every field of a returned
 * binding is non-null.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityDailyLoadingContentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvCustomDailyLoading;

  @NonNull
  public final TextView qcTvCustom;

  @NonNull
  public final TextView qcTvDefault;

  @NonNull
  public final ViewFlipper qcVfContentType;

  private ActivityDailyLoadingContentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvCustomDailyLoading, @NonNull TextView qcTvCustom,
      @NonNull TextView qcTvDefault, @NonNull ViewFlipper qcVfContentType) {
    this.rootView = rootView;
    this.qcRvCustomDailyLoading = qcRvCustomDailyLoading;
    this.qcTvCustom = qcTvCustom;
    this.qcTvDefault = qcTvDefault;
    this.qcVfContentType = qcVfContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLoadingContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLoadingContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_loading_content_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLoadingContentSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks out to the throw after this block, with id still naming it. For
    // example, if qc_tv_default is absent, the first two lookups succeed and qc_vf_content_type is
    // never looked up.
    missingId: {
      id = R.id.qc_rv_custom_daily_loading;
      RecyclerView qcRvCustomDailyLoading = ViewBindings.findChildViewById(rootView, id);
      if (qcRvCustomDailyLoading == null) {
        break missingId;
      }

      id = R.id.qc_tv_custom;
      TextView qcTvCustom = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCustom == null) {
        break missingId;
      }

      id = R.id.qc_tv_default;
      TextView qcTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDefault == null) {
        break missingId;
      }

      id = R.id.qc_vf_content_type;
      ViewFlipper qcVfContentType = ViewBindings.findChildViewById(rootView, id);
      if (qcVfContentType == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityDailyLoadingContentSettingBinding((LinearLayout) rootView,
          qcRvCustomDailyLoading, qcTvCustom, qcTvDefault, qcVfContentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
