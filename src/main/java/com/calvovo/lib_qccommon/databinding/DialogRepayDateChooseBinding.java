/*
 * Binds a LinearLayout-rooted layout to four children: a view typed only as View, an inner
 * LinearLayout and two TextViews. Either inflate overload ends in bind. bind resolves the ids in a
 * fixed order and either returns a binding with every field set or throws on the first missing
 * view.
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

public final class DialogRepayDateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast it themselves to reach anything beyond View methods.
   */
  @NonNull
  public final View iclSinglePickview;

  @NonNull
  public final LinearLayout llBankTopContainer;

  @NonNull
  public final TextView tvBtnDaysLeave;

  @NonNull
  public final TextView tvBtnEachMonth;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private DialogRepayDateChooseBinding(@NonNull LinearLayout rootView,
      @NonNull View iclSinglePickview, @NonNull LinearLayout llBankTopContainer,
      @NonNull TextView tvBtnDaysLeave, @NonNull TextView tvBtnEachMonth) {
    this.rootView = rootView;
    this.iclSinglePickview = iclSinglePickview;
    this.llBankTopContainer = llBankTopContainer;
    this.tvBtnDaysLeave = tvBtnDaysLeave;
    this.tvBtnEachMonth = tvBtnEachMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepayDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepayDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.dialog_repay_date_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayDateChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If both icl_single_pickview and tv_btn_each_month are missing, the message names
      // icl_single_pickview, since the first null breaks out.
      id = R.id.icl_single_pickview;
      View iclSinglePickview = ViewBindings.findChildViewById(rootView, id);
      if (iclSinglePickview == null) {
        break missingId;
      }

      id = R.id.ll_bank_top_container;
      LinearLayout llBankTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBankTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_days_leave;
      TextView tvBtnDaysLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDaysLeave == null) {
        break missingId;
      }

      id = R.id.tv_btn_each_month;
      TextView tvBtnEachMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEachMonth == null) {
        break missingId;
      }

      return new DialogRepayDateChooseBinding((LinearLayout) rootView, iclSinglePickview,
          llBankTopContainer, tvBtnDaysLeave, tvBtnEachMonth);
    }
    // Resolves the last id tried to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
