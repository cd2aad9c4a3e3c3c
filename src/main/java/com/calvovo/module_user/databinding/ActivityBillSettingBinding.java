/*
 * Binds the bill settings layout to typed fields; the layout has a LinearLayout root holding one
 * RecyclerView. Both inflate overloads funnel into bind, which looks up the list by id and stores
 * it with the root. A binding is built only when the list is found, so its fields are never null
 * afterwards.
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

public final class ActivityBillSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userSetRv;

  private ActivityBillSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the attaching
    // is done below. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bill_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.user_set_rv;
      RecyclerView userSetRv = ViewBindings.findChildViewById(rootView, id);
      if (userSetRv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBillSettingBinding((LinearLayout) rootView, userSetRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
