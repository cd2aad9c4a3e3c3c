/*
 * Binds the name and content TextViews of an import file-detection list item with a
 * ConstraintLayout root. inflate expands user_item_import_detect_file and passes the root to bind.
 * bind returns a holder only when both children are found and otherwise throws with the name of
 * the missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class UserItemImportDetectFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userTvContent;

  @NonNull
  public final TextView userTvName;

  private UserItemImportDetectFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userTvContent, @NonNull TextView userTvName) {
    this.rootView = rootView;
    this.userTvContent = userTvContent;
    this.userTvName = userTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportDetectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportDetectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.user_item_import_detect_file, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportDetectFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block breaks early it names the view that failed;
    // user_tv_content is checked before user_tv_name.
    missingId: {
      id = R.id.user_tv_content;
      TextView userTvContent = ViewBindings.findChildViewById(rootView, id);
      if (userTvContent == null) {
        break missingId;
      }

      id = R.id.user_tv_name;
      TextView userTvName = ViewBindings.findChildViewById(rootView, id);
      if (userTvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new UserItemImportDetectFileBinding((ConstraintLayout) rootView, userTvContent,
          userTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
