/*
 * Binds the password-change screen: a LinearLayout root with an included title bar, one button and
 * three EditText fields. inflate produces the tree and passes it to bind. bind finds the five
 * children by ID in field order, wraps the title bar, and returns an instance only if nothing is
 * missing, so callers may use every public field without null checks.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityModifyLoginPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button login;

  /**
   * The three password fields share one type, so each is matched only by its ID; swapping IDs in
   * the layout would still bind without error.
   */
  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText newPassConfirm;

  @NonNull
  public final EditText oldPass;

  private ActivityModifyLoginPassBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button login,
      @NonNull EditText newPass, @NonNull EditText newPassConfirm, @NonNull EditText oldPass) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.login = login;
    this.newPass = newPass;
    this.newPassConfirm = newPassConfirm;
    this.oldPass = oldPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then attaches it by
    // hand when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLoginPassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested bind runs on the found title bar view right away, before login is looked up.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.new_pass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.new_pass_confirm;
      EditText newPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPassConfirm == null) {
        break missingId;
      }

      id = R.id.old_pass;
      EditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      // All five lookups have passed here. The root is cast to LinearLayout and would throw
      // ClassCastException if the layout had another root type.
      return new ActivityModifyLoginPassBinding((LinearLayout) rootView, binding_baseTitleBar,
          login, newPass, newPassConfirm, oldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
