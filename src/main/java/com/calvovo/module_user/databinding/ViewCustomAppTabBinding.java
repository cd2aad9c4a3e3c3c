/*
 * Binds view_custom_app_tab, holding its FrameLayout root and a SwipeRecyclerView from the
 * com.yanzhenjie.recyclerview library. inflate builds the tree and calls bind. bind fetches that
 * one child by ID and throws a NullPointerException naming the ID when it is not found.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewCustomAppTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as SwipeRecyclerView, so the view with this ID must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView qcRvTab;

  private ViewCustomAppTabBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRecyclerView qcRvTab) {
    this.rootView = rootView;
    this.qcRvTab = qcRvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the parent only shapes layout params. The later addView needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_app_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qc_rv_tab;
      SwipeRecyclerView qcRvTab = ViewBindings.findChildViewById(rootView, id);
      if (qcRvTab == null) {
        break missingId;
      }

      return new ViewCustomAppTabBinding((FrameLayout) rootView, qcRvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
