/*
 * Gives typed access to the views of the activity_data_backup_or_pullout layout, so screens skip
 * repeated id lookups. The inflate overloads create the view tree and then hand it to bind. bind
 * can also be called directly on a tree that already exists. It resolves each required child by
 * id, wraps the title bar in its own binding, and only then builds the instance. All fields are
 * final, so an instance keeps pointing at the tree it was bound to.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.module_user.R;

public final class ActivityDataBackupOrPulloutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final ProgressBar progressLoadingBar;

  @NonNull
  public final LinearLayout pulloutLinear;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvBackupSuggest;

  @NonNull
  public final TextView tvLastBacktime;

  @NonNull
  public final TextView tvPushRing;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eight
   * child lookups have succeeded.
   */
  private ActivityDataBackupOrPulloutBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull ProgressBar progressLoadingBar,
      @NonNull LinearLayout pulloutLinear, @NonNull TextView tvBackup,
      @NonNull TextView tvBackupSuggest, @NonNull TextView tvLastBacktime,
      @NonNull TextView tvPushRing, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.progressLoadingBar = progressLoadingBar;
    this.pulloutLinear = pulloutLinear;
    this.tvBackup = tvBackup;
    this.tvBackupSuggest = tvBackupSuggest;
    this.tvLastBacktime = tvLastBacktime;
    this.tvPushRing = tvPushRing;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBackupOrPulloutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBackupOrPulloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches, and bind needs the layout's own root.
    // Passing the parent still lets the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_data_backup_or_pullout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBackupOrPulloutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and the first one that fails exits with id still set to that
    // view. For example, if tv_backup is absent, the first three lookups succeed, id holds
    // R.id.tv_backup at the break, and the last three views are never searched.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.progress_loading_bar;
      ProgressBar progressLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBar == null) {
        break missingId;
      }

      id = R.id.pullout_linear;
      LinearLayout pulloutLinear = ViewBindings.findChildViewById(rootView, id);
      if (pulloutLinear == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_backup_suggest;
      TextView tvBackupSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSuggest == null) {
        break missingId;
      }

      id = R.id.tv_last_backtime;
      TextView tvLastBacktime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBacktime == null) {
        break missingId;
      }

      id = R.id.tv_push_ring;
      TextView tvPushRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPushRing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDataBackupOrPulloutBinding((LinearLayout) rootView, binding_baseTitleBar,
          progressLoadingBar, pulloutLinear, tvBackup, tvBackupSuggest, tvLastBacktime, tvPushRing,
          tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
