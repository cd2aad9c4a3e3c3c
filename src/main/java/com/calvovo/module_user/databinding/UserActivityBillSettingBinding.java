/*
 * Binds user_activity_bill_setting, whose LinearLayout root holds a RecyclerView with the id
 * user_set_rv. inflate inflates the layout detached and passes it to bind. bind returns a binding
 * only if that RecyclerView is found; otherwise it throws a NullPointerException naming the id.
 * getRoot hands back the root for the caller to display.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class UserActivityBillSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view under user_set_rv that is not a RecyclerView fails with ClassCastException at the
   * assignment in bind, not at the null check.
   */
  @NonNull
  public final RecyclerView userSetRv;

  private UserActivityBillSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userSetRv) {
    this.rootView = rootView;
    this.userSetRv = userSetRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; a parent only lends layout params.
    View root = inflater.inflate(R.layout.user_activity_bill_setting, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBillSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_set_rv;
      RecyclerView userSetRv = ViewBindings.findChildViewById(rootView, id);
      if (userSetRv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new UserActivityBillSettingBinding((LinearLayout) rootView, userSetRv);
    }
    // user_set_rv is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
