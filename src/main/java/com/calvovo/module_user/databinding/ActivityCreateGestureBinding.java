/*
 * Gives typed access to the gesture-creation screen: a back ImageView, three TextViews and a
 * LockPatternView, all under a LinearLayout root. inflate and bind share one path: bind resolves
 * the five ids in declaration order and builds the binding only when each is found. The returned
 * object is immutable, and callers read its final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.LockPatternView;
import com.calvovo.module_user.R;

public final class ActivityCreateGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView gestureDetail;

  @NonNull
  public final TextView gestureDetailError;

  @NonNull
  public final TextView gestureTitle;

  /**
   * Typed as the shared LockPatternView widget. The view with this id must be an instance of it,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LockPatternView lockPatternView;

  private ActivityCreateGestureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView gestureDetail,
      @NonNull TextView gestureDetailError, @NonNull TextView gestureTitle,
      @NonNull LockPatternView lockPatternView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.gestureDetail = gestureDetail;
    this.gestureDetailError = gestureDetailError;
    this.gestureTitle = gestureTitle;
    this.lockPatternView = lockPatternView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result is a detached tree that the caller places
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGestureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.gesture_detail;
      TextView gestureDetail = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetail == null) {
        break missingId;
      }

      id = R.id.gesture_detail_error;
      TextView gestureDetailError = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetailError == null) {
        break missingId;
      }

      id = R.id.gesture_title;
      TextView gestureTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTitle == null) {
        break missingId;
      }

      // Checked last, so when several views are absent the message reports the earliest one in
      // this order. For example, if back_button and this view are both missing, the message names
      // back_button.
      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      return new ActivityCreateGestureBinding((LinearLayout) rootView, backButton, gestureDetail,
          gestureDetailError, gestureTitle, lockPatternView);
    }
    // Throws a NullPointerException rather than returning null, so callers never have to check the
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
