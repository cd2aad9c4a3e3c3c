/*
 * Binds the activity_system_notice layout. inflate creates the hierarchy, and bind finds a title
 * bar plus eleven views (three LinearLayout rows and eight TextViews) under the LinearLayout root.
 * The title bar is not kept as a plain View: it is stored as an AllUiBaseTitlebarBinding built
 * from the found view, so callers reach its contents through that nested object. All fields are
 * final and set once, and a missing id makes bind throw instead of returning a partly filled
 * binding.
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

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View; it is created in bind from the view found under id
   * base_titleBar.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout llPushRing;

  @NonNull
  public final LinearLayout llPushRingAndVibarate;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final TextView tvPushQuiet;

  @NonNull
  public final TextView tvPushRing;

  @NonNull
  public final TextView tvPushRingAndVibrate;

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

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull LinearLayout llPushRing,
      @NonNull LinearLayout llPushRingAndVibarate, @NonNull LinearLayout llRing,
      @NonNull TextView tvPushQuiet, @NonNull TextView tvPushRing,
      @NonNull TextView tvPushRingAndVibrate, @NonNull TextView tvPushVibrate,
      @NonNull TextView tvQuiet, @NonNull TextView tvRing, @NonNull TextView tvRingAndVibrate,
      @NonNull TextView tvVibrate) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.llPushRing = llPushRing;
    this.llPushRingAndVibarate = llPushRingAndVibarate;
    this.llRing = llRing;
    this.tvPushQuiet = tvPushQuiet;
    this.tvPushRing = tvPushRing;
    this.tvPushRingAndVibrate = tvPushRingAndVibrate;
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
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout parameters; attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.base_titleBar;
      // Fetched as a plain View and only wrapped afterwards, so this step checks only that the id
      // exists.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The wrapping happens right after this lookup and before the remaining ids are checked, so
      // anything thrown while building the nested binding surfaces before the later views are
      // looked at.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.ll_push_ring;
      LinearLayout llPushRing = ViewBindings.findChildViewById(rootView, id);
      if (llPushRing == null) {
        break missingId;
      }

      id = R.id.ll_push_ringAndVibarate;
      LinearLayout llPushRingAndVibarate = ViewBindings.findChildViewById(rootView, id);
      if (llPushRingAndVibarate == null) {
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

      id = R.id.tv_push_ringAndVibrate;
      TextView tvPushRingAndVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPushRingAndVibrate == null) {
        break missingId;
      }

      id = R.id.tv_push_vibrate;
      TextView tvPushVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPushVibrate == null) {
        break missingId;
      }

      // Worked case for the ordering: if tv_vibrate is the only missing id, all ten earlier
      // lookups succeed and the exception names tv_vibrate, the last id checked.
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

      // The root handed to bind must be a LinearLayout or this cast throws ClassCastException;
      // binding_baseTitleBar is passed in place of the raw title bar view.
      return new ActivitySystemNoticeBinding((LinearLayout) rootView, binding_baseTitleBar,
          llPushRing, llPushRingAndVibarate, llRing, tvPushQuiet, tvPushRing, tvPushRingAndVibrate,
          tvPushVibrate, tvQuiet, tvRing, tvRingAndVibrate, tvVibrate);
    }
    // Only reached through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
