/*
 * Holds typed references to the thirteen id-bearing views of the import-bill loading dialog
 * layout, and creates or attaches such a binding through static inflate and bind helpers. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * both bind overloads end in ViewDataBinding.bind with that same id. The library then builds the
 * concrete subclass that fills these final fields through the protected constructor.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class UserDialogImportBillLoadingBinding extends ViewDataBinding {

  @NonNull
  public final CardView userCvLoading;

  @NonNull
  public final ImageView userIvLoading;

  @NonNull
  public final ImageView userIvLoadingLeft;

  @NonNull
  public final ImageView userIvLoadingRight;

  @NonNull
  public final SuperTextView userStvEnd;

  @NonNull
  public final SuperTextView userStvGoAccount;

  @NonNull
  public final SVGAImageView userSvgLoading;

  @NonNull
  public final TextView userTvLoadingCountAccount;

  @NonNull
  public final TextView userTvLoadingCountBill;

  @NonNull
  public final TextView userTvLoadingCountExpend;

  @NonNull
  public final TextView userTvLoadingCountIncome;

  @NonNull
  public final TextView userTvLoadingTimeRange;

  @NonNull
  public final TextView userTvLoadingTitle;

  /**
   * Parameter order must match the argument order the subclass passes from its mapped bindings
   * array, because each view is matched by position rather than by id; _localFieldCount is
   * forwarded to the library, which uses it to size its observable-field tracking.
   */
  protected UserDialogImportBillLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView userCvLoading, ImageView userIvLoading,
      ImageView userIvLoadingLeft, ImageView userIvLoadingRight, SuperTextView userStvEnd,
      SuperTextView userStvGoAccount, SVGAImageView userSvgLoading,
      TextView userTvLoadingCountAccount, TextView userTvLoadingCountBill,
      TextView userTvLoadingCountExpend, TextView userTvLoadingCountIncome,
      TextView userTvLoadingTimeRange, TextView userTvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCvLoading = userCvLoading;
    this.userIvLoading = userIvLoading;
    this.userIvLoadingLeft = userIvLoadingLeft;
    this.userIvLoadingRight = userIvLoadingRight;
    this.userStvEnd = userStvEnd;
    this.userStvGoAccount = userStvGoAccount;
    this.userSvgLoading = userSvgLoading;
    this.userTvLoadingCountAccount = userTvLoadingCountAccount;
    this.userTvLoadingCountBill = userTvLoadingCountBill;
    this.userTvLoadingCountExpend = userTvLoadingCountExpend;
    this.userTvLoadingCountIncome = userTvLoadingCountIncome;
    this.userTvLoadingTimeRange = userTvLoadingTimeRange;
    this.userTvLoadingTitle = userTvLoadingTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent, so custom binding adapters registered
   * there apply to this layout.
   */
  @NonNull
  public static UserDialogImportBillLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogImportBillLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and hands the result to the data binding
    // library, which returns the binding mapped to this layout id; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<UserDialogImportBillLoadingBinding>inflateInternal(inflater, R.layout.user_dialog_import_bill_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static UserDialogImportBillLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogImportBillLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout parameters from the XML are not resolved against
    // any container.
    return ViewDataBinding.<UserDialogImportBillLoadingBinding>inflateInternal(inflater, R.layout.user_dialog_import_bill_loading, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_dialog_import_bill_loading layout; a view from
   * any other layout will not map to this binding.
   */
  public static UserDialogImportBillLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogImportBillLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, and the cast relies on
    // that lookup returning this type.
    return (UserDialogImportBillLoadingBinding)bind(component, view, R.layout.user_dialog_import_bill_loading);
  }
}
