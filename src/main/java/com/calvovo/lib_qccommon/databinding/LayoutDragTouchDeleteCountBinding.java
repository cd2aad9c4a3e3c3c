/*
 * Binds layout_drag_touch_delete_count, a FrameLayout root with one required FrameLayout child.
 * The inflate overloads create the tree and pass it to bind, which looks up that single child and
 * either wraps it with the root or throws; getRoot returns the root.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutDragTouchDeleteCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root-only bindings, this is a distinct descendant found by id, so it is not the
   * root even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flCircle;

  private LayoutDragTouchDeleteCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCircle) {
    this.rootView = rootView;
    this.flCircle = flCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTouchDeleteCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTouchDeleteCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drag_touch_delete_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTouchDeleteCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flCircle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      return new LayoutDragTouchDeleteCountBinding((FrameLayout) rootView, flCircle);
    }
    // With a single lookup, id can only be R.id.flCircle here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
