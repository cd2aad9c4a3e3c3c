/*
 * Binds user_item_set_fun, keeping its ConstraintLayout root and five required children: an
 * ImageView, a plain View and three TextViews. inflate builds the tree and hands it to bind. bind
 * resolves each child by ID in sequence and either returns a binding holding them all or throws,
 * naming the first one not found. Because the constructor is reached only from bind with every
 * lookup non-null, a binding never holds a partial set of views.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class UserItemSetFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvSetGo;

  /**
   * Typed only as View, so bind accepts any widget class under this ID, while the other fields
   * require their named widget type.
   */
  @NonNull
  public final View userSetLine;

  @NonNull
  public final TextView userTvRight;

  @NonNull
  public final TextView userTvSetName;

  @NonNull
  public final TextView userTvSetSub;

  private UserItemSetFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvSetGo, @NonNull View userSetLine, @NonNull TextView userTvRight,
      @NonNull TextView userTvSetName, @NonNull TextView userTvSetSub) {
    this.rootView = rootView;
    this.userIvSetGo = userIvSetGo;
    this.userSetLine = userSetLine;
    this.userTvRight = userTvRight;
    this.userTvSetName = userTvSetName;
    this.userTvSetSub = userTvSetSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSetFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSetFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_set_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSetFunBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.user_iv_set_go;
      ImageView userIvSetGo = ViewBindings.findChildViewById(rootView, id);
      if (userIvSetGo == null) {
        break missingId;
      }

      id = R.id.user_set_line;
      View userSetLine = ViewBindings.findChildViewById(rootView, id);
      if (userSetLine == null) {
        break missingId;
      }

      // Lookups run in declaration order, and id is reassigned before each one. If user_tv_right
      // and user_tv_set_sub are both missing, id still equals R.id.user_tv_right at the break, so
      // the exception names that one.
      id = R.id.user_tv_right;
      TextView userTvRight = ViewBindings.findChildViewById(rootView, id);
      if (userTvRight == null) {
        break missingId;
      }

      id = R.id.user_tv_set_name;
      TextView userTvSetName = ViewBindings.findChildViewById(rootView, id);
      if (userTvSetName == null) {
        break missingId;
      }

      id = R.id.user_tv_set_sub;
      TextView userTvSetSub = ViewBindings.findChildViewById(rootView, id);
      if (userTvSetSub == null) {
        break missingId;
      }

      return new UserItemSetFunBinding((ConstraintLayout) rootView, userIvSetGo, userSetLine,
          userTvRight, userTvSetName, userTvSetSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
