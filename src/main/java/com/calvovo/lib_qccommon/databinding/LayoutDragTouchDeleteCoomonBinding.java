/*
 * Binds layout_drag_touch_delete_coomon, a FrameLayout root containing a FrameLayout, an ImageView
 * and a TextView. bind locates the three children by id in the order flCircle, im_delete_icon,
 * tv_delete_view. It builds the binding only when all are present and otherwise throws with the
 * missing resource name. The inflate overloads create the tree and defer to bind; getRoot returns
 * the outer FrameLayout.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutDragTouchDeleteCoomonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView imDeleteIcon;

  @NonNull
  public final TextView tvDeleteView;

  private LayoutDragTouchDeleteCoomonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCircle, @NonNull ImageView imDeleteIcon,
      @NonNull TextView tvDeleteView) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.imDeleteIcon = imDeleteIcon;
    this.tvDeleteView = tvDeleteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTouchDeleteCoomonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTouchDeleteCoomonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and, when requested,
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_drag_touch_delete_coomon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTouchDeleteCoomonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Referenced as R.id.flCircle; the same id is also looked up by
      // LayoutDragTouchDeleteCountBinding.
      id = R.id.flCircle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.im_delete_icon;
      ImageView imDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_view;
      TextView tvDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new LayoutDragTouchDeleteCoomonBinding((FrameLayout) rootView, flCircle, imDeleteIcon,
          tvDeleteView);
    }
    // If flCircle is found but im_delete_icon is not, the message names im_delete_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
