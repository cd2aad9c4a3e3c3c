/*
 * Binds the item_app_sub layout, a FrameLayout root holding one TextView, to a typed reference.
 * inflate builds the tree and passes its root to bind, which finds the text view before
 * constructing the object.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ItemAppSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved once in bind and never refreshed; if the view is replaced in the hierarchy, this
   * reference still points at the old one.
   */
  @NonNull
  public final TextView qcTvSub;

  private ItemAppSubBinding(@NonNull FrameLayout rootView, @NonNull TextView qcTvSub) {
    this.rootView = rootView;
    this.qcTvSub = qcTvSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_tv_sub;
      TextView qcTvSub = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSub == null) {
        break missingId;
      }

      return new ItemAppSubBinding((FrameLayout) rootView, qcTvSub);
    }
    // With a single lookup, the only id that can reach here is qc_tv_sub, so a root with no such
    // descendant always throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
