/*
 * Wraps the views of the activity_base_search layout in one object, so callers reach each widget
 * through a typed final field instead of doing their own lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves nine child IDs in a fixed order and throws when the
 * first one is missing. The private constructor is called only from bind, so every instance holds
 * all nine views.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityBaseSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout lyCoustom;

  @NonNull
  public final LinearLayout lyRootView;

  @NonNull
  public final EditText qcEtSearch;

  @NonNull
  public final RecyclerView qcRvResult;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final ImageView qcVClear;

  @NonNull
  public final LinearLayout searchContentLayout;

  private ActivityBaseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView btnLeft,
      @NonNull LinearLayout lyCoustom, @NonNull LinearLayout lyRootView,
      @NonNull EditText qcEtSearch, @NonNull RecyclerView qcRvResult,
      @NonNull TextView qcTvCancel, @NonNull ImageView qcVClear,
      @NonNull LinearLayout searchContentLayout) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnLeft = btnLeft;
    this.lyCoustom = lyCoustom;
    this.lyRootView = lyRootView;
    this.qcEtSearch = qcEtSearch;
    this.qcRvResult = qcRvResult;
    this.qcTvCancel = qcTvCancel;
    this.qcVClear = qcVClear;
    this.searchContentLayout = searchContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false keeps the root
    // unattached, so only the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, if both btn_left and qc_v_clear are absent, the lookups stop at btn_left and
    // that name is reported.
    missingId: {
      id = R.id.base_titleBar;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null for every ID when rootView is not a ViewGroup.
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ly_coustom;
      LinearLayout lyCoustom = ViewBindings.findChildViewById(rootView, id);
      if (lyCoustom == null) {
        break missingId;
      }

      id = R.id.ly_root_view;
      LinearLayout lyRootView = ViewBindings.findChildViewById(rootView, id);
      if (lyRootView == null) {
        break missingId;
      }

      id = R.id.qc_et_search;
      EditText qcEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (qcEtSearch == null) {
        break missingId;
      }

      id = R.id.qc_rv_result;
      RecyclerView qcRvResult = ViewBindings.findChildViewById(rootView, id);
      if (qcRvResult == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_v_clear;
      ImageView qcVClear = ViewBindings.findChildViewById(rootView, id);
      if (qcVClear == null) {
        break missingId;
      }

      id = R.id.search_content_layout;
      LinearLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityBaseSearchBinding((RelativeLayout) rootView, baseTitleBar, btnLeft,
          lyCoustom, lyRootView, qcEtSearch, qcRvResult, qcTvCancel, qcVClear, searchContentLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
