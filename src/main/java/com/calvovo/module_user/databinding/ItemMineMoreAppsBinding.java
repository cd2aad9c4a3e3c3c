/*
 * Binds item_mine_more_apps, a FrameLayout whose only required child is a RecyclerView. The
 * inflate overloads pass the root to bind, which throws naming rvAppItems if it is missing.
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

public final class ItemMineMoreAppsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view; bind attaches no adapter or layout manager, so the caller must set them.
   */
  @NonNull
  public final RecyclerView rvAppItems;

  private ItemMineMoreAppsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAppItems) {
    this.rootView = rootView;
    this.rvAppItems = rvAppItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params. Attaching separately keeps the
    // returned root as the FrameLayout.
    View root = inflater.inflate(R.layout.item_mine_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoreAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rvAppItems;
      RecyclerView rvAppItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAppItems == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise it throws ClassCastException.
      return new ItemMineMoreAppsBinding((FrameLayout) rootView, rvAppItems);
    }
    // With a single lookup, id always equals R.id.rvAppItems when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
