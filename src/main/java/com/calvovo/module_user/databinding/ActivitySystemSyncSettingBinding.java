/*
 * Binds the activity_system_sync_setting layout, which exposes one ImageView, imvSwitch, next to
 * its LinearLayout root. inflate creates the hierarchy and passes the root to bind, which looks up
 * that single id and then either returns the binding or throws an exception naming it.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivitySystemSyncSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSwitch;

  private ActivitySystemSyncSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvSwitch) {
    this.rootView = rootView;
    this.imvSwitch = imvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSyncSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSyncSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_sync_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSyncSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // With a single lookup, imv_switch is the only id that can reach the exception below.
      id = R.id.imv_switch;
      ImageView imvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySystemSyncSettingBinding((LinearLayout) rootView, imvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
