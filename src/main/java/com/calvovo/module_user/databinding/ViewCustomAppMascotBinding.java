/*
 * Binds view_custom_app_mascot, holding its FrameLayout root and the one RecyclerView found
 * beneath it. inflate creates the tree and calls bind, which looks up that single ID and throws a
 * NullPointerException naming it when it is absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ViewCustomAppMascotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView qcRvMascot;

  private ViewCustomAppMascotBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView qcRvMascot) {
    this.rootView = rootView;
    this.qcRvMascot = qcRvMascot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppMascotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppMascotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attachment is done by addView below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_app_mascot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppMascotBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qc_rv_mascot;
      RecyclerView qcRvMascot = ViewBindings.findChildViewById(rootView, id);
      if (qcRvMascot == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a FrameLayout fails
      // here with ClassCastException.
      return new ViewCustomAppMascotBinding((FrameLayout) rootView, qcRvMascot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
