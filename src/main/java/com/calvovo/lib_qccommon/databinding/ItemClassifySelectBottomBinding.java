/*
 * Wraps the item_classify_select_bottom layout, a RelativeLayout root with two ImageViews and a
 * TextView. inflate builds the tree and hands it to bind, which looks up imv_important_icon,
 * imv_important_select and tv_important_tips in order and throws on the first one missing.
 * llImportantOne is not looked up by id; it is the root view, so it and getRoot() return the same
 * object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemClassifySelectBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvImportantIcon;

  @NonNull
  public final ImageView imvImportantSelect;

  @NonNull
  public final RelativeLayout llImportantOne;

  @NonNull
  public final TextView tvImportantTips;

  private ItemClassifySelectBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvImportantIcon, @NonNull ImageView imvImportantSelect,
      @NonNull RelativeLayout llImportantOne, @NonNull TextView tvImportantTips) {
    this.rootView = rootView;
    this.imvImportantIcon = imvImportantIcon;
    this.imvImportantSelect = imvImportantSelect;
    this.llImportantOne = llImportantOne;
    this.tvImportantTips = tvImportantTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent supplies layout params. addView below attaches it
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySelectBottomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception names the view that failed. The
    // llImportantOne step does no lookup and leaves id unchanged.
    missingId: {
      id = R.id.imv_important_icon;
      ImageView imvImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvImportantIcon == null) {
        break missingId;
      }

      id = R.id.imv_important_select;
      ImageView imvImportantSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvImportantSelect == null) {
        break missingId;
      }

      // The root view itself is the ll_important_one layout
      RelativeLayout llImportantOne = (RelativeLayout) rootView;

      // This check runs after the root cast above, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_important_tips is checked.
      id = R.id.tv_important_tips;
      TextView tvImportantTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTips == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time here; both casts yield the same view.
      return new ItemClassifySelectBottomBinding((RelativeLayout) rootView, imvImportantIcon,
          imvImportantSelect, llImportantOne, tvImportantTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
