/*
 * Wraps the item_app_managerment_app_desc layout, whose root view is itself a single TextView, so
 * binding is only a cast of that root with no child lookups.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_main.R;

public final class ItemAppManagermentAppDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAppManagermentAppDescBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagermentAppDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagermentAppDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the TextView itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_app_managerment_app_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagermentAppDescBinding bind(@NonNull View rootView) {
    // This is the only failure with a readable message; a root that is not a TextView instead
    // fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ItemAppManagermentAppDescBinding(view);
  }
}
