/*
 * Binds the dialog_forget_ges_pass_identify layout under a LinearLayout root. Its children are a
 * title bar area, a code entry field, a GetMessageButton from the shared library and four text
 * views, including close and confirm. Both inflate overloads end in bind, which resolves all seven
 * children in a fixed order. bind either returns a fully populated holder or throws
 * NullPointerException naming the first id not found. Click handling and input checks are left to
 * the code using the binding.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_user.R;

public final class DialogForgetGesPassIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods apply, such as setText or setOnClickListener.
   */
  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * The EditText whose contents the caller reads; no input filtering or type is applied here.
   */
  @NonNull
  public final EditText loginCode;

  /**
   * The library's GetMessageButton is bound as found; its behaviour is configured by whoever uses
   * the binding, not here.
   */
  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private and called only from bind once every lookup has succeeded, so none of the seven fields
   * is null.
   */
  private DialogForgetGesPassIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeIv, @NonNull TextView confirm, @NonNull RelativeLayout llTitle,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull TextView titleText, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirm = confirm;
    this.llTitle = llTitle;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.titleText = titleText;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetGesPassIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetGesPassIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the right layout params but no
    // attachment; addView below attaches only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_forget_ges_pass_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetGesPassIdentifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Lookups run close_iv, confirm, ll_title, login_code, login_getMessage, title_text,
    // tv_notice. For example, if login_code is missing, the error names it and the last three are
    // never searched.
    missingId: {
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_getMessage;
      // A view with this id that is not a GetMessageButton would throw ClassCastException here
      // rather than take the missing-view path.
      GetMessageButton loginGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginGetMessage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // The search is scoped to this root, so the tv_notice id shared with the schedule footer
      // layout does not collide.
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new DialogForgetGesPassIdentifyBinding((LinearLayout) rootView, closeIv, confirm,
          llTitle, loginCode, loginGetMessage, titleText, tvNotice);
    }
    // Reached only after a break, so id is the first missing view's id, reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
