/*
 * Binds the layout_ip layout, whose root is a DragView that also serves as the qcDv field, and one
 * SVGAImageView child. Only the child is looked up by id; a missing child produces a
 * NullPointerException naming it.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.DragView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutIpBinding implements ViewBinding {
  @NonNull
  private final DragView rootView;

  @NonNull
  public final DragView qcDv;

  @NonNull
  public final SVGAImageView qcSvgaIp;

  private LayoutIpBinding(@NonNull DragView rootView, @NonNull DragView qcDv,
      @NonNull SVGAImageView qcSvgaIp) {
    this.rootView = rootView;
    this.qcDv = qcDv;
    this.qcSvgaIp = qcSvgaIp;
  }

  @Override
  @NonNull
  public DragView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes qcDv through a cast rather than a lookup, so qcDv and getRoot
      // return the same object. This cast runs first, so a root that is not a DragView throws
      // ClassCastException before any id is checked.
      DragView qcDv = (DragView) rootView;

      id = R.id.qc_svga_ip;
      SVGAImageView qcSvgaIp = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaIp == null) {
        break missingId;
      }

      // Casts the root again for the constructor. This cannot fail here, because the same cast
      // already succeeded above.
      return new LayoutIpBinding((DragView) rootView, qcDv, qcSvgaIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
