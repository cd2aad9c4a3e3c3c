/*
 * Binds the second email-change screen, a LinearLayout root with an included title bar, a next
 * button, two entry fields, a GetMessageButton and two text views. The two inflate overloads feed
 * a fresh tree into bind, and bind can also be called on a tree built elsewhere. It fetches seven
 * children by ID in a fixed sequence, wraps the title bar in its own binding, and builds the
 * object only when all seven lookups succeed.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_user.R;

public final class ActivityModifyEmailNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final TextView tvNoticedetail;

  @NonNull
  public final TextView tvNoticetitle;

  /**
   * Private, so bind is the only way in, and each argument has been checked against null first.
   */
  private ActivityModifyEmailNextBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button btNext,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull EditText loginName, @NonNull TextView tvNoticedetail,
      @NonNull TextView tvNoticetitle) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btNext = btNext;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.loginName = loginName;
    this.tvNoticedetail = tvNoticedetail;
    this.tvNoticetitle = tvNoticetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without adding it.
    View root = inflater.inflate(R.layout.activity_modify_email_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailNextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      // base_titleBar is searched first, so if it and a later view such as tv_noticetitle are both
      // absent, the exception names base_titleBar.
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_getMessage;
      GetMessageButton loginGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginGetMessage == null) {
        break missingId;
      }

      id = R.id.login_name;
      EditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.tv_noticedetail;
      TextView tvNoticedetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticedetail == null) {
        break missingId;
      }

      id = R.id.tv_noticetitle;
      TextView tvNoticetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticetitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every lookup. A different root type
      // throws ClassCastException rather than the NullPointerException below.
      return new ActivityModifyEmailNextBinding((LinearLayout) rootView, binding_baseTitleBar,
          btNext, loginCode, loginGetMessage, loginName, tvNoticedetail, tvNoticetitle);
    }
    // The resource name has the package:id/entry shape, for example ending in ":id/login_name"
    // when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
