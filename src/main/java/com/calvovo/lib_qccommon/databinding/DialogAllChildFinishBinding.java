/*
 * Binds a LinearLayout root holding a close ImageView, a RecyclerView, a nested LinearLayout and
 * three TextViews to typed fields. Callers inflate through either overload or pass an existing
 * root to bind. bind resolves the six children in a fixed order, from image_close through
 * tv_finish_all. It throws NullPointerException with the resource name of the first absent one, so
 * adding one missing id may reveal the next on the following run. The RecyclerView is handed out
 * as found, with no adapter or layout manager set here.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogAllChildFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycleChild;

  @NonNull
  public final LinearLayout scheduleLinear;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final TextView tvFinishAll;

  private DialogAllChildFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull RecyclerView recycleChild,
      @NonNull LinearLayout scheduleLinear, @NonNull TextView scheduleTime,
      @NonNull TextView scheduleTitle, @NonNull TextView tvFinishAll) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recycleChild = recycleChild;
    this.scheduleLinear = scheduleLinear;
    this.scheduleTime = scheduleTime;
    this.scheduleTitle = scheduleTitle;
    this.tvFinishAll = tvFinishAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, so the binding and its caller share the same view
    // tree.
    return rootView;
  }

  @NonNull
  public static DialogAllChildFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllChildFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the code below. parent, when given, only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_all_child_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllChildFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycle_child;
      RecyclerView recycleChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleChild == null) {
        break missingId;
      }

      id = R.id.schedule_linear;
      // schedule_linear may be any descendant of the root's children, not only a direct child.
      LinearLayout scheduleLinear = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLinear == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_all;
      TextView tvFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAll == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new DialogAllChildFinishBinding((LinearLayout) rootView, imageClose, recycleChild,
          scheduleLinear, scheduleTime, scheduleTitle, tvFinishAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
