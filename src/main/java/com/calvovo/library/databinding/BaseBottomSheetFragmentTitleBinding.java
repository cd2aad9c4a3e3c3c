/*
 * View binding for the bottom sheet title layout: bind takes a ConstraintLayout root, uses it as
 * the title container and requires the close, confirm and title text views beneath it, throwing
 * with the first missing id otherwise; inflate supplies that root from
 * R.layout.base_bottom_sheet_fragment_title.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class BaseBottomSheetFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private BaseBottomSheetFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull TextView tvBtnClose,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.base_bottom_sheet_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetFragmentTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast without any lookup, so rootView and clTitleContainer are the same view, and a root of
      // another class throws ClassCastException before any id is checked.
      ConstraintLayout clTitleContainer = (ConstraintLayout) rootView;

      // Lookups go close, confirm, title; with only tv_dialog_title absent, the first two succeed
      // and the exception names that id.
      id = R.id.tv_btn_close;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new BaseBottomSheetFragmentTitleBinding((ConstraintLayout) rootView,
          clTitleContainer, tvBtnClose, tvBtnConfirm, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
