/*
 * Binds item_ring_download_layout, whose root is a LinearLayout, to six children: a ProgressBar,
 * three ImageViews and two TextViews. inflate builds the tree, optionally attaches it, then calls
 * bind. bind resolves each child by id in field order and returns a binding only when all six
 * exist. Otherwise it throws with the first absent id's resource name.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemRingDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Held as an ImageView; bind casts the view with id tv_download to that type, so the layout must
   * declare an ImageView or subclass there.
   */
  @NonNull
  public final ImageView tvDownload;

  @NonNull
  public final ImageView tvInuse;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvUse;

  private ItemRingDownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull ImageView tvDownload,
      @NonNull ImageView tvInuse, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull ImageView tvUse) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvDownload = tvDownload;
    this.tvInuse = tvInuse;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params;
    // attachment happens only in the addView branch.
    View root = inflater.inflate(R.layout.item_ring_download_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingDownloadLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.pb_progress;
      // A view with id pb_progress that is not a ProgressBar throws ClassCastException here rather
      // than reaching the null check.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_inuse;
      ImageView tvInuse = ViewBindings.findChildViewById(rootView, id);
      if (tvInuse == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      ImageView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all six lookups
      // succeed.
      return new ItemRingDownloadLayoutBinding((LinearLayout) rootView, pbProgress, tvDownload,
          tvInuse, tvMinute, tvName, tvUse);
    }
    // A tree lacking tv_use, for example, yields a message ending in id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
