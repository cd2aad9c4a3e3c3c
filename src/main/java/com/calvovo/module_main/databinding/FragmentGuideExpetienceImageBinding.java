/*
 * Binds the image step of the guide experience: a LinearLayout root with two image views and three
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the five children by ID and either builds the binding or throws an exception naming the first
 * missing view. Several IDs share names with the edit-step binding, but each lookup is limited to
 * the root passed in, so the two layouts resolve to their own views.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class FragmentGuideExpetienceImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view looked up in bind, so it is the one reported when the layout lacks every
   * expected child.
   */
  @NonNull
  public final ImageView imLong;

  @NonNull
  public final ImageView qcTvLogo;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final TextView tvDetail;

  private FragmentGuideExpetienceImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imLong, @NonNull ImageView qcTvLogo, @NonNull TextView qcTvSubtitle,
      @NonNull TextView qcTvTitle, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.imLong = imLong;
    this.qcTvLogo = qcTvLogo;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideExpetienceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true. Either way, the inflated root and
   * not the parent is what gets bound.
   */
  @NonNull
  public static FragmentGuideExpetienceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_expetience_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order: im_long, qc_tv_logo, qc_tv_subtitle, qc_tv_title, tv_detail. If,
   * say, qc_tv_subtitle is missing, the two lookups after it are skipped and the error names
   * qc_tv_subtitle.
   */
  @NonNull
  public static FragmentGuideExpetienceImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.im_long;
      ImageView imLong = ViewBindings.findChildViewById(rootView, id);
      if (imLong == null) {
        break missingId;
      }

      id = R.id.qc_tv_logo;
      // Each view is cast to its declared type at the assignment, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      ImageView qcTvLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_subtitle;
      TextView qcTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must still be a LinearLayout for this cast to succeed.
      return new FragmentGuideExpetienceImageBinding((LinearLayout) rootView, imLong, qcTvLogo,
          qcTvSubtitle, qcTvTitle, tvDetail);
    }
    // Builds the error text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
