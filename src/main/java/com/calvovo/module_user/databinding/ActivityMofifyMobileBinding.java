/*
 * Binds the views of the activity_mofify_mobile layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one it cannot
 * find. Only when all are present does the private constructor store them. The title bar child is
 * wrapped in its own AllUiBaseTitlebarBinding rather than kept as a raw view.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityMofifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child found under R.id.base_titleBar, so the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailBand;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  private ActivityMofifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llEmailBand, @NonNull Button login, @NonNull TextView tvBand,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.llEmail = llEmail;
    this.llEmailBand = llEmailBand;
    this.login = login;
    this.tvBand = tvBand;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMofifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMofifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the returned root is
    // the layout's own root and not parent. attachToParent true needs a non-null parent because
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.activity_mofify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMofifyMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the ID
    // of the first missing view. For example, if ll_email is absent, the block exits right after
    // the title bar succeeds and id equals R.id.ll_email.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar view is handed to AllUiBaseTitlebarBinding.bind, and the resulting binding
      // is stored in place of the raw view.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_email_band;
      LinearLayout llEmailBand = ViewBindings.findChildViewById(rootView, id);
      if (llEmailBand == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityMofifyMobileBinding((LinearLayout) rootView, binding_baseTitleBar, llEmail,
          llEmailBand, login, tvBand, tvEmail, tvMobile);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the
    // NullPointerException names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
