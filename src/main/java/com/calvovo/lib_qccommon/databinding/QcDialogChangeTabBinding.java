/*
 * Declares the data-binding type for the qc_dialog_change_tab layout, exposing its RelativeLayout
 * root, a RecyclerView and a cancel TextView as fields. Its inflate and bind overloads either use
 * the default binding component from DataBindingUtil or take one explicitly. All of them route
 * through ViewDataBinding's inflateInternal or bind with this layout's id, which return the
 * binding object for that layout. The fields are set once in the constructor from views the
 * subclass has already located.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;

public abstract class QcDialogChangeTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout qcClRoot;

  @NonNull
  public final RecyclerView qcRv;

  @NonNull
  public final TextView qcTvCancel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the base
   * class tracks for this binding.
   */
  protected QcDialogChangeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout qcClRoot, RecyclerView qcRv, TextView qcTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qcClRoot = qcClRoot;
    this.qcRv = qcRv;
    this.qcTvCancel = qcTvCancel;
  }

  @NonNull
  public static QcDialogChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QcDialogChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; even when attachToRoot is true,
    // the binding refers to the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qc_dialog_change_tab, root, attachToRoot, component);
  }

  @NonNull
  public static QcDialogChangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QcDialogChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qc_dialog_change_tab, null, false, component);
  }

  public static QcDialogChangeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QcDialogChangeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast relies on that binding
    // belonging to qc_dialog_change_tab.
    return (QcDialogChangeTabBinding)bind(component, view, R.layout.qc_dialog_change_tab);
  }
}
