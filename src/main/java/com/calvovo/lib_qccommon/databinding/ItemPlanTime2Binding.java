/*
 * Declares the abstract binding type for the data-binding layout item_plan_time2, holding eight
 * child views as final fields. Its static inflate and bind overloads do no view lookup of their
 * own. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with this
 * layout's id and return the instance the library creates, typed as this class.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.calvovo.lib_qccommon.R;

public abstract class ItemPlanTime2Binding extends ViewDataBinding {
  @NonNull
  public final SuperTextView schStvEndBg;

  @NonNull
  public final SuperTextView schStvStartBg;

  @NonNull
  public final TextView schTvLabelEnd;

  @NonNull
  public final TextView schTvLabelStart;

  @NonNull
  public final TextView schTvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvTimes;

  /**
   * Protected so that only subclasses construct it; the first three arguments go unchanged to
   * ViewDataBinding, and the views are stored after super returns.
   */
  protected ItemPlanTime2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView schStvEndBg, SuperTextView schStvStartBg, TextView schTvLabelEnd,
      TextView schTvLabelStart, TextView schTvStartTime, TextView tvEndTime, TextView tvNowTime,
      TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schStvEndBg = schStvEndBg;
    this.schStvStartBg = schStvStartBg;
    this.schTvLabelEnd = schTvLabelEnd;
    this.schTvLabelStart = schTvLabelStart;
    this.schTvStartTime = schTvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvNowTime = tvNowTime;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ItemPlanTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version of this method without the component parameter instead.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPlanTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates for the inflated tree; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemPlanTime2Binding>inflateInternal(inflater, R.layout.item_plan_time2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version of this method without the component parameter instead.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPlanTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the root comes back detached from any container.
    return ViewDataBinding.<ItemPlanTime2Binding>inflateInternal(inflater, R.layout.item_plan_time2, null, false, component);
  }

  public static ItemPlanTime2Binding bind(@NonNull View view) {
    // Same default-component lookup as inflate, then forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version of this method without the component parameter instead.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPlanTime2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_plan_time2 tree; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (ItemPlanTime2Binding)bind(component, view, R.layout.item_plan_time2);
  }
}
