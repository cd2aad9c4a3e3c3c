/*
 * Gives typed access to layout_recycle_empty: a LinearLayout root and one TextView. Both inflate
 * overloads inflate detached and delegate to bind. bind finds the TextView and exposes the root a
 * second time as llEmpty.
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

public final class LayoutRecycleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Same object as rootView and getRoot, because bind casts the root into it rather than
   * searching.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private LayoutRecycleEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so parent only lends layout params, and it is
   * added by hand on request. A null parent with attachToParent true throws NullPointerException
   * at addView.
   */
  @NonNull
  public static LayoutRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast comes after the lookup. A missing empty_text is reported first, and only then
      // does a wrong root type throw ClassCastException.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutRecycleEmptyBinding((LinearLayout) rootView, emptyText, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
