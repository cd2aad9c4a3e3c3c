/*
 * Gives typed access to the views of layout_more_folder_popwindow: a root LinearLayout and one
 * RecyclerView. Both inflate overloads inflate the layout detached and pass it to bind. bind
 * resolves the RecyclerView once and throws if it is absent, so callers never repeat view lookups.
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

public final class LayoutMoreFolderPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvFold;

  private LayoutMoreFolderPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView lvFold) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvFold = lvFold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params only. The view is added
   * afterwards when requested, so a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutMoreFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_folder_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreFolderPopwindowBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException, before the child lookup runs.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lv_fold;
      RecyclerView lvFold = ViewBindings.findChildViewById(rootView, id);
      if (lvFold == null) {
        break missingId;
      }

      return new LayoutMoreFolderPopwindowBinding((LinearLayout) rootView, llRoot, lvFold);
    }
    // id still holds the lookup that returned null, so the exception message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
