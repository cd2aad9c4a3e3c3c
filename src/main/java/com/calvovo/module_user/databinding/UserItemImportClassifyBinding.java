/*
 * Binds the five id-bearing children of an import-category list item whose root is a
 * ConstraintLayout. inflate turns the layout resource into views and always finishes through bind,
 * which looks each child up by id and builds the holder only when all five are found. If a lookup
 * fails, bind throws and names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;

/**
 * Holds final references fixed at construction; the class has no state beyond the views
 * themselves.
 */
public final class UserItemImportClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvIcon;

  @NonNull
  public final ImageView userIvShow;

  @NonNull
  public final RecyclerView userRvPage;

  @NonNull
  public final SuperTextView userStvUpdate;

  @NonNull
  public final TextView userTvName;

  private UserItemImportClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvIcon, @NonNull ImageView userIvShow,
      @NonNull RecyclerView userRvPage, @NonNull SuperTextView userStvUpdate,
      @NonNull TextView userTvName) {
    this.rootView = rootView;
    this.userIvIcon = userIvIcon;
    this.userIvShow = userIvShow;
    this.userRvPage = userRvPage;
    this.userStvUpdate = userStvUpdate;
    this.userTvName = userTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps only the layout parameters it can resolve on its own and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent is used only to resolve layout parameters;
    // attaching is done separately below so that bind receives the item's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.user_item_import_classify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it still holds the id that was not
    // found, and the error message after the block names that view.
    missingId: {
      id = R.id.user_iv_icon;
      ImageView userIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIvIcon == null) {
        break missingId;
      }

      id = R.id.user_iv_show;
      ImageView userIvShow = ViewBindings.findChildViewById(rootView, id);
      if (userIvShow == null) {
        break missingId;
      }

      id = R.id.user_rv_page;
      RecyclerView userRvPage = ViewBindings.findChildViewById(rootView, id);
      if (userRvPage == null) {
        break missingId;
      }

      id = R.id.user_stv_update;
      SuperTextView userStvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (userStvUpdate == null) {
        break missingId;
      }

      id = R.id.user_tv_name;
      TextView userTvName = ViewBindings.findChildViewById(rootView, id);
      if (userTvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new UserItemImportClassifyBinding((ConstraintLayout) rootView, userIvIcon, userIvShow,
          userRvPage, userStvUpdate, userTvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
