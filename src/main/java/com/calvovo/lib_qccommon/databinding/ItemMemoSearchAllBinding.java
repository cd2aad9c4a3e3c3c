/*
 * Holds typed references to the views of the item_memo_search_all layout. inflate builds the tree
 * and passes its root to bind. bind resolves each required child by id in a fixed order and
 * throws, naming the first missing id, before any binding object exists. The LinearLayout root
 * serves as both rootView and memoItem, and the children include a FrameLayout wrapper and a
 * divider typed only as View.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemMemoSearchAllBinding implements ViewBinding {
  /**
   * Same object as memoItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ivWarpper;

  @NonNull
  public final LinearLayout memoItem;

  @NonNull
  public final TextView memoItemContent;

  @NonNull
  public final TextView memoItemDate;

  @NonNull
  public final ImageView memoItemImage;

  @NonNull
  public final ImageView memoItemImageBg;

  @NonNull
  public final TextView memoItemTitle;

  @NonNull
  public final ImageView memoVideoPlayIcon;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMemoSearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivWarpper, @NonNull LinearLayout memoItem,
      @NonNull TextView memoItemContent, @NonNull TextView memoItemDate,
      @NonNull ImageView memoItemImage, @NonNull ImageView memoItemImageBg,
      @NonNull TextView memoItemTitle, @NonNull ImageView memoVideoPlayIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivWarpper = ivWarpper;
    this.memoItem = memoItem;
    this.memoItemContent = memoItemContent;
    this.memoItemDate = memoItemDate;
    this.memoItemImage = memoItemImage;
    this.memoItemImageBg = memoItemImageBg;
    this.memoItemTitle = memoItemTitle;
    this.memoVideoPlayIcon = memoVideoPlayIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the layout
    // root rather than the parent; a true flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_memo_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoSearchAllBinding bind(@NonNull View rootView) {
	// Holds the id being looked up, so the error path after the block knows which lookup failed.
	int id;
    missingId: {
      id = R.id.iv_warpper;
      // Runs before the root is cast, so a missing iv_warpper is reported even if the root is not
      // a LinearLayout.
      FrameLayout ivWarpper = ViewBindings.findChildViewById(rootView, id);
      if (ivWarpper == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a non-LinearLayout root that does contain
      // iv_warpper fails here with ClassCastException.
      LinearLayout memoItem = (LinearLayout) rootView;

      id = R.id.memo_item_content;
      TextView memoItemContent = ViewBindings.findChildViewById(rootView, id);
      if (memoItemContent == null) {
        break missingId;
      }

      id = R.id.memo_item_date;
      TextView memoItemDate = ViewBindings.findChildViewById(rootView, id);
      if (memoItemDate == null) {
        break missingId;
      }

      id = R.id.memo_item_image;
      ImageView memoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (memoItemImage == null) {
        break missingId;
      }

      id = R.id.memo_item_image_bg;
      ImageView memoItemImageBg = ViewBindings.findChildViewById(rootView, id);
      if (memoItemImageBg == null) {
        break missingId;
      }

      id = R.id.memo_item_title;
      TextView memoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoItemTitle == null) {
        break missingId;
      }

      id = R.id.memo_video_play_icon;
      ImageView memoVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Each lookup, this one included, breaks out on null, so later ids are never searched once
      // one is missing.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMemoSearchAllBinding((LinearLayout) rootView, ivWarpper, memoItem,
          memoItemContent, memoItemDate, memoItemImage, memoItemImageBg, memoItemTitle,
          memoVideoPlayIcon, viewLine);
    }
    // Resolves the stored numeric id to its package:id/entry name for the message, e.g. ending in
    // id/view_line when only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
