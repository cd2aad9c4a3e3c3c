/*
 * Binds the statistics layout's views into typed fields. These are a ConstraintLayout root,
 * twenty-two child views, and a nested binding for an included title bar. inflate builds the tree
 * from R.layout.activity_statistics_layout and passes its root to bind. bind looks each child up
 * by id in a fixed order, delegates the title bar to AllUiBaseTitlebarBinding.bind, and hands
 * every result to the private constructor. The first id it cannot find ends binding with a
 * NullPointerException naming it. The title bar's own children are checked by the nested binding,
 * which reports its own failures.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;
import com.calvovo.ui.chart.ChartFactory;
import com.calvovo.ui.pagerandindex.index.textpagerindex.TextPagerIndexBar;
import com.calvovo.widget.viewpager.ViewPager;

public final class ActivityStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allSelect;

  /**
   * This field is a binding object, not a View. The title bar's root view and its children are
   * reached through it.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout chart1;

  @NonNull
  public final ConstraintLayout chart2;

  @NonNull
  public final ConstraintLayout chart3;

  @NonNull
  public final ConstraintLayout chart4;

  /**
   * The three chart fields are typed as the custom ChartFactory view, so the layout must declare
   * views of that class under these ids for the generic casts in bind to succeed.
   */
  @NonNull
  public final ChartFactory chartFactory1;

  @NonNull
  public final ChartFactory chartFactory2;

  @NonNull
  public final ChartFactory chartFactory4;

  @NonNull
  public final LinearLayout chartNote1;

  @NonNull
  public final LinearLayout chartNote2;

  @NonNull
  public final ImageView clockChartImg;

  @NonNull
  public final TextView clockChartSubTxt;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView foucesAll;

  @NonNull
  public final TextView foucesMean;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * These two views are only located here. Nothing in this class links the index bar to the pager.
   */
  @NonNull
  public final TextPagerIndexBar pageIndex;

  /**
   * The type is the custom com.calvovo.widget.viewpager.ViewPager, so a view of any other pager
   * class under this id fails the cast in bind.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView waterTv;

  /**
   * This constructor is private and called only at the end of bind, once all twenty-two lookups
   * and the nested bind have succeeded.
   */
  private ActivityStatisticsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allSelect, @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull ConstraintLayout chart1, @NonNull ConstraintLayout chart2,
      @NonNull ConstraintLayout chart3, @NonNull ConstraintLayout chart4,
      @NonNull ChartFactory chartFactory1, @NonNull ChartFactory chartFactory2,
      @NonNull ChartFactory chartFactory4, @NonNull LinearLayout chartNote1,
      @NonNull LinearLayout chartNote2, @NonNull ImageView clockChartImg,
      @NonNull TextView clockChartSubTxt, @NonNull LinearLayout emptyView,
      @NonNull TextView foucesAll, @NonNull TextView foucesMean, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull TextPagerIndexBar pageIndex, @NonNull ViewPager pager, @NonNull TextView waterTv) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.baseTitleBar = baseTitleBar;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.chartFactory1 = chartFactory1;
    this.chartFactory2 = chartFactory2;
    this.chartFactory4 = chartFactory4;
    this.chartNote1 = chartNote1;
    this.chartNote2 = chartNote2;
    this.clockChartImg = clockChartImg;
    this.clockChartSubTxt = clockChartSubTxt;
    this.emptyView = emptyView;
    this.foucesAll = foucesAll;
    this.foucesMean = foucesMean;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.pageIndex = pageIndex;
    this.pager = pager;
    this.waterTv = waterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the inflater from attaching so the
    // manual step below controls it.
    View root = inflater.inflate(R.layout.activity_statistics_layout, parent, false);
    // Needs a non-null parent when true, or addView throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups run in a fixed order, the exception always names the earliest missing id. For
   * example, if chart2 and water_tv are both absent, chart2 is reported.
   */
  @NonNull
  public static ActivityStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allSelect;
      LinearLayout allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      // This is looked up as a plain View because the included layout's own binding decides the
      // types inside it.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested bind validates the title bar's own children. If one is missing, its exception
      // propagates straight out of this method instead of breaking to missingId. This happens
      // before any chart lookup, so a broken title bar hides missing chart views.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.chart1;
      ConstraintLayout chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      ConstraintLayout chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart3;
      ConstraintLayout chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart4;
      ConstraintLayout chart4 = ViewBindings.findChildViewById(rootView, id);
      if (chart4 == null) {
        break missingId;
      }

      id = R.id.chart_factory1;
      // findChildViewById is generic. A view found under this id that is not a ChartFactory throws
      // ClassCastException here instead of being reported as missing.
      ChartFactory chartFactory1 = ViewBindings.findChildViewById(rootView, id);
      if (chartFactory1 == null) {
        break missingId;
      }

      id = R.id.chart_factory2;
      ChartFactory chartFactory2 = ViewBindings.findChildViewById(rootView, id);
      if (chartFactory2 == null) {
        break missingId;
      }

      id = R.id.chart_factory4;
      ChartFactory chartFactory4 = ViewBindings.findChildViewById(rootView, id);
      if (chartFactory4 == null) {
        break missingId;
      }

      id = R.id.chart_note1;
      LinearLayout chartNote1 = ViewBindings.findChildViewById(rootView, id);
      if (chartNote1 == null) {
        break missingId;
      }

      id = R.id.chart_note2;
      LinearLayout chartNote2 = ViewBindings.findChildViewById(rootView, id);
      if (chartNote2 == null) {
        break missingId;
      }

      id = R.id.clock_chart_img;
      ImageView clockChartImg = ViewBindings.findChildViewById(rootView, id);
      if (clockChartImg == null) {
        break missingId;
      }

      id = R.id.clock_chart_sub_txt;
      TextView clockChartSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (clockChartSubTxt == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // emptyView is required like every other field, so the layout must include it even if it is
      // normally hidden.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fouces_all;
      TextView foucesAll = ViewBindings.findChildViewById(rootView, id);
      if (foucesAll == null) {
        break missingId;
      }

      id = R.id.fouces_mean;
      TextView foucesMean = ViewBindings.findChildViewById(rootView, id);
      if (foucesMean == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.pageIndex;
      TextPagerIndexBar pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.water_tv;
      TextView waterTv = ViewBindings.findChildViewById(rootView, id);
      if (waterTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after every
      // child lookup has passed.
      return new ActivityStatisticsLayoutBinding((ConstraintLayout) rootView, allSelect,
          binding_baseTitleBar, chart1, chart2, chart3, chart4, chartFactory1, chartFactory2,
          chartFactory4, chartNote1, chartNote2, clockChartImg, clockChartSubTxt, emptyView,
          foucesAll, foucesMean, iv1, iv2, iv3, iv4, pageIndex, pager, waterTv);
    }
    // The id still holds the value set just before the failed check, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
