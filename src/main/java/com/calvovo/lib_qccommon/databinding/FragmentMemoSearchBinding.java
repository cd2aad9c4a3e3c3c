/*
 * Wraps the fragment_memo_search layout, whose root view is itself a RecyclerView, so no child
 * lookups are needed. Both inflate overloads build the view and end in bind, which can also take a
 * view that was already inflated.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class FragmentMemoSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because the layout's root doubles as the list.
   */
  @NonNull
  public final RecyclerView memoRecycler;

  private FragmentMemoSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView memoRecycler) {
    this.rootView = rootView;
    this.memoRecycler = memoRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params. The view is attached by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_memo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView memoRecycler = (RecyclerView) rootView;

    return new FragmentMemoSearchBinding((RecyclerView) rootView, memoRecycler);
  }
}
