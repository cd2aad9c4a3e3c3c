/*
 * Wraps the FrameLayout root of the import "more" item, which exposes no child views. inflate
 * expands user_item_import_more and passes it to bind, and bind only checks that the view is not
 * null before wrapping it.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class UserItemImportMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserItemImportMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.user_item_import_more, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportMoreBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure this method reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new UserItemImportMoreBinding((FrameLayout) rootView);
  }
}
