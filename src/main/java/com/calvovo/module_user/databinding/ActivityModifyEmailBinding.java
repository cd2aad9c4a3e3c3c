/*
 * Binds the email-change screen: an included title bar, a next button, a code entry field, a
 * GetMessageButton and a text view, all under a LinearLayout root. inflate turns the layout
 * resource into a view tree and passes it to bind. bind resolves the five children by ID in
 * declaration order and constructs the object only when each is present; otherwise it throws.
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

public final class ActivityModifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText loginCode;

  /**
   * The lookup result is typed to GetMessageButton, so a view with this ID but of another class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final TextView tvMobile;

  private ActivityModifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button btNext,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btNext = btNext;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_email, parent, false);
    if (attachToParent) {
      // addView runs after inflation because the inflater was told not to attach. A true
      // attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar view is replaced by its nested binding immediately, and that binding, not
      // the View, is what the constructor receives.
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityModifyEmailBinding((LinearLayout) rootView, binding_baseTitleBar, btNext,
          loginCode, loginGetMessage, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
