/*
 * Gives typed access to the views of the settings layout, whose root is a LinearLayout. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks up the four required
 * children by ID and builds the object only when every one is found, so its public fields are
 * never null.
 */
package com.calvovo.module_user.databinding;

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
import com.calvovo.module_user.R;

public final class ActivityLittleprogramSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefaultRemind;

  @NonNull
  public final SwitchButton qcSbRemind;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvRing;

  private ActivityLittleprogramSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefaultRemind, @NonNull SwitchButton qcSbRemind,
      @NonNull TextView tvFestival, @NonNull TextView tvRing) {
    this.rootView = rootView;
    this.llDefaultRemind = llDefaultRemind;
    this.qcSbRemind = qcSbRemind;
    this.tvFestival = tvFestival;
    this.tvRing = tvRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLittleprogramSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLittleprogramSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, and a non-null parent
    // still lends it layout parameters. If attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_littleprogram_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLittleprogramSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so if both ll_default_remind and tv_ring are absent the error
      // names ll_default_remind.
      id = R.id.ll_default_remind;
      LinearLayout llDefaultRemind = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultRemind == null) {
        break missingId;
      }

      id = R.id.qc_sb_remind;
      SwitchButton qcSbRemind = ViewBindings.findChildViewById(rootView, id);
      if (qcSbRemind == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, and a root of another type throws
      // ClassCastException here.
      return new ActivityLittleprogramSettingBinding((LinearLayout) rootView, llDefaultRemind,
          qcSbRemind, tvFestival, tvRing);
    }
    // The name comes back in package:id/entry form, so the message ends in ":id/tv_ring" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
