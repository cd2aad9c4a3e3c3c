/*
 * Gives typed access to layout_recycle_empty_white, a LinearLayout root with one TextView. Its
 * fields and bind steps match the other empty-state binding but inflate a different layout
 * resource. bind finds the TextView and reuses the root as llEmpty.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutRecycleEmptyWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Not looked up: bind assigns the root itself here, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private LayoutRecycleEmptyWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only, since attachToRoot is false, and receives the view through
   * addView when attachToParent is true. That path throws NullPointerException if parent is null.
   */
  @NonNull
  public static LayoutRecycleEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_empty_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleEmptyWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast after empty_text is found. A non-LinearLayout root fails here with
      // ClassCastException, not with the missing-view exception.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutRecycleEmptyWhiteBinding((LinearLayout) rootView, emptyText, llEmpty);
    }
    // id can only be R.id.empty_text at this point, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
