/*
 * Holds the item_number layout's LinearLayout root plus an ImageView, an inner LinearLayout and a
 * TextView, so callers use plain fields instead of repeated lookups. The one-argument inflate
 * passes a null parent and never attaches. The three-argument form can add the root to a parent
 * afterwards, and both end in bind, which either returns a binding with every field set or throws.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvNum;

  private ItemNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDelete,
      @NonNull LinearLayout llNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.llNum = llNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_width and layout_height set on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order im_delete, ll_num, tv_num. If both ll_num and tv_num were
    // absent, the break at ll_num fires first, so the exception reports ll_num only.
    missingId: {
      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another type passed to
      // bind would throw ClassCastException here.
      return new ItemNumberBinding((LinearLayout) rootView, imDelete, llNum, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
