/*
 * Inflates or wraps the item_activity_list layout and exposes its FrameLayout root plus one image
 * view and three text views. inflate reads the layout once and bind resolves the children once.
 * After that, callers use the fields directly instead of searching the tree again.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final TextView qcTvDesc;

  @NonNull
  public final TextView qcTvName;

  @NonNull
  public final TextView qcTvTime;

  private ItemActivityListBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgLogo,
      @NonNull TextView qcTvDesc, @NonNull TextView qcTvName, @NonNull TextView qcTvTime) {
    this.rootView = rootView;
    this.qcImgLogo = qcImgLogo;
    this.qcTvDesc = qcTvDesc;
    this.qcTvName = qcTvName;
    this.qcTvTime = qcTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both qc_tv_desc and qc_tv_time are absent, id is left
    // at qc_tv_desc and only that name appears in the error.
    missingId: {
      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_desc;
      TextView qcTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      // Reached only when all four views were found, so the constructor never receives null.
      return new ItemActivityListBinding((FrameLayout) rootView, qcImgLogo, qcTvDesc, qcTvName,
          qcTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name; bind never
    // returns a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
