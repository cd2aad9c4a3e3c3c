/*
 * Binds recycler_layout_child, which has the same six child ids as recycler_layout but types
 * practical_recycler as Customrecyclerview. The inflate overloads build the tree from
 * R.layout.recycler_layout_child and defer to bind, which finds each child in field order and only
 * then constructs the binding. A missing child ends in a NullPointerException naming its id, and
 * getRoot returns the FrameLayout root.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;
import com.calvovo.library.practicalrecyclerview.Customrecyclerview;

public final class RecyclerLayoutChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout practicalContent;

  @NonNull
  public final FrameLayout practicalEmpty;

  @NonNull
  public final FrameLayout practicalError;

  @NonNull
  public final FrameLayout practicalLoading;

  /**
   * Typed as Customrecyclerview, so the generic result of findChildViewById is cast to that class.
   * A plain RecyclerView with this id would throw ClassCastException in bind.
   */
  @NonNull
  public final Customrecyclerview practicalRecycler;

  @NonNull
  public final SwipeRefreshLayout practicalSwipeRefresh;

  private RecyclerLayoutChildBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout practicalContent, @NonNull FrameLayout practicalEmpty,
      @NonNull FrameLayout practicalError, @NonNull FrameLayout practicalLoading,
      @NonNull Customrecyclerview practicalRecycler,
      @NonNull SwipeRefreshLayout practicalSwipeRefresh) {
    this.rootView = rootView;
    this.practicalContent = practicalContent;
    this.practicalEmpty = practicalEmpty;
    this.practicalError = practicalError;
    this.practicalLoading = practicalLoading;
    this.practicalRecycler = practicalRecycler;
    this.practicalSwipeRefresh = practicalSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's result as the layout root; the explicit addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.recycler_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Stops at the first absent view, so later ids are not checked. With practical_empty and
    // practical_loading both missing, only practical_empty is reported.
    missingId: {
      id = R.id.practical_content;
      LinearLayout practicalContent = ViewBindings.findChildViewById(rootView, id);
      if (practicalContent == null) {
        break missingId;
      }

      id = R.id.practical_empty;
      FrameLayout practicalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (practicalEmpty == null) {
        break missingId;
      }

      id = R.id.practical_error;
      FrameLayout practicalError = ViewBindings.findChildViewById(rootView, id);
      if (practicalError == null) {
        break missingId;
      }

      id = R.id.practical_loading;
      FrameLayout practicalLoading = ViewBindings.findChildViewById(rootView, id);
      if (practicalLoading == null) {
        break missingId;
      }

      id = R.id.practical_recycler;
      Customrecyclerview practicalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (practicalRecycler == null) {
        break missingId;
      }

      id = R.id.practical_swipe_refresh;
      SwipeRefreshLayout practicalSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (practicalSwipeRefresh == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new RecyclerLayoutChildBinding((FrameLayout) rootView, practicalContent,
          practicalEmpty, practicalError, practicalLoading, practicalRecycler,
          practicalSwipeRefresh);
    }
    // getResourceName turns the stored id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
