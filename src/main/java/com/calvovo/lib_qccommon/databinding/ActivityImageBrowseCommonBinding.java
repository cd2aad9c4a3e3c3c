/*
 * Wraps the activity_image_browse_common layout, whose root is a FrameLayout. bind looks up seven
 * child views in a fixed order: a title bar, four image controls, a count text and a
 * HackyViewPager. It stops at the first missing one. inflate creates the tree from
 * R.layout.activity_image_browse_common and hands its root to bind. The binding keeps only final
 * references, set once by the private constructor.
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

public final class ActivityImageBrowseCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed LinearLayout here, so this layout must use that class under base_titleBar. Other layouts
   * with the same id name bind it with their own classes, and each binding checks only its own
   * layout.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final TextView imNum;

  @NonNull
  public final ImageView imShare;

  /**
   * Its declared type is a widget class from this library. bind casts the found view to it, so the
   * layout must use that class under imgs_viewpager.
   */
  @NonNull
  public final HackyViewPager imgsViewpager;

  /**
   * Declared as ImageView, matching the class bind casts to for tv_download.
   */
  @NonNull
  public final ImageView tvDownload;

  private ActivityImageBrowseCommonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView imClose, @NonNull ImageView imDelete,
      @NonNull TextView imNum, @NonNull ImageView imShare, @NonNull HackyViewPager imgsViewpager,
      @NonNull ImageView tvDownload) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imNum = imNum;
    this.imShare = imShare;
    this.imgsViewpager = imgsViewpager;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching is left to addView below, so bind always receives
    // this layout's root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_image_browse_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseCommonBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups. A break therefore leaves it pointing at the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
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
      // A view under this id whose class is not HackyViewPager makes this assignment throw
      // ClassCastException, not the missing-id error.
      HackyViewPager imgsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgsViewpager == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The FrameLayout cast of the root is
      // checked only at this point.
      return new ActivityImageBrowseCommonBinding((FrameLayout) rootView, baseTitleBar, imClose,
          imDelete, imNum, imShare, imgsViewpager, tvDownload);
    }
    // getResourceName gives a package:id/name string. For example, if im_share is the first absent
    // view, the message ends in id/im_share, and the later lookups for imgs_viewpager and
    // tv_download never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
