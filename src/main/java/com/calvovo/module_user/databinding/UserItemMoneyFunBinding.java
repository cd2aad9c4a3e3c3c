/*
 * Binds user_item_money_fun, keeping its ConstraintLayout root plus one ImageView and one TextView
 * as fields. inflate creates the tree and defers to bind. bind looks the two children up in a
 * fixed order and stops at the first one that is absent, so the exception names only that ID.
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

public final class UserItemMoneyFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvMoneyFun;

  @NonNull
  public final TextView userTvMoneyFun;

  private UserItemMoneyFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvMoneyFun, @NonNull TextView userTvMoneyFun) {
    this.rootView = rootView;
    this.userIvMoneyFun = userIvMoneyFun;
    this.userTvMoneyFun = userTvMoneyFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMoneyFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMoneyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, the inflater gets the parent only for layout params. The view
    // is added to parent afterward when requested, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_item_money_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMoneyFunBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.user_iv_money_fun;
      ImageView userIvMoneyFun = ViewBindings.findChildViewById(rootView, id);
      if (userIvMoneyFun == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it still holds the ID that
      // failed. If both children were missing, only user_iv_money_fun would be reported.
      id = R.id.user_tv_money_fun;
      TextView userTvMoneyFun = ViewBindings.findChildViewById(rootView, id);
      if (userTvMoneyFun == null) {
        break missingId;
      }

      return new UserItemMoneyFunBinding((ConstraintLayout) rootView, userIvMoneyFun,
          userTvMoneyFun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
