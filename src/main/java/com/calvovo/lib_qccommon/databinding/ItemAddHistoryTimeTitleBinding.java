/*
 * Binds the item_add_history_time_title layout: a LinearLayout root wrapping one required
 * TextView. inflate builds the view and delegates to bind. bind looks the TextView up by id and
 * returns the binding, or throws naming the id when it is not found.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemAddHistoryTimeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHistoryTimeTv;

  private ItemAddHistoryTimeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHistoryTimeTv) {
    this.rootView = rootView;
    this.addHistoryTimeTv = addHistoryTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHistoryTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHistoryTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so both overloads share one bind path. If attachToParent is true,
    // the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_add_history_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHistoryTimeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so on an early exit id can only hold R.id.add_history_time_tv.
    missingId: {
      id = R.id.add_history_time_tv;
      TextView addHistoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addHistoryTimeTv == null) {
        break missingId;
      }

      return new ItemAddHistoryTimeTitleBinding((LinearLayout) rootView, addHistoryTimeTv);
    }
    // getResourceName resolves the id to its full resource name, so the exception message shows
    // the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
