/*
 * Inflates default_loading_layout directly into a required parent, then binds that parent as the
 * root and looks up the progressbar child beneath it. Unlike the detached bindings, the root here
 * is the caller's ViewGroup, so getRoot returns that parent.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class DefaultLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressbar;

  private DefaultLoadingLayoutBinding(@NonNull View rootView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent, which is what lets bind(parent)
    // find the progressbar under it.
    inflater.inflate(R.layout.default_loading_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progressbar;
      // The search covers the views under rootView. If parent holds no view with this id, the
      // NullPointerException below names R.id.progressbar.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new DefaultLoadingLayoutBinding(rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
