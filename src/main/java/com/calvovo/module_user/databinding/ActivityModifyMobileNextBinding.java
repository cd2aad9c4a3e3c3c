/*
 * Binds the next step of the mobile-change screen, a LinearLayout root with an included title bar,
 * a next button, two entry fields, a GetMessageButton and two text views. Either inflate overload
 * creates the tree from the layout resource and passes it to bind, and bind can also wrap a tree
 * built elsewhere. bind looks up the seven children by ID in a fixed order, turns the title bar
 * into its own binding, and constructs the object only when all seven are present.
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

public final class ActivityModifyMobileNextBinding implements ViewBinding {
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
  public final TextView tvArea;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * bind is the sole caller, so the seven references arrive already checked for null.
   */
  private ActivityModifyMobileNextBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button btNext,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull EditText loginName, @NonNull TextView tvArea, @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btNext = btNext;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.loginName = loginName;
    this.tvArea = tvArea;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobileNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_mobile_next, parent, false);
    // Attaching is done here rather than by the inflater so the method still returns the layout's
    // root. parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileNextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The found title bar view goes straight into the nested bind, and only that binding reaches
      // the constructor.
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

      // If only tvArea and tv_voice_code are missing, the error names tvArea, since it is checked
      // first.
      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups. Another root type
      // throws ClassCastException, not the NullPointerException below.
      return new ActivityModifyMobileNextBinding((LinearLayout) rootView, binding_baseTitleBar,
          btNext, loginCode, loginGetMessage, loginName, tvArea, tvVoiceCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
