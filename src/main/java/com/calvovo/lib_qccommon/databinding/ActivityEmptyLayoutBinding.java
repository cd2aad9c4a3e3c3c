/*
 * Wraps the activity_empty_layout layout, whose root is a RelativeLayout. bind finds the title bar
 * and the content FrameLayout among the root's descendants and stores them with the root. Either
 * inflate overload inflates the layout and then delegates to bind.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final FrameLayout commonEmptyContentFl;

  private ActivityEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull FrameLayout commonEmptyContentFl) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.commonEmptyContentFl = commonEmptyContentFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, and addView below does the attaching, so bind always gets the
    // layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view. With base_titleBar
    // absent, the message ends in id/base_titleBar and the second lookup never runs.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.common_empty_content_fl;
      FrameLayout commonEmptyContentFl = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyContentFl == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A non-RelativeLayout root
      // therefore throws ClassCastException only when both ids are present.
      return new ActivityEmptyLayoutBinding((RelativeLayout) rootView, baseTitleBar,
          commonEmptyContentFl);
    }
    // The numeric id becomes a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
