/*
 * Binds R.layout.layout_guide, whose root is a DragView holding one ImageView. bind needs only a
 * single lookup, because the other field is the root itself.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.DragView;
import com.calvovo.module_main.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final DragView rootView;

  /**
   * The same object as rootView. It is taken by cast because findChildViewById searches only below
   * the root.
   */
  @NonNull
  public final DragView qcGuide;

  @NonNull
  public final ImageView qcIvGuide;

  private LayoutGuideBinding(@NonNull DragView rootView, @NonNull DragView qcGuide,
      @NonNull ImageView qcIvGuide) {
    this.rootView = rootView;
    this.qcGuide = qcGuide;
    this.qcIvGuide = qcIvGuide;
  }

  @Override
  @NonNull
  public DragView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Throws a ClassCastException if the view passed in is not a DragView, before any lookup
    // happens.
    DragView qcGuide = (DragView) rootView;

    // A missing qcIvGuide child throws immediately with its resource name. No labeled block is
    // needed, because only one view can be missing.
    int id = R.id.qcIvGuide;
    ImageView qcIvGuide = ViewBindings.findChildViewById(rootView, id);
    if (qcIvGuide == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutGuideBinding((DragView) rootView, qcGuide, qcIvGuide);
  }
}
