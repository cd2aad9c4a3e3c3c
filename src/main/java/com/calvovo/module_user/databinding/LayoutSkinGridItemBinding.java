/*
 * Binds the layout_skin_grid_item layout, a LinearLayout root holding a single RecyclerView, to a
 * typed holder. inflate builds the root, adds it to a parent only when asked, and then defers to
 * bind. bind finds the RecyclerView by id or throws, naming the missing id. Callers set the
 * adapter and layout manager on the exposed RecyclerView field.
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

public final class LayoutSkinGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcGridRv;

  private LayoutSkinGridItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSkinGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root; a parent, if given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_skin_grid_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinGridItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // A missing RecyclerView breaks out to the throw below, with id set for the message.
    missingId: {
      id = R.id.qc_grid_rv;
      RecyclerView qcGridRv = ViewBindings.findChildViewById(rootView, id);
      if (qcGridRv == null) {
        break missingId;
      }

      // The cast expects the root of the given view to be a LinearLayout.
      return new LayoutSkinGridItemBinding((LinearLayout) rootView, qcGridRv);
    }
    // The message uses the readable resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
