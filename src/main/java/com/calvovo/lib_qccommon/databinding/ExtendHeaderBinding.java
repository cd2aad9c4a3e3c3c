/*
 * Binds the extend_header layout, a RelativeLayout root holding an ExpendPoint and an
 * ExtendHeaderView. bind looks up those two children by id, in that order, and reuses the root
 * itself as pullToRefreshHeaderContent, so getRoot and that field return the same object. A
 * missing child ends in a NullPointerException naming its resource id. A root that is not a
 * RelativeLayout fails the cast with ClassCastException.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.pullextends.ExpendPoint;
import com.calvovo.lib_qccommon.widget.pullextends.ExtendHeaderView;

public final class ExtendHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpendPoint expendPoint;

  /**
   * Named list but typed as ExtendHeaderView. The lookup result is cast to that type on
   * assignment, so a view of another type under R.id.list throws ClassCastException.
   */
  @NonNull
  public final ExtendHeaderView list;

  @NonNull
  public final RelativeLayout pullToRefreshHeaderContent;

  private ExtendHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpendPoint expendPoint, @NonNull ExtendHeaderView list,
      @NonNull RelativeLayout pullToRefreshHeaderContent) {
    this.rootView = rootView;
    this.expendPoint = expendPoint;
    this.list = list;
    this.pullToRefreshHeaderContent = pullToRefreshHeaderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so when asked. With a null parent, that
    // request throws NullPointerException.
    View root = inflater.inflate(R.layout.extend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.expend_point;
      ExpendPoint expendPoint = ViewBindings.findChildViewById(rootView, id);
      if (expendPoint == null) {
        break missingId;
      }

      id = R.id.list;
      ExtendHeaderView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is made because the root plays this role, so it can never be the missing view.
      RelativeLayout pullToRefreshHeaderContent = (RelativeLayout) rootView;

      return new ExtendHeaderBinding((RelativeLayout) rootView, expendPoint, list,
          pullToRefreshHeaderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
