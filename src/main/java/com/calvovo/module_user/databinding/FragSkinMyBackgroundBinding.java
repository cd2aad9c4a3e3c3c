/*
 * Binds the frag_skin_my_background layout, exposing its qc_grid_rv RecyclerView under a
 * LinearLayout root. Callers either inflate it, optionally attaching it to a parent, or bind an
 * existing tree. bind requires qc_grid_rv and throws NullPointerException naming it when it is
 * absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class FragSkinMyBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcGridRv;

  private FragSkinMyBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcGridRv) {
    this.rootView = rootView;
    this.qcGridRv = qcGridRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSkinMyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSkinMyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is handled separately below so that bind receives
    // this root rather than parent.
    View root = inflater.inflate(R.layout.frag_skin_my_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSkinMyBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qc_grid_rv;
      RecyclerView qcGridRv = ViewBindings.findChildViewById(rootView, id);
      if (qcGridRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragSkinMyBackgroundBinding((LinearLayout) rootView, qcGridRv);
    }
    // getResourceName may itself throw Resources.NotFoundException if id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
