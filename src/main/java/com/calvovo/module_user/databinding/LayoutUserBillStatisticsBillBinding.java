/*
 * Binds the layout_user_bill_statistics_bill layout, a FrameLayout root holding a LineChart. The
 * root is exposed a second time as layoutRoot. inflate builds the root and optionally attaches it,
 * then calls bind. bind finds the chart by id and returns the holder, or throws with the missing
 * id's name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.qcchart.mikephil.charting.charts.LineChart;

public final class LayoutUserBillStatisticsBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart chart1;

  /**
   * This refers to the same object as rootView, not a separate child, so changes made through
   * either one affect the same view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  private LayoutUserBillStatisticsBillBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart chart1, @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBillStatisticsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBillStatisticsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's own FrameLayout root because attach is false.
    View root = inflater.inflate(R.layout.layout_user_bill_statistics_bill, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBillStatisticsBillBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // If no chart is found, the code leaves this block and reaches the throw, with id naming
    // chart1.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, not found by a lookup, so only the chart can be
      // reported as missing.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new LayoutUserBillStatisticsBillBinding((FrameLayout) rootView, chart1, layoutRoot);
    }
    // The error message shows the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
