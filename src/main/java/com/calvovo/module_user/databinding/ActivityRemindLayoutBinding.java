/*
 * Holds references into the reminder list layout: a LinearLayout root, a nested title-bar binding,
 * a SwitchButton, a RecyclerView and a TextView. The inflate overloads build the tree and hand it
 * to bind, and bind can also be called on an existing tree. bind resolves all four required
 * children by id, once, and throws at the first one it cannot find, naming its id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

public final class ActivityRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final SwitchButton qcSwitch;

  @NonNull
  public final RecyclerView remindRv;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so only bind creates instances, and only after every child has been found.
   */
  private ActivityRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull SwitchButton qcSwitch,
      @NonNull RecyclerView remindRv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.qcSwitch = qcSwitch;
    this.remindRv = remindRv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_remind_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding that view's id for the message
    // below. For example, if remind_rv is absent, tv1 is never looked up.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.qc_switch;
      SwitchButton qcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitch == null) {
        break missingId;
      }

      id = R.id.remind_rv;
      RecyclerView remindRv = ViewBindings.findChildViewById(rootView, id);
      if (remindRv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityRemindLayoutBinding((LinearLayout) rootView, binding_baseTitleBar,
          qcSwitch, remindRv, tv1);
    }
    // getResourceName gives the readable package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
