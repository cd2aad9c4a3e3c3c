/*
 * Binds the application-guide layout, whose root is a RelativeLayout, into public final fields for
 * a RecyclerView, a top bar and two text views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the four children by id in order and throws on the first
 * one that is missing.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ActivitySelectApplicationGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView guideRv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView startBtn;

  private ActivitySelectApplicationGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView guideRv, @NonNull RelativeLayout rlTop, @NonNull TextView skipTv,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.guideRv = guideRv;
    this.rlTop = rlTop;
    this.skipTv = skipTv;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectApplicationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectApplicationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at the inflater. Attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_application_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectApplicationGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so a break from here always carries the id that failed.
    missingId: {
      id = R.id.guide_rv;
      RecyclerView guideRv = ViewBindings.findChildViewById(rootView, id);
      if (guideRv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast to RelativeLayout throws
      // ClassCastException if the root has another type.
      return new ActivitySelectApplicationGuideBinding((RelativeLayout) rootView, guideRv, rlTop,
          skipTv, startBtn);
    }
    // For example, if start_btn is missing, id is R.id.start_btn and the exception message ends in
    // id/start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
