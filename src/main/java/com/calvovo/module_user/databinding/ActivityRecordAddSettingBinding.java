/*
 * Binds the activity_record_add_setting layout, giving screen code typed access to its title bar,
 * two containers, text views and divider lines. inflate calls LayoutInflater, optionally adds the
 * root to a parent, then passes it to bind. bind checks nine ids in order and builds the object
 * through a private constructor that fills final fields. The first missing id aborts binding with
 * an exception naming it.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityRecordAddSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout clRecordDefaultContainer;

  @NonNull
  public final ConstraintLayout clRecordQuickAddContainer;

  @NonNull
  public final View lineRecordAdd;

  @NonNull
  public final TextView qcTvRingSub;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvQuickAddSubtitle;

  @NonNull
  public final TextView tvTabQuickAdd;

  @NonNull
  public final View userSetLineRing;

  private ActivityRecordAddSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull ConstraintLayout clRecordDefaultContainer,
      @NonNull ConstraintLayout clRecordQuickAddContainer, @NonNull View lineRecordAdd,
      @NonNull TextView qcTvRingSub, @NonNull TextView tvContent12,
      @NonNull TextView tvQuickAddSubtitle, @NonNull TextView tvTabQuickAdd,
      @NonNull View userSetLineRing) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.clRecordDefaultContainer = clRecordDefaultContainer;
    this.clRecordQuickAddContainer = clRecordQuickAddContainer;
    this.lineRecordAdd = lineRecordAdd;
    this.qcTvRingSub = qcTvRingSub;
    this.tvContent12 = tvContent12;
    this.tvQuickAddSubtitle = tvQuickAddSubtitle;
    this.tvTabQuickAdd = tvTabQuickAdd;
    this.userSetLineRing = userSetLineRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAddSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given. The parent still supplies LayoutParams, but the
    // returned view stays this layout's LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_record_add_setting, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, and calls the parent directly, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAddSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Only a break leaves this block without returning. The code after it therefore always has id
    // set to the first view that could not be found.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar include is wrapped in its own binding instead of being stored as a plain
      // view.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.cl_record_default_container;
      ConstraintLayout clRecordDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRecordDefaultContainer == null) {
        break missingId;
      }

      id = R.id.cl_record_quick_add_container;
      ConstraintLayout clRecordQuickAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRecordQuickAddContainer == null) {
        break missingId;
      }

      id = R.id.lineRecordAdd;
      View lineRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineRecordAdd == null) {
        break missingId;
      }

      id = R.id.qc_tv_ring_sub;
      TextView qcTvRingSub = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRingSub == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tvQuickAddSubtitle;
      TextView tvQuickAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAddSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTabQuickAdd;
      TextView tvTabQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuickAdd == null) {
        break missingId;
      }

      id = R.id.user_set_line_ring;
      View userSetLineRing = ViewBindings.findChildViewById(rootView, id);
      if (userSetLineRing == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new ActivityRecordAddSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          clRecordDefaultContainer, clRecordQuickAddContainer, lineRecordAdd, qcTvRingSub,
          tvContent12, tvQuickAddSubtitle, tvTabQuickAdd, userSetLineRing);
    }
    // For example, if tvTabQuickAdd is absent, the seven lookups before it succeed and id is left
    // at R.id.tvTabQuickAdd. The message then carries the full resource name ending in
    // id/tvTabQuickAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
