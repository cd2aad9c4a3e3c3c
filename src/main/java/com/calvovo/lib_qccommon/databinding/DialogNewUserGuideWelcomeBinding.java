/*
 * Binds the dialog_new_user_guide_welcome layout, a ConstraintLayout root with an inner content
 * container, two images, one SuperTextView and three TextViews, to final fields. The inflate
 * overloads produce the view and pass it to bind, which searches for the seven children in order.
 * bind returns a fully populated binding or throws on the first id it cannot find, and the root
 * must be a ConstraintLayout to pass the final cast.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.calvovo.lib_qccommon.R;

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_new_user_guide_welcome}.
 */
public final class DialogNewUserGuideWelcomeBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it is obtained by cast in bind, not by id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SuperTextView, unlike the plain TextViews beside it, so the layout view under this id
   * must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final SuperTextView tvGoGuide;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has rejected any missing view.
   */
  private DialogNewUserGuideWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull SuperTextView tvGoGuide, @NonNull TextView tvGoUse, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvGoGuide = tvGoGuide;
    this.tvGoUse = tvGoUse;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, which leaves the root detached and without parent LayoutParams.
   */
  @NonNull
  public static DialogNewUserGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root, which bind requires; when
    // attachToParent is set, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_user_guide_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The order of these lookups decides which id is reported when more than one view is missing:
    // clContent is checked first and tvTitle last.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGoGuide;
      SuperTextView tvGoGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGuide == null) {
        break missingId;
      }

      id = R.id.tvGoUse;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups found their views.
      return new DialogNewUserGuideWelcomeBinding((ConstraintLayout) rootView, clContent, ivBg,
          ivClose, tvGoGuide, tvGoUse, tvMsg, tvTitle);
    }
    // id still holds the lookup that failed, and its resource name makes the exception point at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
