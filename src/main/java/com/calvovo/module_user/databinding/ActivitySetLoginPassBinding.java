/*
 * Binds the activity_set_login_pass layout: its root LinearLayout, three EditText fields, a
 * Button, and a nested AllUiBaseTitlebarBinding built over the base_titleBar view. The inflate
 * methods build the tree and pass its root to bind. bind looks up each ID in order and throws on
 * the first one that is absent; only when all are present does it construct the holder.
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

public final class ActivitySetLoginPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view itself but a binding wrapped around the view found under R.id.base_titleBar, giving
   * typed access to that view's own children.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final EditText evCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText newPassConfirm;

  private ActivitySetLoginPassBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull EditText evCode,
      @NonNull Button login, @NonNull EditText newPass, @NonNull EditText newPassConfirm) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.evCode = evCode;
    this.login = login;
    this.newPass = newPass;
    this.newPassConfirm = newPassConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent; adding
    // it to the parent afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_set_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Runs before ev_code and the later IDs are checked, so anything
      // AllUiBaseTitlebarBinding.bind throws leaves this method directly, not through the
      // missingId path below.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.ev_code;
      EditText evCode = ViewBindings.findChildViewById(rootView, id);
      if (evCode == null) {
        break missingId;
      }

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

      // rootView is cast only here, so a root that is not a LinearLayout fails only after all five
      // lookups have succeeded.
      return new ActivitySetLoginPassBinding((LinearLayout) rootView, binding_baseTitleBar, evCode,
          login, newPass, newPassConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
