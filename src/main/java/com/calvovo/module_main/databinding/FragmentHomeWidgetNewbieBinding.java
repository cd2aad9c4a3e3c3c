/*
 * Binds the three views of the fragment_home_widget_newbie layout, a list and two text views under
 * a ConstraintLayout root. inflate builds the tree, and bind finds rv_apps, tv_sub_title_newbie
 * and tv_title_newbie in that order. It throws a NullPointerException naming the first one not
 * found.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class FragmentHomeWidgetNewbieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TextView tvSubTitleNewbie;

  @NonNull
  public final TextView tvTitleNewbie;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private FragmentHomeWidgetNewbieBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApps, @NonNull TextView tvSubTitleNewbie,
      @NonNull TextView tvTitleNewbie) {
    this.rootView = rootView;
    this.rvApps = rvApps;
    this.tvSubTitleNewbie = tvSubTitleNewbie;
    this.tvTitleNewbie = tvTitleNewbie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWidgetNewbieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWidgetNewbieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_home_widget_newbie, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWidgetNewbieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_newbie;
      TextView tvSubTitleNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleNewbie == null) {
        break missingId;
      }

      id = R.id.tv_title_newbie;
      TextView tvTitleNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewbie == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentHomeWidgetNewbieBinding((ConstraintLayout) rootView, rvApps,
          tvSubTitleNewbie, tvTitleNewbie);
    }
    // If rv_apps is found but tv_sub_title_newbie is not, id still holds the subtitle id here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
