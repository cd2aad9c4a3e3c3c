/*
 * Binds the dialog_vertical_menu layout, whose root view is itself the single RecyclerView, so no
 * child lookup by id takes place. inflate creates the view and bind wraps it.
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

public final class DialogVerticalMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMenu;

  private DialogVerticalMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vertical_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalMenuBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the casts below let null through without failing, which
    // would otherwise store null in non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvMenu and the root are the same object. The cast throws ClassCastException if the root is
    // not a RecyclerView.
    RecyclerView rvMenu = (RecyclerView) rootView;

    return new DialogVerticalMenuBinding((RecyclerView) rootView, rvMenu);
  }
}
