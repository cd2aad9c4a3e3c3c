/*
 * Holds typed references to the views of the fragment_add_or_edit_app layout: a LinearLayout root
 * with two RecyclerViews, two SmartRefreshHorizontal views, five TextViews and a ViewFlipper.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * by calling bind directly on a root that is already inflated. bind finds every child by ID before
 * the private constructor runs, so a built instance never holds a null view. The class keeps no
 * state beyond these final references.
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
import com.calvovo.module_user.widght.refreshlayout.SmartRefreshHorizontal;

public final class FragmentAddOrEditAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvApp;

  @NonNull
  public final RecyclerView qcRvOther;

  @NonNull
  public final SmartRefreshHorizontal qcSrhApp;

  @NonNull
  public final SmartRefreshHorizontal qcSrhOther;

  @NonNull
  public final TextView qcTvApp;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvOther;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final ViewFlipper qcVfApp;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentAddOrEditAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvApp, @NonNull RecyclerView qcRvOther,
      @NonNull SmartRefreshHorizontal qcSrhApp, @NonNull SmartRefreshHorizontal qcSrhOther,
      @NonNull TextView qcTvApp, @NonNull TextView qcTvCancel, @NonNull TextView qcTvConfirm,
      @NonNull TextView qcTvOther, @NonNull TextView qcTvTitle, @NonNull ViewFlipper qcVfApp) {
    this.rootView = rootView;
    this.qcRvApp = qcRvApp;
    this.qcRvOther = qcRvOther;
    this.qcSrhApp = qcSrhApp;
    this.qcSrhOther = qcSrhOther;
    this.qcTvApp = qcTvApp;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvOther = qcTvOther;
    this.qcTvTitle = qcTvTitle;
    this.qcVfApp = qcVfApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrEditAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrEditAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters, and
    // attaching happens separately below so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_or_edit_app, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrEditAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view; because the checks run in a fixed order, a layout lacking both qc_tv_cancel
    // and qc_tv_confirm reports only qc_tv_cancel.
    missingId: {
      id = R.id.qc_rv_app;
      RecyclerView qcRvApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvApp == null) {
        break missingId;
      }

      id = R.id.qc_rv_other;
      RecyclerView qcRvOther = ViewBindings.findChildViewById(rootView, id);
      if (qcRvOther == null) {
        break missingId;
      }

      id = R.id.qc_srh_app;
      SmartRefreshHorizontal qcSrhApp = ViewBindings.findChildViewById(rootView, id);
      if (qcSrhApp == null) {
        break missingId;
      }

      id = R.id.qc_srh_other;
      SmartRefreshHorizontal qcSrhOther = ViewBindings.findChildViewById(rootView, id);
      if (qcSrhOther == null) {
        break missingId;
      }

      id = R.id.qc_tv_app;
      TextView qcTvApp = ViewBindings.findChildViewById(rootView, id);
      if (qcTvApp == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.qc_tv_other;
      TextView qcTvOther = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOther == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_vf_app;
      ViewFlipper qcVfApp = ViewBindings.findChildViewById(rootView, id);
      if (qcVfApp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentAddOrEditAppBinding((LinearLayout) rootView, qcRvApp, qcRvOther, qcSrhApp,
          qcSrhOther, qcTvApp, qcTvCancel, qcTvConfirm, qcTvOther, qcTvTitle, qcVfApp);
    }
    // getResourceName returns the full package:type/entry name, ending in id/qc_vf_app for
    // example, so the message identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
