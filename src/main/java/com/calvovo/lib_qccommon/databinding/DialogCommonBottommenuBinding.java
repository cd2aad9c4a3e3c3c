/*
 * Binds a layout whose NestedScrollView root holds a Button and a RecyclerView, exposing both as
 * typed fields. Both inflate overloads end in bind. bind looks up the two children in order and
 * throws NullPointerException naming the first absent ID, so each field of a returned instance
 * refers to a real view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogCommonBottommenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvMenu;

  private DialogCommonBottommenuBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancel, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The manual addView then
    // attaches only on request, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.dialog_common_bottommenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottommenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With btn_cancel present and rv_menu missing, the break
    // leaves id at R.id.rv_menu, and the message names it.
    missingId:
    {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, otherwise ClassCastException.
      return new DialogCommonBottommenuBinding((NestedScrollView) rootView, btnCancel, rvMenu);
    }
    // Converts the failed int ID to a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
