/*
 * Binds the dialog_home_app_list layout: a LinearLayout root holding an indicator LinearLayout and
 * a ViewPager2. inflate builds the tree and passes its root to bind. bind looks up the two child
 * views by id and fails with a NullPointerException naming the first missing one. The root itself
 * is exposed twice, through getRoot and through a named field.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.module_main.R;

public final class DialogHomeAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlIndicator;

  /**
   * The same object as the root view returned by getRoot; see bind.
   */
  @NonNull
  public final LinearLayout qcLlParent;

  @NonNull
  public final ViewPager2 qcVp2AppList;

  private DialogHomeAppListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlIndicator, @NonNull LinearLayout qcLlParent,
      @NonNull ViewPager2 qcVp2AppList) {
    this.rootView = rootView;
    this.qcLlIndicator = qcLlIndicator;
    this.qcLlParent = qcLlParent;
    this.qcVp2AppList = qcVp2AppList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result so that bind can treat it as qcLlParent;
    // attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAppListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qc_ll_indicator;
      LinearLayout qcLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qcLlIndicator == null) {
        break missingId;
      }

      // qcLlParent is the root itself, so it is taken by a cast instead of a lookup;
      // findChildViewById searches only beneath the root and would not return it, and this step
      // can never break out of the block.
      LinearLayout qcLlParent = (LinearLayout) rootView;

      id = R.id.qc_vp2_app_list;
      ViewPager2 qcVp2AppList = ViewBindings.findChildViewById(rootView, id);
      if (qcVp2AppList == null) {
        break missingId;
      }

      return new DialogHomeAppListBinding((LinearLayout) rootView, qcLlIndicator, qcLlParent,
          qcVp2AppList);
    }
    // Only qc_ll_indicator or qc_vp2_app_list can reach here, since the parent step has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
