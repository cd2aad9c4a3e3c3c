/*
 * Binds R.layout.layout_home_tab_icon_and_name_and_extra_text: a FrameLayout root holding an icon,
 * a LinearLayout, an extra text and a name text. The inflate overloads build the tree and call
 * bind. bind finds the four children in order and either returns a populated binding or throws,
 * naming the first missing id.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.module_main.R;

/**
 * Fields are final and set once, only from bind after every lookup has succeeded.
 */
public final class LayoutHomeTabIconAndNameAndExtraTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgIcon;

  @NonNull
  public final LinearLayout qcLl;

  @NonNull
  public final TextView qcTvExtra;

  /**
   * The name view is a SkinCompatTextView from the skin-support library, so the layout must
   * declare qc_tv_name with that class or a subclass. A plain TextView there fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final SkinCompatTextView qcTvName;

  private LayoutHomeTabIconAndNameAndExtraTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qcImgIcon, @NonNull LinearLayout qcLl, @NonNull TextView qcTvExtra,
      @NonNull SkinCompatTextView qcTvName) {
    this.rootView = rootView;
    this.qcImgIcon = qcImgIcon;
    this.qcLl = qcLl;
    this.qcTvExtra = qcTvExtra;
    this.qcTvName = qcTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the FrameLayout that bind needs, and parent only supplies
    // layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_tab_icon_and_name_and_extra_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qc_img_icon;
      ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgIcon == null) {
        break missingId;
      }

      // Here qc_ll is a separate child that is searched for like the others, unlike the constraint
      // variant, where it is the root.
      id = R.id.qc_ll;
      LinearLayout qcLl = ViewBindings.findChildViewById(rootView, id);
      if (qcLl == null) {
        break missingId;
      }

      id = R.id.qc_tv_extra;
      TextView qcTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExtra == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      SkinCompatTextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      // All four children were found, so only the cast of rootView to FrameLayout can still fail
      // at this point.
      return new LayoutHomeTabIconAndNameAndExtraTextBinding((FrameLayout) rootView, qcImgIcon,
          qcLl, qcTvExtra, qcTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
