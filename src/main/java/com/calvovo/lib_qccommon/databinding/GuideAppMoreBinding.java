/*
 * Binds the guide_app_more layout: a ConstraintLayout root with a single required RecyclerView
 * child, rvAppMore. inflate creates the tree and defers to bind. bind finds the list by id and
 * returns the binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class GuideAppMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppMore;

  private GuideAppMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppMore) {
    this.rootView = rootView;
    this.rvAppMore = rvAppMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params here. Adding happens on the next line and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_app_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAppMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvAppMore;
      RecyclerView rvAppMore = ViewBindings.findChildViewById(rootView, id);
      if (rvAppMore == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root other than ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      return new GuideAppMoreBinding((ConstraintLayout) rootView, rvAppMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
