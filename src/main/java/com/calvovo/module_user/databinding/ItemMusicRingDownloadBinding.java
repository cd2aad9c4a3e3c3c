/*
 * Wraps item_music_ring_download: a LinearLayout root holding a progress bar, three ImageViews and
 * two TextViews. Both inflate overloads pass the root to bind. bind checks pb_progress,
 * tv_download, tv_inuse, tv_minute, tv_name and tv_use in that order, and builds the holder only
 * if every one is present. Otherwise it throws naming the first id it failed to find.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemMusicRingDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Despite the tv prefix, this, tvInuse and tvUse are ImageViews, so they take images, not text.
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

  private ItemMusicRingDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull ImageView tvDownload, @NonNull ImageView tvInuse,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull ImageView tvUse) {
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
  public static ItemMusicRingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicRingDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the root so bind gets the
    // layout root; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_music_ring_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicRingDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If pb_progress is missing, none of the five later ids is
      // checked.
      id = R.id.pb_progress;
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

      // The last check; when it passes, all six fields are known to be non-null.
      id = R.id.tv_use;
      ImageView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups.
      return new ItemMusicRingDownloadBinding((LinearLayout) rootView, pbProgress, tvDownload,
          tvInuse, tvMinute, tvName, tvUse);
    }
    // For example, if the first four views exist but tv_name does not, id still holds
    // R.id.tv_name, tv_use is skipped, and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
