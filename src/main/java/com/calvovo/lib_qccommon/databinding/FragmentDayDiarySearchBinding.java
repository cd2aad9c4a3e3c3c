/*
 * Gives typed fields for layout fragment_day_diary_search, with a LinearLayout root, a
 * FrameLayout, a RecyclerView, an empty-state LinearLayout and a TextView. Both inflate overloads
 * end in bind. bind looks up four children by id in order and fails fast with the name of the
 * first missing one. As in the account search binding, mainContainor is the root itself rather
 * than a looked-up child.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class FragmentDayDiarySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the root view, the same instance getRoot returns; it has no id lookup of its own.
   */
  @NonNull
  public final LinearLayout mainContainor;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDayDiarySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ffLayout, @NonNull RecyclerView listview,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout mainContainor,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ffLayout = ffLayout;
    this.listview = listview;
    this.llEmpty = llEmpty;
    this.mainContainor = mainContainor;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayDiarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayDiarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_diary_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayDiarySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run ff_layout, listview, ll_empty, then tv_empty. A break at any step skips the rest
    // and leaves that step's id for the error message.
    missingId: {
      id = R.id.ff_layout;
      FrameLayout ffLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Not found through findChildViewById, which never matches rootView itself; this cast, like
      // the one in the return, needs a LinearLayout root.
      LinearLayout mainContainor = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Built only when every lookup above succeeded; the first two arguments are the same root
      // object.
      return new FragmentDayDiarySearchBinding((LinearLayout) rootView, ffLayout, listview,
          llEmpty, mainContainor, tvEmpty);
    }
    // Example: if listview is absent, id holds R.id.listview, ll_empty and tv_empty are never
    // checked, and the message ends in id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
