/*
 * Holds typed references to the views of the item_multi_taget_search layout: an image, a
 * ProgressBarSearchView and five text views under a LinearLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by id in a fixed order,
 * throws naming the first one missing, and otherwise builds the binding. The root is stored twice,
 * as rootView and as qcLlParent.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.search.ui.ProgressBarSearchView;

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemMultiTagetSearchBinding implements ViewBinding {
  /**
   * Same object as qcLlParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage;

  /**
   * Must be a ProgressBarSearchView, or the assignment in bind fails with ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public final ProgressBarSearchView progressBar;

  @NonNull
  public final LinearLayout qcLlParent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMultiTagetSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
      @NonNull ProgressBarSearchView progressBar, @NonNull LinearLayout qcLlParent,
      @NonNull TextView tvDetail, @NonNull TextView tvDoing, @NonNull TextView tvProgress,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.progressBar = progressBar;
    this.qcLlParent = qcLlParent;
    this.tvDetail = tvDetail;
    this.tvDoing = tvDoing;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiTagetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiTagetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false so that bind gets the layout root; if attachToParent is
    // true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_multi_taget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiTagetSearchBinding bind(@NonNull View rootView) {
	// Tracks which id is being resolved, so the message after the block can name it.
	int id;
    missingId: {
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById returns the found view typed by this assignment, so a view of another
      // class under progress_bar fails with ClassCastException here.
      ProgressBarSearchView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after both earlier lookups succeed, so with a root that is not a LinearLayout
      // a missing im_image or progress_bar is reported first.
      LinearLayout qcLlParent = (LinearLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, as the private rootView and as qcLlParent.
      return new ItemMultiTagetSearchBinding((LinearLayout) rootView, imImage, progressBar,
          qcLlParent, tvDetail, tvDoing, tvProgress, tvTime, tvTitle);
    }
    // Turns the failed id into its resource name, e.g. ending in id/tv_time if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
