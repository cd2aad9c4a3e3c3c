/*
 * Binds local_video_list_item, a RelativeLayout root holding an ImageView (iv_data) and a TextView
 * (tv_time). inflate creates the tree and hands its root to bind, which requires both children.
 * The first missing one is reported by resource name in a NullPointerException. The root must be a
 * RelativeLayout or the cast in bind throws.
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

public final class LocalVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final TextView tvTime;

  private LocalVideoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivData,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, for use when addView below, or a caller, adds it later.
    View root = inflater.inflate(R.layout.local_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_data is searched first, so if both children are missing the error names iv_data.
    missingId: {
      id = R.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LocalVideoListItemBinding((RelativeLayout) rootView, ivData, tvTime);
    }
    // id here is whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
