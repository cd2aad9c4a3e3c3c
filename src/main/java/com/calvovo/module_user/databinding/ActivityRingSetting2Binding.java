/*
 * Binds the second ring settings layout: a LinearLayout root, a title-bar binding from the common
 * library, two LinearLayout rows and two TextViews. The inflate overloads inflate the layout and
 * pass the result to bind, while bind also accepts a tree the caller inflated. bind finds each
 * required child by id once, keeps them in final fields, and throws with the id's resource name as
 * soon as one is missing.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.module_user.R;

public final class ActivityRingSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, built in bind from the view under base_titleBar;
   * the title bar's inner views are reached through it.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final LinearLayout noticeLinear;

  @NonNull
  public final LinearLayout pushLinear;

  @NonNull
  public final TextView tvNoticeRing;

  @NonNull
  public final TextView tvPushRing;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ActivityRingSetting2Binding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull LinearLayout noticeLinear,
      @NonNull LinearLayout pushLinear, @NonNull TextView tvNoticeRing,
      @NonNull TextView tvPushRing) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.noticeLinear = noticeLinear;
    this.pushLinear = pushLinear;
    this.tvNoticeRing = tvNoticeRing;
    this.tvPushRing = tvPushRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root that bind expects, not
    // parent; parent only sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_ring_setting2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingSetting2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and not changed after a break, so the code after the block
    // reports the exact view that was absent. If push_linear is missing, the two text views are
    // never looked up.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The found view is handed to the title bar's own bind, so its children are looked up
      // relative to it rather than to rootView.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.notice_linear;
      LinearLayout noticeLinear = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinear == null) {
        break missingId;
      }

      id = R.id.push_linear;
      LinearLayout pushLinear = ViewBindings.findChildViewById(rootView, id);
      if (pushLinear == null) {
        break missingId;
      }

      id = R.id.tv_notice_ring;
      TextView tvNoticeRing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRing == null) {
        break missingId;
      }

      id = R.id.tv_push_ring;
      TextView tvPushRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPushRing == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityRingSetting2Binding((LinearLayout) rootView, binding_baseTitleBar,
          noticeLinear, pushLinear, tvNoticeRing, tvPushRing);
    }
    // Produces the package:type/entry name of the failing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
