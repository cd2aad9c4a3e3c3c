/*
 * Holds typed references to the views of the item_memo_fun layout, so callers can reach each child
 * without looking it up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required child by id, throws as soon as one is absent, and otherwise
 * fills the private constructor. The root RelativeLayout is stored twice, as rootView and as
 * memoItem, so both refer to one object.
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

/**
 * This class contains static utility methods to bind views.
 */
@SuppressWarnings("ALL")
public final class ItemMemoFunBinding implements ViewBinding {
  /**
   * Same object as memoItem, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout memoItem;

  @NonNull
  public final TextView memoItemContent;

  @NonNull
  public final TextView memoItemDate;

  @NonNull
  public final ImageView memoItemImage;

  @NonNull
  public final ImageView memoItemImageBg;

  @NonNull
  public final TextView memoItemSort;

  @NonNull
  public final TextView memoItemTitle;

  @NonNull
  public final ImageView memoVideoPlayIcon;

  private ItemMemoFunBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout memoItem,
      @NonNull TextView memoItemContent, @NonNull TextView memoItemDate,
      @NonNull ImageView memoItemImage, @NonNull ImageView memoItemImageBg,
      @NonNull TextView memoItemSort, @NonNull TextView memoItemTitle,
      @NonNull ImageView memoVideoPlayIcon) {
    this.rootView = rootView;
    this.memoItem = memoItem;
    this.memoItemContent = memoItemContent;
    this.memoItemDate = memoItemDate;
    this.memoItemImage = memoItemImage;
    this.memoItemImageBg = memoItemImageBg;
    this.memoItemSort = memoItemSort;
    this.memoItemTitle = memoItemTitle;
    this.memoVideoPlayIcon = memoVideoPlayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout is inflated standalone and attached nowhere, so layout params
   * that need a parent are not set up.
   */
  @NonNull
  public static ItemMemoFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach false even when attachToParent is true, because with true
   * it would return the parent rather than the layout root that bind needs; the view is then added
   * by hand, and passing true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ItemMemoFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_memo_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first missing one stops the search, so the
   * message names only that id even when several are absent; a root that is not a RelativeLayout
   * fails with ClassCastException before any lookup.
   */
  @NonNull
  public static ItemMemoFunBinding bind(@NonNull View rootView) {
	// Set just before each lookup, so after the block ends it still holds the id whose lookup
	// returned null.
	int id;
    // A break leaves this block and skips the return, so reaching the code after it means some
    // required child was not found.
    missingId: {
      RelativeLayout memoItem = (RelativeLayout) rootView;

      id = R.id.memo_item_content;
      // findChildViewById yields null when no view in the root's subtree carries the id, which is
      // what triggers the break.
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

      id = R.id.memo_item_sort;
      TextView memoItemSort = ViewBindings.findChildViewById(rootView, id);
      if (memoItemSort == null) {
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

      return new ItemMemoFunBinding((RelativeLayout) rootView, memoItem, memoItemContent,
          memoItemDate, memoItemImage, memoItemImageBg, memoItemSort, memoItemTitle,
          memoVideoPlayIcon);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, e.g. ending in
    // id/memo_item_date when the date view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull promise on bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
