/*
 * Binds the item_show_app layout, a LinearLayout row with a logo image, a SwitchButton and a title
 * text, to typed fields. Both inflate overloads end in bind, which finds the three children in
 * order and returns a binding only when all are present; otherwise it throws naming the first
 * missing ID.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;

public final class ItemShowAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final SwitchButton qcSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemShowAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImgLogo,
      @NonNull SwitchButton qcSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qcImgLogo = qcImgLogo;
    this.qcSwitch = qcSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the view from being added twice;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.qc_img_logo;
      // Check order is qc_img_logo, qc_switch, tv_title; with qc_switch and tv_title both absent,
      // the message names qc_switch.
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_switch;
      SwitchButton qcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShowAppBinding((LinearLayout) rootView, qcImgLogo, qcSwitch, tvTitle);
    }
    // The message carries the full package:type/entry name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
