/*
 * Binds the layout_app_managerment_more layout, a LinearLayout holding a RecyclerView and a title
 * text, to typed fields. Both inflate overloads end in bind, which finds the two children in order
 * and throws naming the first missing ID, so a returned binding always has both fields set.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class LayoutAppManagermentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvMoreApp;

  @NonNull
  public final TextView tvTitle;

  private LayoutAppManagermentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvMoreApp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qcRvMoreApp = qcRvMoreApp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppManagermentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppManagermentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the one optional attach is addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_app_managerment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppManagermentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.qc_rv_more_app;
      // The RecyclerView is checked before the title, so a layout lacking both reports
      // qc_rv_more_app.
      RecyclerView qcRvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (qcRvMoreApp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; any other type fails with
      // ClassCastException.
      return new LayoutAppManagermentMoreBinding((LinearLayout) rootView, qcRvMoreApp, tvTitle);
    }
    // The name has the package:type/entry form, so the message ends with the id/ entry of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
