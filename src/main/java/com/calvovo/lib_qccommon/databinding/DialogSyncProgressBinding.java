/*
 * Wraps the dialog_sync_progress layout, a LinearLayout holding the library's NumberProgressBar
 * and a TextView, so callers reach both views through final fields. The inflate overloads inflate
 * the layout and defer to bind. bind finds num_progress and then tv_sys_notice, and throws if
 * either is absent.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.numberprogressbar.NumberProgressBar;

public final class DialogSyncProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numProgress;

  @NonNull
  public final TextView tvSysNotice;

  private DialogSyncProgressBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numProgress, @NonNull TextView tvSysNotice) {
    this.rootView = rootView;
    this.numProgress = numProgress;
    this.tvSysNotice = tvSysNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the manual addView then attaches it only when
    // asked, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_sync_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.num_progress;
      // The result is assigned to NumberProgressBar, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view error.
      NumberProgressBar numProgress = ViewBindings.findChildViewById(rootView, id);
      if (numProgress == null) {
        break missingId;
      }

      id = R.id.tv_sys_notice;
      TextView tvSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNotice == null) {
        break missingId;
      }

      return new DialogSyncProgressBinding((LinearLayout) rootView, numProgress, tvSysNotice);
    }
    // Only reached by a break, so id is whichever of the two ids was not found, with num_progress
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
