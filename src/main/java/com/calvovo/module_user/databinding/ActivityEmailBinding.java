/*
 * Binds the activity_email layout's LinearLayout root to a title bar binding, a Button and two
 * TextViews. inflate creates the tree and then delegates to bind, which resolves the four children
 * in order and throws naming the first one that is missing.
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

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView mobileCheck;

  @NonNull
  public final TextView tvUnbandEmail;

  /**
   * Called only from bind, once all four child references are known to be non-null.
   */
  private ActivityEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button login,
      @NonNull TextView mobileCheck, @NonNull TextView tvUnbandEmail) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.login = login;
    this.mobileCheck = mobileCheck;
    this.tvUnbandEmail = tvUnbandEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so that bind receives the layout's root rather than
    // the parent that attaching would return.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    // The caller must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if mobile_check is absent, the title bar and login lookups succeed, id holds
    // R.id.mobile_check at the break, and tv_unbandEmail is never searched.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile_check;
      TextView mobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (mobileCheck == null) {
        break missingId;
      }

      // The lookup uses this mixed-case id name exactly as declared in R.id.
      id = R.id.tv_unbandEmail;
      TextView tvUnbandEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbandEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element throws
      // ClassCastException.
      return new ActivityEmailBinding((LinearLayout) rootView, binding_baseTitleBar, login,
          mobileCheck, tvUnbandEmail);
    }
    // Only reached by a break, which leaves id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
