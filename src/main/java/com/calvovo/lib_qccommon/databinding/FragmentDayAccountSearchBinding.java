/*
 * Gives typed fields for layout fragment_day_account_search. inflate creates the LinearLayout
 * root, and bind finds four child views by id. bind then builds the binding, or throws with the
 * resource name of the first view it cannot find. Field mainContainor is not looked up but taken
 * from the root itself, so it and getRoot return the same object.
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

public final class FragmentDayAccountSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout mainContainor;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDayAccountSearchBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDayAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes yield no layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_account_search, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayAccountSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if ff_layout, listview and ll_empty are found but tv_empty is not, the block exits
    // with id equal to R.id.tv_empty, and the message ends in id/tv_empty.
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

      // ViewBindings.findChildViewById searches only the children of rootView, so the root is
      // taken directly here. id is not updated for it, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout mainContainor = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and mainContainor hold one and the
      // same instance.
      return new FragmentDayAccountSearchBinding((LinearLayout) rootView, ffLayout, listview,
          llEmpty, mainContainor, tvEmpty);
    }
    // Names the failed id in package:type/entry form, so the exception points to the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
