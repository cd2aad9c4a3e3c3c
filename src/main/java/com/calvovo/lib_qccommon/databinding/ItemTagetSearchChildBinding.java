/*
 * Wraps the item_taget_search_child layout in a holder with references to an inner LinearLayout, a
 * line view and four text views. inflate builds the tree and bind looks up six children by id.
 * bind stops at the first absent one and throws with its resource name. A built instance therefore
 * has every reference set, and none change afterwards.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * Constructed only through inflate or bind. It holds the root LinearLayout plus six children.
 */
public final class ItemTagetSearchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child layout found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout qcLlChild;

  /**
   * A plain View, so line-specific styling needs View methods only.
   */
  @NonNull
  public final View qcVLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ItemTagetSearchChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlChild, @NonNull View qcVLine, @NonNull TextView tvDetail,
      @NonNull TextView tvDoing, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qcLlChild = qcLlChild;
    this.qcVLine = qcVLine;
    this.tvDetail = tvDetail;
    this.tvDoing = tvDoing;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagetSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagetSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment stays with addView below.
    View root = inflater.inflate(R.layout.item_taget_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagetSearchChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.qc_ll_child;
      LinearLayout qcLlChild = ViewBindings.findChildViewById(rootView, id);
      if (qcLlChild == null) {
        break missingId;
      }

      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTagetSearchChildBinding((LinearLayout) rootView, qcLlChild, qcVLine, tvDetail,
          tvDoing, tvProgress, tvTitle);
    }
    // For example, if the first four lookups succeed and tv_progress is missing, id holds
    // R.id.tv_progress, and tv_title is never checked. Only tv_progress is named, even if tv_title
    // is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
