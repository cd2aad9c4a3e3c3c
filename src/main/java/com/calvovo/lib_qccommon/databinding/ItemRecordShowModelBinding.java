/*
 * Binds item_record_show_model, whose root is a RelativeLayout, to one ImageView and one TextView.
 * inflate delegates to bind, which requires both children and otherwise throws with the absent
 * id's resource name.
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

public final class ItemRecordShowModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvImportantSelect;

  @NonNull
  public final TextView tvImportantTips;

  private ItemRecordShowModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvImportantSelect, @NonNull TextView tvImportantTips) {
    this.rootView = rootView;
    this.imvImportantSelect = imvImportantSelect;
    this.tvImportantTips = tvImportantTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordShowModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordShowModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_show_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordShowModelBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // Checked first, so when both children are absent the message names imv_important_select.
      id = R.id.imv_important_select;
      ImageView imvImportantSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvImportantSelect == null) {
        break missingId;
      }

      id = R.id.tv_important_tips;
      TextView tvImportantTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTips == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRecordShowModelBinding((RelativeLayout) rootView, imvImportantSelect,
          tvImportantTips);
    }
    // Turns the id into its qualified name, e.g. a message ending in id/tv_important_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
