/*
 * Binds a layout whose NestedScrollView root holds a RelativeLayout title bar, a RecyclerView and
 * two text views, each exposed as a typed field. Inflation through either overload finishes in
 * bind. bind checks the four children in a fixed order and builds the object only when all are
 * present. Otherwise it throws NullPointerException with the first missing ID's resource name. The
 * instance stores only the view references.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogCommonBottomtitlemenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBottomtitlemenuBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvMenu = rvMenu;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomtitlemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomtitlemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while the root is
    // attached only by the addView below. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_common_bottomtitlemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomtitlemenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_title, rv_menu, tv_left, tv_title, and id is assigned before
    // each. If layout_title and rv_menu exist but tv_left does not, the break leaves id at
    // R.id.tv_left, and tv_title is never checked.
    missingId:
    {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new DialogCommonBottomtitlemenuBinding((NestedScrollView) rootView, layoutTitle,
          rvMenu, tvLeft, tvTitle);
    }
    // getResourceName turns the failed ID into its full name, so the exception shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
