/*
 * Binds view_custom_app_nameplate to a FrameLayout root and a single RecyclerView child. Both
 * inflate overloads end in bind. bind resolves R.id.qc_rv_nameplate under the root and either
 * returns the binding or throws a NullPointerException carrying that resource name.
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

public final class ViewCustomAppNameplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView qcRvNameplate;

  private ViewCustomAppNameplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView qcRvNameplate) {
    this.rootView = rootView;
    this.qcRvNameplate = qcRvNameplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes are not turned into
    // layout params for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_app_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppNameplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qc_rv_nameplate;
      RecyclerView qcRvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcRvNameplate == null) {
        break missingId;
      }

      // The unchecked cast needs a FrameLayout as the layout's root; any other type throws
      // ClassCastException here.
      return new ViewCustomAppNameplateBinding((FrameLayout) rootView, qcRvNameplate);
    }
    // Only reachable through the break above, when the lookup returned null; id then holds
    // R.id.qc_rv_nameplate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
