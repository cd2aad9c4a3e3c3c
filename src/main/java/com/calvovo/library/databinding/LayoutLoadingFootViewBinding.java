/*
 * Binds layout_loading_foot_view: a RelativeLayout root holding a LinearLayout llNoData and two
 * TextViews, tv_loading and tv_loaderror. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id, reuses the root for rlParent, and throws a
 * NullPointerException naming the first id not found.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class LayoutLoadingFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Alias of rootView, set in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvLoaderror;

  @NonNull
  public final TextView tvLoading;

  private LayoutLoadingFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvLoaderror, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rlParent = rlParent;
    this.tvLoaderror = tvLoaderror;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not parent; the addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.layout_loading_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFootViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before tv_loaderror is checked. The root needs no lookup because findChildViewById
      // searches only beneath it.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_loaderror;
      TextView tvLoaderror = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderror == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutLoadingFootViewBinding((RelativeLayout) rootView, llNoData, rlParent,
          tvLoaderror, tvLoading);
    }
    // Example: with llNoData and tv_loaderror present but tv_loading absent, id ends as
    // R.id.tv_loading and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
