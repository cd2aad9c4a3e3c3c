/*
 * Binds user_item_page, whose root is itself the RecyclerView. No child lookup happens: bind only
 * checks for null and casts.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovo.module_user.R;

public final class UserItemPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the very object held in rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RecyclerView userRvPage;

  private UserItemPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView userRvPage) {
    this.rootView = rootView;
    this.userRvPage = userRvPage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPageBinding bind(@NonNull View rootView) {
    // Only null is rejected here, with the message "rootView". A non-null view that is not a
    // RecyclerView passes this check and then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView userRvPage = (RecyclerView) rootView;

    return new UserItemPageBinding((RecyclerView) rootView, userRvPage);
  }
}
