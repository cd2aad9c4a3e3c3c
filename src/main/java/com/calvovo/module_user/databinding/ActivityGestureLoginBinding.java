/*
 * Gives typed access to the views of the activity_gesture_login layout: a back button, three text
 * views and a LockPatternView. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up the five children by ID in a fixed
 * order and throws NullPointerException naming the first one not found. A binding is therefore
 * only built when all five are present.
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

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView gestureDetail;

  @NonNull
  public final TextView gestureSubTitle;

  /**
   * Custom view from the common library; bind casts whatever view carries the lockPatternView ID
   * to this type.
   */
  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final TextView tvForgetPass;

  private ActivityGestureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView gestureDetail,
      @NonNull TextView gestureSubTitle, @NonNull LockPatternView lockPatternView,
      @NonNull TextView tvForgetPass) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.gestureDetail = gestureDetail;
    this.gestureSubTitle = gestureSubTitle;
    this.lockPatternView = lockPatternView;
    this.tvForgetPass = tvForgetPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout's own root comes back for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still set to that view's ID, which the throw below
    // turns into a resource name.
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

      id = R.id.gesture_subTitle;
      TextView gestureSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureSubTitle == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.tv_forgetPass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException.
      return new ActivityGestureLoginBinding((LinearLayout) rootView, backButton, gestureDetail,
          gestureSubTitle, lockPatternView, tvForgetPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
