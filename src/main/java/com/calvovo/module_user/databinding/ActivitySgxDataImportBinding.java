/*
 * Binds the activity_sgx_data_import layout's root LinearLayout, a RecyclerView and a TextView to
 * typed fields. inflate builds the tree and passes its root to bind, which checks both IDs in
 * order and throws on the first one missing.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ActivitySgxDataImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImportdata;

  @NonNull
  public final TextView tvImportAll;

  private ActivitySgxDataImportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImportdata, @NonNull TextView tvImportAll) {
    this.rootView = rootView;
    this.rvImportdata = rvImportdata;
    this.tvImportAll = tvImportAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgxDataImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgxDataImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_sgx_data_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgxDataImportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With only two IDs, a missing rv_importdata stops at the first check and tv_import_all is
    // never searched; if only tv_import_all is missing, id holds R.id.tv_import_all when the throw
    // runs.
    missingId: {
      id = R.id.rv_importdata;
      RecyclerView rvImportdata = ViewBindings.findChildViewById(rootView, id);
      if (rvImportdata == null) {
        break missingId;
      }

      id = R.id.tv_import_all;
      TextView tvImportAll = ViewBindings.findChildViewById(rootView, id);
      if (tvImportAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySgxDataImportBinding((LinearLayout) rootView, rvImportdata, tvImportAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
