/*
 * Wraps the item_appwidget_setting_bg layout: a FrameLayout root with four ImageViews exposed as
 * public final fields. The inflate overloads build the view tree and hand it to bind, which finds
 * the four children by id in a fixed order. The binding is created only after all four lookups
 * succeed, so every field is non-null for callers.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemAppwidgetSettingBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemAppwidgetAdd;

  @NonNull
  public final ImageView itemAppwidgetDel;

  @NonNull
  public final ImageView itemAppwidgetSettingCheckIv;

  @NonNull
  public final ImageView itemAppwidgetSettingIv;

  private ItemAppwidgetSettingBgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemAppwidgetAdd, @NonNull ImageView itemAppwidgetDel,
      @NonNull ImageView itemAppwidgetSettingCheckIv,
      @NonNull ImageView itemAppwidgetSettingIv) {
    this.rootView = rootView;
    this.itemAppwidgetAdd = itemAppwidgetAdd;
    this.itemAppwidgetDel = itemAppwidgetDel;
    this.itemAppwidgetSettingCheckIv = itemAppwidgetSettingCheckIv;
    this.itemAppwidgetSettingIv = itemAppwidgetSettingIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppwidgetSettingBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppwidgetSettingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. The attach step
    // after it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_appwidget_setting_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppwidgetSettingBgBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id is reported. Lookups run add, del, setting_check_iv, then
    // setting_iv, and the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.item_appwidget_add;
      ImageView itemAppwidgetAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAppwidgetAdd == null) {
        break missingId;
      }

      id = R.id.item_appwidget_del;
      ImageView itemAppwidgetDel = ViewBindings.findChildViewById(rootView, id);
      if (itemAppwidgetDel == null) {
        break missingId;
      }

      id = R.id.item_appwidget_setting_check_iv;
      ImageView itemAppwidgetSettingCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppwidgetSettingCheckIv == null) {
        break missingId;
      }

      id = R.id.item_appwidget_setting_iv;
      ImageView itemAppwidgetSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppwidgetSettingIv == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root type; a different root throws
      // ClassCastException.
      return new ItemAppwidgetSettingBgBinding((FrameLayout) rootView, itemAppwidgetAdd,
          itemAppwidgetDel, itemAppwidgetSettingCheckIv, itemAppwidgetSettingIv);
    }
    // Control reaches here only after a break, and getResourceName turns the id into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
