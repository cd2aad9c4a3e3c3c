/*
 * Wraps the inflated item_app_list_footer layout, a LinearLayout root holding one ImageView, and
 * exposes that view as a typed field. Both inflate overloads pass the new view to bind. bind looks
 * the child up by id, so a binding exists only once every required view has been found.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemAppListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgDragFooter;

  private ItemAppListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImgDragFooter) {
    this.rootView = rootView;
    this.qcImgDragFooter = qcImgDragFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.qc_img_drag_footer;
      ImageView qcImgDragFooter = ViewBindings.findChildViewById(rootView, id);
      if (qcImgDragFooter == null) {
        break missingId;
      }

      return new ItemAppListFooterBinding((LinearLayout) rootView, qcImgDragFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
