/*
 * Wraps the inflated user_item_import_relation_unkown_title layout and holds direct references to
 * its LinearLayout root and its single required TextView. Either inflate overload creates the view
 * tree and passes it to bind, which resolves the child once so callers do not have to search the
 * hierarchy again. bind can also be called on its own for a view inflated elsewhere.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class UserItemImportRelationUnkownTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImportFrom;

  private UserItemImportRelationUnkownTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImportFrom) {
    this.rootView = rootView;
    this.tvImportFrom = tvImportFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportRelationUnkownTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportRelationUnkownTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_import_relation_unkown_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportRelationUnkownTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_import_from;
      TextView tvImportFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvImportFrom == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new UserItemImportRelationUnkownTitleBinding((LinearLayout) rootView, tvImportFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
