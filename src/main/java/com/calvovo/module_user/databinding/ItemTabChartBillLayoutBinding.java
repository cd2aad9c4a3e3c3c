/*
 * Wraps the item_tab_chart_bill_layout layout, whose ConstraintLayout root holds one required
 * ChartFactory child. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the child by ID or throws a NullPointerException naming it.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.ui.chart.ChartFactory;

public final class ItemTabChartBillLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartFactory chartFactory3;

  /**
   * Private, so instances come only from bind, after the child has been checked.
   */
  private ItemTabChartBillLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartFactory chartFactory3) {
    this.rootView = rootView;
    this.chartFactory3 = chartFactory3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabChartBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabChartBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching, when requested, is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_chart_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabChartBillLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can reach the error path is chart_factory3.
    missingId: {
      id = R.id.chart_factory3;
      ChartFactory chartFactory3 = ViewBindings.findChildViewById(rootView, id);
      if (chartFactory3 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemTabChartBillLayoutBinding((ConstraintLayout) rootView, chartFactory3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
