/*
 * Binds the item_export_button layout's LinearLayout root and three TextViews to final fields. The
 * root is stored twice, as the private rootView and as the public rlSchedule. bind finds the
 * children by id and returns the binding, or throws NullPointerException naming the first id it
 * could not resolve. The inflate overloads only produce a root and defer to bind.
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

import com.calvovo.module_user.R;

public final class ItemExportButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView even though its name suggests an image, because bind looks it up and types
   * it as TextView.
   */
  @NonNull
  public final TextView ivSelect;

  /**
   * This is the layout root itself, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlSchedule;

  @NonNull
  public final TextView tvDatePick;

  @NonNull
  public final TextView tvDateTime;

  private ItemExportButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView ivSelect,
      @NonNull LinearLayout rlSchedule, @NonNull TextView tvDatePick,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlSchedule = rlSchedule;
    this.tvDatePick = tvDatePick;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is returned unattached so that bind
    // receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_export_button, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_select;
      TextView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because child lookups do not match the
      // root's own id. A root that is not a LinearLayout throws ClassCastException here, before
      // the date views are checked.
      LinearLayout rlSchedule = (LinearLayout) rootView;

      id = R.id.tv_date_pick;
      TextView tvDatePick = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePick == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      return new ItemExportButtonBinding((LinearLayout) rootView, ivSelect, rlSchedule, tvDatePick,
          tvDateTime);
    }
    // For example, a layout lacking tv_date_time passes the first two checks and reports
    // tv_date_time, since id was last assigned that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
