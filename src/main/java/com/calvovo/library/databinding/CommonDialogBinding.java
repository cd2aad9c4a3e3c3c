/*
 * Inflates common_dialog, a RelativeLayout tree, and binds six named child views under it: a title
 * bar with its text, and a bottom bar holding cancel and ok buttons and a divider view. bind
 * checks each id in a fixed order and calls the private constructor only once all six are present,
 * so every public field is non-null on any returned instance. The one-argument inflate creates a
 * detached view with no parent layout params.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomBar;

  @NonNull
  public final Button commonDialogBtnCancel;

  @NonNull
  public final View commonDialogBtnDivider;

  @NonNull
  public final Button commonDialogBtnOk;

  @NonNull
  public final TextView commonDialogTitleText;

  @NonNull
  public final RelativeLayout commonDiaogTitleBar;

  private CommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonDialogBottomBar, @NonNull Button commonDialogBtnCancel,
      @NonNull View commonDialogBtnDivider, @NonNull Button commonDialogBtnOk,
      @NonNull TextView commonDialogTitleText, @NonNull RelativeLayout commonDiaogTitleBar) {
    this.rootView = rootView;
    this.commonDialogBottomBar = commonDialogBottomBar;
    this.commonDialogBtnCancel = commonDialogBtnCancel;
    this.commonDialogBtnDivider = commonDialogBtnDivider;
    this.commonDialogBtnOk = commonDialogBtnOk;
    this.commonDialogTitleText = commonDialogTitleText;
    this.commonDiaogTitleBar = commonDiaogTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root without attaching it. addView below
    // attaches the root only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order listed. If both the cancel and the ok button were absent, only
      // common_dialog_btn_cancel would be named in the exception, because the first null stops the
      // search.
      id = R.id.common_dialog_bottom_bar;
      LinearLayout commonDialogBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomBar == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_cancel;
      Button commonDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_divider;
      // The divider is typed as a plain View, so a view of any class with this id passes the
      // check.
      View commonDialogBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnDivider == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_ok;
      Button commonDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_text;
      TextView commonDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleText == null) {
        break missingId;
      }

      id = R.id.common_diaog_title_bar;
      RelativeLayout commonDiaogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonDiaogTitleBar == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException rather than the missing-view error.
      return new CommonDialogBinding((RelativeLayout) rootView, commonDialogBottomBar,
          commonDialogBtnCancel, commonDialogBtnDivider, commonDialogBtnOk, commonDialogTitleText,
          commonDiaogTitleBar);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
