/*
 * Wraps the item_applet_team layout, whose root is itself a RecyclerView with no child views
 * bound, so bind only checks for null and casts.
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

public final class ItemAppletTeamBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemAppletTeamBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppletTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppletTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so parent supplies only layout params. Attaching
    // happens through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_applet_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppletTeamBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so this null check is the only validation. A root that is not a
    // RecyclerView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemAppletTeamBinding((RecyclerView) rootView);
  }
}
