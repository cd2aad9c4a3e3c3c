/*
 * Binds the layout_xiaoxu_applet_preview view tree, exposing six TextViews (add memo, add other,
 * add schedule, all, help, suggestion) under a LinearLayout root. The inflate overloads create the
 * tree from the layout resource and pass its root to bind. bind looks up each TextView by id in
 * declaration order and constructs the binding only when all six exist. A missing view stops the
 * lookups and raises a NullPointerException naming that view's resource id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * 小部件预览
 */
public final class LayoutXiaoxuAppletPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvAddMemo;

  @NonNull
  public final TextView qcTvAddOther;

  @NonNull
  public final TextView qcTvAddSchedule;

  @NonNull
  public final TextView qcTvAll;

  @NonNull
  public final TextView qcTvHelp;

  @NonNull
  public final TextView qcTvSuggestion;

  private LayoutXiaoxuAppletPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcTvAddMemo, @NonNull TextView qcTvAddOther,
      @NonNull TextView qcTvAddSchedule, @NonNull TextView qcTvAll, @NonNull TextView qcTvHelp,
      @NonNull TextView qcTvSuggestion) {
    this.rootView = rootView;
    this.qcTvAddMemo = qcTvAddMemo;
    this.qcTvAddOther = qcTvAddOther;
    this.qcTvAddSchedule = qcTvAddSchedule;
    this.qcTvAll = qcTvAll;
    this.qcTvHelp = qcTvHelp;
    this.qcTvSuggestion = qcTvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiaoxuAppletPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiaoxuAppletPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.layout_xiaoxu_applet_preview, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiaoxuAppletPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out here, leaving id set to the lookup that failed; later views
    // are not searched.
    missingId: {
      id = R.id.qc_tv_add_memo;
      TextView qcTvAddMemo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAddMemo == null) {
        break missingId;
      }

      id = R.id.qc_tv_add_other;
      TextView qcTvAddOther = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAddOther == null) {
        break missingId;
      }

      id = R.id.qc_tv_add_schedule;
      TextView qcTvAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAddSchedule == null) {
        break missingId;
      }

      id = R.id.qc_tv_all;
      TextView qcTvAll = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAll == null) {
        break missingId;
      }

      id = R.id.qc_tv_help;
      TextView qcTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHelp == null) {
        break missingId;
      }

      id = R.id.qc_tv_suggestion;
      TextView qcTvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSuggestion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new LayoutXiaoxuAppletPreviewBinding((LinearLayout) rootView, qcTvAddMemo,
          qcTvAddOther, qcTvAddSchedule, qcTvAll, qcTvHelp, qcTvSuggestion);
    }
    // Turns the numeric id into its resource name; for example, when only qc_tv_help is absent,
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
