/*
 * Binds the item_show_manager_app layout, a LinearLayout root holding three images, three nested
 * LinearLayouts and a title text, to typed fields. Inflation goes through bind, which finds the
 * seven children one by one in field order and returns a binding only when all seven are found.
 * The first absent ID stops the search and is named in a NullPointerException, so a binding never
 * has a null field.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ItemShowManagerAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgArrow;

  @NonNull
  public final ImageView qcImgOp;

  @NonNull
  public final ImageView qcImgPreview;

  @NonNull
  public final LinearLayout qcLlSub;

  @NonNull
  public final LinearLayout qcLlSubItem;

  @NonNull
  public final LinearLayout qcLlTitle;

  @NonNull
  public final TextView qcTvTitle;

  private ItemShowManagerAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImgArrow, @NonNull ImageView qcImgOp,
      @NonNull ImageView qcImgPreview, @NonNull LinearLayout qcLlSub,
      @NonNull LinearLayout qcLlSubItem, @NonNull LinearLayout qcLlTitle,
      @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgArrow = qcImgArrow;
    this.qcImgOp = qcImgOp;
    this.qcImgPreview = qcImgPreview;
    this.qcLlSub = qcLlSub;
    this.qcLlSubItem = qcLlSubItem;
    this.qcLlTitle = qcLlTitle;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowManagerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the XML layout parameters of the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowManagerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches once when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_manager_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowManagerAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.qc_img_arrow;
      // Checks run qc_img_arrow, qc_img_op, qc_img_preview, qc_ll_sub, qc_ll_sub_item,
      // qc_ll_title, qc_tv_title; if qc_img_preview and qc_ll_title are both absent, the exception
      // names qc_img_preview and the later views are never looked up.
      ImageView qcImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (qcImgArrow == null) {
        break missingId;
      }

      id = R.id.qc_img_op;
      ImageView qcImgOp = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOp == null) {
        break missingId;
      }

      id = R.id.qc_img_preview;
      ImageView qcImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPreview == null) {
        break missingId;
      }

      id = R.id.qc_ll_sub;
      // The lookup searches the descendants of the root, so the nested LinearLayouts are found by
      // ID as well as direct children.
      LinearLayout qcLlSub = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSub == null) {
        break missingId;
      }

      id = R.id.qc_ll_sub_item;
      LinearLayout qcLlSubItem = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSubItem == null) {
        break missingId;
      }

      id = R.id.qc_ll_title;
      LinearLayout qcLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemShowManagerAppBinding((LinearLayout) rootView, qcImgArrow, qcImgOp,
          qcImgPreview, qcLlSub, qcLlSubItem, qcLlTitle, qcTvTitle);
    }
    // Resolves the ID held at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
