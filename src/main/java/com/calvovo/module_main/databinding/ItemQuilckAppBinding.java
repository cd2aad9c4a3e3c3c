/*
 * Binds the item_quilck_app layout, a LinearLayout row with a SwitchButton and a title text, to
 * typed fields. Inflation passes through bind, which checks both children in turn and either
 * returns the binding or throws naming the first missing ID.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;

public final class ItemQuilckAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton qcSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemQuilckAppBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton qcSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qcSwitch = qcSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuilckAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuilckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quilck_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuilckAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.qc_switch;
      // The switch is checked first, so a layout lacking both views reports qc_switch.
      SwitchButton qcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuilckAppBinding((LinearLayout) rootView, qcSwitch, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
