/*
 * Binds the view_memo_search_empty layout: a RelativeLayout root with one required ImageView. The
 * root also doubles as the flParent field, so bind looks up only the image. A missing image raises
 * a NullPointerException that names its id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ViewMemoSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Same object as the root and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout flParent;

  private ViewMemoSearchEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImg, @NonNull RelativeLayout flParent) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes yield no LayoutParams; the caller supplies them
   * when adding it.
   */
  @NonNull
  public static ViewMemoSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemoSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_memo_search_empty, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemoSearchEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it can never trigger the missing-view
      // path.
      RelativeLayout flParent = (RelativeLayout) rootView;

      return new ViewMemoSearchEmptyBinding((RelativeLayout) rootView, emptyImg, flParent);
    }
    // Only empty_img can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
