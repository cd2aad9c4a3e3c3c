/*
 * Wraps the views of the activity_finish_notice layout in typed fields, so callers need no
 * findViewById. Both inflate overloads build the view tree unattached and hand its root to bind.
 * bind looks up each required child by resource ID in a fixed order, then either builds the
 * binding or throws on the first ID it cannot find. The title bar is kept as its own
 * AllUiBaseTitlebarBinding, built from the child found under base_titleBar, rather than as a view.
 * getRoot returns the LinearLayout at the top of the inflated tree.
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

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityFinishNoticeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so binding a view
   * of another class fails with ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar; reach its views through this object's own fields.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout llPushRing;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final TextView tvPushQuiet;

  @NonNull
  public final TextView tvPushRing;

  @NonNull
  public final TextView tvPushVibrate;

  @NonNull
  public final TextView tvQuiet;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final TextView tvRingAndVibrate;

  @NonNull
  public final TextView tvVibrate;

  private ActivityFinishNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull LinearLayout llPushRing,
      @NonNull LinearLayout llRing, @NonNull TextView tvPushQuiet, @NonNull TextView tvPushRing,
      @NonNull TextView tvPushVibrate, @NonNull TextView tvQuiet, @NonNull TextView tvRing,
      @NonNull TextView tvRingAndVibrate, @NonNull TextView tvVibrate) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.llPushRing = llPushRing;
    this.llRing = llRing;
    this.tvPushQuiet = tvPushQuiet;
    this.tvPushRing = tvPushRing;
    this.tvPushVibrate = tvPushVibrate;
    this.tvQuiet = tvQuiet;
    this.tvRing = tvRing;
    this.tvRingAndVibrate = tvRingAndVibrate;
    this.tvVibrate = tvVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root attributes are not resolved against any container,
    // and the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. With attach true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would
    // search the wrong view. The root is added by hand below instead; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_finish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishNoticeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error names exactly the view
    // that was missing.
    int id;
    // Labelled block used as a jump target: each lookup that finds nothing breaks out to the throw
    // below, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.base_titleBar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Builds the nested binding at once, so a title bar layout missing its own required views
      // throws from there before the later IDs here are checked.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.ll_push_ring;
      LinearLayout llPushRing = ViewBindings.findChildViewById(rootView, id);
      if (llPushRing == null) {
        break missingId;
      }

      id = R.id.ll_ring;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

      id = R.id.tv_push_quiet;
      TextView tvPushQuiet = ViewBindings.findChildViewById(rootView, id);
      if (tvPushQuiet == null) {
        break missingId;
      }

      id = R.id.tv_push_ring;
      TextView tvPushRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPushRing == null) {
        break missingId;
      }

      id = R.id.tv_push_vibrate;
      TextView tvPushVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPushVibrate == null) {
        break missingId;
      }

      id = R.id.tv_quiet;
      TextView tvQuiet = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiet == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_ring_and_vibrate;
      TextView tvRingAndVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvRingAndVibrate == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      return new ActivityFinishNoticeBinding((LinearLayout) rootView, binding_baseTitleBar,
          llPushRing, llRing, tvPushQuiet, tvPushRing, tvPushVibrate, tvQuiet, tvRing,
          tvRingAndVibrate, tvVibrate);
    }
    // getResourceName turns the numeric ID into its package:type/name form; a missing tv_ring, for
    // example, gives a message ending in id/tv_ring after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
