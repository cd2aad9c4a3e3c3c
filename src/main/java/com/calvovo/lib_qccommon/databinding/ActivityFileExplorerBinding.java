/*
 * Wraps the activity_file_explorer layout: a LinearLayout root holding an included title bar and a
 * RecyclerView. inflate creates the tree and hands its root to bind. bind resolves the title bar
 * into its own nested binding object and finds the list by id. The resulting object holds both in
 * final fields alongside the root.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;

public final class ActivityFileExplorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Reach the title bar's own views through it, and its root view
   * through its getRoot.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityFileExplorerBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag, followed by a manual addView, keeps bind working on this layout's root even
    // when a parent is supplied. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileExplorerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_titleBar;
      // Looked up as a plain View because it is only the root of the included layout. Its class is
      // checked when the nested binding wraps it.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup. Whatever the nested bind checks is therefore
      // evaluated first.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivityFileExplorerBinding((LinearLayout) rootView, binding_baseTitleBar,
          mRecyclerView);
    }
    // Reports the first id that was missing in lookup order, either base_titleBar or
    // mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
