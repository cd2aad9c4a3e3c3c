/*
 * Wraps the layout_app_more layout, whose root is a RecyclerView exposed both by getRoot and as
 * rvRoot. inflate creates the view and calls bind, which checks for null and casts; no child views
 * are looked up.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class LayoutAppMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRoot;

  private LayoutAppMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvRoot) {
    this.rootView = rootView;
    this.rvRoot = rvRoot;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvRoot is the root itself, so an adapter or layout manager set through either reference
    // applies to the same RecyclerView. A root that is not a RecyclerView fails this cast.
    RecyclerView rvRoot = (RecyclerView) rootView;

    return new LayoutAppMoreBinding((RecyclerView) rootView, rvRoot);
  }
}
