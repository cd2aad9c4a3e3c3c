/*
 * Binds the item_material_libs_add layout, a FrameLayout root holding a background ImageView and a
 * title TextView. inflate creates the view tree and passes it to bind. bind checks qc_img_bg and
 * then qc_tv_title, and throws naming the first id it cannot find.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemMaterialLibsAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final TextView qcTvTitle;

  private ItemMaterialLibsAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialLibsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialLibsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is a separate step, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.item_material_libs_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialLibsAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The same two ids also appear in ItemMaterialLibsPhotoBinding, so one adapter can fill the
      // shared title and background views in either layout.
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Both children exist here. The root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemMaterialLibsAddBinding((FrameLayout) rootView, qcImgBg, qcTvTitle);
    }
    // For example, if qc_img_bg exists but qc_tv_title does not, the message names qc_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
