/*
 * Binds the seven id-bearing children of an import-category relation row whose root is a
 * LinearLayout. Both inflate overloads expand user_item_import_classify_relation and pass its root
 * to bind. bind checks the ids in a fixed order (the source and target images and texts, then the
 * account-map icon and the match container) and creates the holder only when every view is found.
 * It throws on the first id it cannot find.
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

import com.calvovo.module_user.R;

/**
 * Each field is final and set once, so a holder always refers to the same row views for its whole
 * life.
 */
public final class UserItemImportClassifyRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImportFrom;

  @NonNull
  public final ImageView ivImportGo;

  @NonNull
  public final ImageView ivImportTo;

  @NonNull
  public final TextView tvImportFrom;

  @NonNull
  public final TextView tvImportTo;

  @NonNull
  public final ImageView userIvAccountMap;

  @NonNull
  public final LinearLayout userLlMatch;

  private UserItemImportClassifyRelationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImportFrom, @NonNull ImageView ivImportGo, @NonNull ImageView ivImportTo,
      @NonNull TextView tvImportFrom, @NonNull TextView tvImportTo,
      @NonNull ImageView userIvAccountMap, @NonNull LinearLayout userLlMatch) {
    this.rootView = rootView;
    this.ivImportFrom = ivImportFrom;
    this.ivImportGo = ivImportGo;
    this.ivImportTo = ivImportTo;
    this.tvImportFrom = tvImportFrom;
    this.tvImportTo = tvImportTo;
    this.userIvAccountMap = userIvAccountMap;
    this.userLlMatch = userLlMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportClassifyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportClassifyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout parameters apply without adding
    // the view, so bind always gets the row root itself.
    View root = inflater.inflate(R.layout.user_item_import_classify_relation, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportClassifyRelationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss; e.g. if both tv_import_from and
    // user_ll_match were absent, only tv_import_from would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_import_from;
      ImageView ivImportFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivImportFrom == null) {
        break missingId;
      }

      id = R.id.iv_import_go;
      ImageView ivImportGo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportGo == null) {
        break missingId;
      }

      id = R.id.iv_import_to;
      ImageView ivImportTo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportTo == null) {
        break missingId;
      }

      id = R.id.tv_import_from;
      TextView tvImportFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvImportFrom == null) {
        break missingId;
      }

      id = R.id.tv_import_to;
      TextView tvImportTo = ViewBindings.findChildViewById(rootView, id);
      if (tvImportTo == null) {
        break missingId;
      }

      id = R.id.user_iv_account_map;
      ImageView userIvAccountMap = ViewBindings.findChildViewById(rootView, id);
      if (userIvAccountMap == null) {
        break missingId;
      }

      id = R.id.user_ll_match;
      // user_ll_match is a nested LinearLayout found by id, distinct from the root LinearLayout
      // that getRoot returns.
      LinearLayout userLlMatch = ViewBindings.findChildViewById(rootView, id);
      if (userLlMatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new UserItemImportClassifyRelationBinding((LinearLayout) rootView, ivImportFrom,
          ivImportGo, ivImportTo, tvImportFrom, tvImportTo, userIvAccountMap, userLlMatch);
    }
    // Converts the id still held after the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
