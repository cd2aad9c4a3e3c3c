/*
 * Binds the footer layout of the shortcut center: a LinearLayout root containing a
 * FullVerticalRecyclerView and a text view. The inflate overloads inflate the layout and delegate
 * to bind, which finds both children by ID. bind returns a binding only when both exist and
 * otherwise throws an exception naming the absent one. Anything that fills the list or handles the
 * text view works through the public fields.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_main.R;

/**
 * 快捷中心 自定义RecyclerView
 *
 */
public final class FastManagermentFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullVerticalRecyclerView qcRvMoreApp;

  @NonNull
  public final TextView qcTvMore;

  private FastManagermentFootBinding(@NonNull LinearLayout rootView,
      @NonNull FullVerticalRecyclerView qcRvMoreApp, @NonNull TextView qcTvMore) {
    this.rootView = rootView;
    this.qcRvMoreApp = qcRvMoreApp;
    this.qcTvMore = qcTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastManagermentFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params. The root is added to the parent by addView when
   * attachToParent is true, before the two children are bound.
   */
  @NonNull
  public static FastManagermentFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_managerment_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler view is looked up first. If it is missing, the text view is not checked and the
   * error names qc_rv_more_app.
   */
  @NonNull
  public static FastManagermentFootBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.qc_rv_more_app;
      FullVerticalRecyclerView qcRvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvMoreApp == null) {
        break missingId;
      }

      id = R.id.qc_tv_more;
      TextView qcTvMore = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be of that type.
      return new FastManagermentFootBinding((LinearLayout) rootView, qcRvMoreApp, qcTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
