/*
 * Binds the views of the activity_image_browse_new layout to typed final fields so callers can
 * reach them without their own id lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that is already inflated. bind looks up eight child views in a
 * fixed order and builds the object only when every one is found; otherwise it throws, naming the
 * first id that was absent. The instance holds nothing but these view references.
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
import com.calvovo.lib_qccommon.widget.HackyViewPager;

public final class ActivityImageBrowseNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final TextView btnOcr;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final TextView imNum;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final HackyViewPager imgsViewpager;

  @NonNull
  public final TextView tvRightText;

  private ActivityImageBrowseNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull TextView btnOcr, @NonNull ImageView imClose,
      @NonNull ImageView imDelete, @NonNull TextView imNum, @NonNull ImageView imShare,
      @NonNull HackyViewPager imgsViewpager, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnOcr = btnOcr;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imNum = imNum;
    this.imShare = imShare;
    this.imgsViewpager = imgsViewpager;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout without parent layout parameters
    // and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the root can be added by hand below; a non-null parent
    // still supplies layout parameters for the root. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_browse_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseNewBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so that after a break it still names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw below. For example, if base_titleBar and btn_ocr are found but im_close
    // is not, id still equals R.id.im_close when control leaves the block.
    missingId: {
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_ocr;
      TextView btnOcr = ViewBindings.findChildViewById(rootView, id);
      if (btnOcr == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_num;
      TextView imNum = ViewBindings.findChildViewById(rootView, id);
      if (imNum == null) {
        break missingId;
      }

      id = R.id.im_share;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.imgs_viewpager;
      // The lookup is generic, so a view that has this id but another type fails here with
      // ClassCastException instead of breaking out.
      HackyViewPager imgsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgsViewpager == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout; any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityImageBrowseNewBinding((FrameLayout) rootView, baseTitleBar, btnOcr,
          imClose, imDelete, imNum, imShare, imgsViewpager, tvRightText);
    }
    // getResourceName turns the numeric id into its resource name for the message; callers that
    // catch by type must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
