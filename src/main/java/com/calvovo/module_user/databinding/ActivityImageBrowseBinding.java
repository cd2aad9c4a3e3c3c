/*
 * Binds the activity_image_browse layout to typed fields. Its root is a FrameLayout, and its
 * children include a HackyViewPager, a control container and views for close, delete and a count.
 * inflate creates the tree unattached and optionally adds it to a parent. bind then looks up the
 * five required children by ID in order. It returns the binding when all are found and otherwise
 * throws NullPointerException with the resource name of the first missing ID.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.lib_qccommon.widget.HackyViewPager;
import com.calvovo.module_user.R;

public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imDelete;

  /**
   * Note the type: im_num is bound as a TextView, unlike the two ImageView fields that share its
   * prefix.
   */
  @NonNull
  public final TextView imNum;

  @NonNull
  public final HackyViewPager imgsViewpager;

  @NonNull
  public final LinearLayout llControlContainer;

  private ActivityImageBrowseBinding(@NonNull FrameLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView imDelete, @NonNull TextView imNum,
      @NonNull HackyViewPager imgsViewpager, @NonNull LinearLayout llControlContainer) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imNum = imNum;
    this.imgsViewpager = imgsViewpager;
    this.llControlContainer = llControlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; the parent, if any, only supplies
    // layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each missing lookup breaks out to the throw, with id naming that view.
    missingId: {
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

      id = R.id.imgs_viewpager;
      HackyViewPager imgsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgsViewpager == null) {
        break missingId;
      }

      id = R.id.ll_control_container;
      LinearLayout llControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llControlContainer == null) {
        break missingId;
      }

      // Built only when all lookups succeed; the root must be a FrameLayout for the cast to pass.
      return new ActivityImageBrowseBinding((FrameLayout) rootView, imClose, imDelete, imNum,
          imgsViewpager, llControlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
