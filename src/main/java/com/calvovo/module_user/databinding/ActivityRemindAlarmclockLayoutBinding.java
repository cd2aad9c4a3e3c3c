/*
 * Wraps the alarm-clock reminder layout in an object that holds direct references to its views: a
 * LinearLayout root, a nested title-bar binding, two ConstraintLayout rows, a SwitchButton, and
 * several image and text views. Callers either use an inflate overload, which builds the view tree
 * and passes it to bind, or call bind on a tree they already have. bind looks up every required
 * child by id once, so later code reads these fields instead of searching the tree again. If any
 * id is absent, the whole lookup fails with an exception that names that id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

public final class ActivityRemindAlarmclockLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title bar, created from the view found under base_titleBar; the title
   * bar's own inner views are reached through this field.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ConstraintLayout llSleep;

  @NonNull
  public final ConstraintLayout llUp;

  @NonNull
  public final SwitchButton qcSwitch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvMusic2;

  /**
   * Private, so instances come only from bind, which passes a view only after finding it.
   */
  private ActivityRemindAlarmclockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ConstraintLayout llSleep, @NonNull ConstraintLayout llUp,
      @NonNull SwitchButton qcSwitch, @NonNull TextView tv1, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tvMusic, @NonNull TextView tvMusic2) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llSleep = llSleep;
    this.llUp = llUp;
    this.qcSwitch = qcSwitch;
    this.tv1 = tv1;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvMusic = tvMusic;
    this.tvMusic2 = tvMusic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindAlarmclockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindAlarmclockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.activity_remind_alarmclock_layout, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindAlarmclockLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves the block at the first null, so
    // afterwards id holds the missing view's id. For example, if tv7 is absent, the lookups stop
    // there, the message names tv7, and tv8 onward are never checked.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      ConstraintLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_up;
      ConstraintLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.qc_switch;
      SwitchButton qcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcSwitch == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_music2;
      TextView tvMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRemindAlarmclockLayoutBinding((LinearLayout) rootView,
          binding_baseTitleBar, iv1, iv2, llSleep, llUp, qcSwitch, tv1, tv7, tv8, tvMusic,
          tvMusic2);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
