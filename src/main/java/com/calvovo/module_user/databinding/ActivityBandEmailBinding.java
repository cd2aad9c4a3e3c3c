/*
 * Binds activity_band_email: a LinearLayout root with a nested title bar binding, a Button, two
 * EditText fields, a GetMessageButton and two TextViews. Inflating goes through bind, which
 * resolves all seven entries in order and returns a holder only when every one is present. A
 * missing view stops the lookups and raises a NullPointerException carrying that view's resource
 * name.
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

public final class ActivityBandEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText loginCode;

  /**
   * Typed as GetMessageButton, so findChildViewById is inferred to return that type and the
   * assignment casts it. If the view under login_getMessage has another type, a ClassCastException
   * is thrown in bind.
   */
  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final EditText rvEmail;

  @NonNull
  public final TextView tvNoticedetail;

  @NonNull
  public final TextView tvNoticetitle;

  private ActivityBandEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button login,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull EditText rvEmail, @NonNull TextView tvNoticedetail, @NonNull TextView tvNoticetitle) {
    // Each argument comes from bind after its null check, and the final fields are set once here.
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.login = login;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.rvEmail = rvEmail;
    this.tvNoticedetail = tvNoticedetail;
    this.tvNoticetitle = tvNoticetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; whether it joins parent depends only on attachToParent
    // below.
    View root = inflater.inflate(R.layout.activity_band_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run base_titleBar, login, login_code, login_getMessage, rv_email,
    // tv_noticedetail, then tv_noticetitle. For example, if only rv_email is absent, the first
    // four succeed and the fifth breaks the block.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The included view is turned into its own binding at once; the outer class keeps only that
      // binding.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      id = R.id.rv_email;
      EditText rvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rvEmail == null) {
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

      return new ActivityBandEmailBinding((LinearLayout) rootView, binding_baseTitleBar, login,
          loginCode, loginGetMessage, rvEmail, tvNoticedetail, tvNoticetitle);
    }
    // Built from the id left by the failing step, for example a name ending in id/rv_email in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
