/*
 * Holds the four views of the guide_recycler_item layout: two images, an image container and a
 * text view under a LinearLayout root. inflate builds the tree, and bind checks item_iv,
 * item_iv_layout, item_tv and select_iv in that order. It constructs the binding only when all
 * four exist. Otherwise it throws with the first missing id's resource name.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class GuideRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final RelativeLayout itemIvLayout;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * itemIv and selectIv are both ImageView, so their positions here and in the call from bind must
   * match or the views would be bound to each other's fields without a compile error.
   */
  private GuideRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull RelativeLayout itemIvLayout, @NonNull TextView itemTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemIvLayout = itemIvLayout;
    this.itemTv = itemTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root instead of parent, which bind needs to find
    // the children.
    View root = inflater.inflate(R.layout.guide_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // If item_iv exists but item_iv_layout does not, the break leaves id at R.id.item_iv_layout,
      // which the error message then names.
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv_layout;
      RelativeLayout itemIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLayout == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a LinearLayout root.
      return new GuideRecyclerItemBinding((LinearLayout) rootView, itemIv, itemIvLayout, itemTv,
          selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
