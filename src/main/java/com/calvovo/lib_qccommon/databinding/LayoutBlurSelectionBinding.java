/*
 * Gives typed access to the views of the layout_blur_selection layout, whose root is a
 * FrameLayout. The layout has a background image and four groups (countdown, day, month, week),
 * each made of a RelativeLayout container, an ImageView and a title TextView. inflate builds the
 * tree and passes it to bind. bind resolves all thirteen children by ID and either returns the
 * binding or throws, naming the first ID that is absent.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot() here returns a FrameLayout, so code that
 * takes the root must expect that type.
 */
public final class LayoutBlurSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any of the four groups are checked.
   */
  @NonNull
  public final ImageView qcImgBlurBg;

  @NonNull
  public final ImageView qcImgCountdown;

  @NonNull
  public final ImageView qcImgDay;

  @NonNull
  public final ImageView qcImgMonth;

  @NonNull
  public final ImageView qcImgWeek;

  @NonNull
  public final RelativeLayout qcRlCountdown;

  @NonNull
  public final RelativeLayout qcRlDay;

  @NonNull
  public final RelativeLayout qcRlMonth;

  @NonNull
  public final RelativeLayout qcRlWeek;

  @NonNull
  public final TextView qcTvTitleCountdown;

  @NonNull
  public final TextView qcTvTitleDay;

  @NonNull
  public final TextView qcTvTitleMonth;

  @NonNull
  public final TextView qcTvTitleWeek;

  /**
   * Private; only bind calls it, and only once every view has been found, so all fields are
   * non-null.
   */
  private LayoutBlurSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBlurBg,
      @NonNull ImageView qcImgCountdown, @NonNull ImageView qcImgDay,
      @NonNull ImageView qcImgMonth, @NonNull ImageView qcImgWeek,
      @NonNull RelativeLayout qcRlCountdown, @NonNull RelativeLayout qcRlDay,
      @NonNull RelativeLayout qcRlMonth, @NonNull RelativeLayout qcRlWeek,
      @NonNull TextView qcTvTitleCountdown, @NonNull TextView qcTvTitleDay,
      @NonNull TextView qcTvTitleMonth, @NonNull TextView qcTvTitleWeek) {
    this.rootView = rootView;
    this.qcImgBlurBg = qcImgBlurBg;
    this.qcImgCountdown = qcImgCountdown;
    this.qcImgDay = qcImgDay;
    this.qcImgMonth = qcImgMonth;
    this.qcImgWeek = qcImgWeek;
    this.qcRlCountdown = qcRlCountdown;
    this.qcRlDay = qcRlDay;
    this.qcRlMonth = qcRlMonth;
    this.qcRlWeek = qcRlWeek;
    this.qcTvTitleCountdown = qcTvTitleCountdown;
    this.qcTvTitleDay = qcTvTitleDay;
    this.qcTvTitleMonth = qcTvTitleMonth;
    this.qcTvTitleWeek = qcTvTitleWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlurSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlurSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false picks up that parent's layout params without
    // adding the view. The later addView does the attaching, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blur_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast is deferred to the constructor call, so all missing-view checks run
   * before the root type is checked.
   */
  @NonNull
  public static LayoutBlurSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go by kind: images first, then the RelativeLayout containers, then the titles. Each
    // one stores its ID before searching, so a break leaves the first failing ID in id.
    missingId: {
      id = R.id.qc_img_blur_bg;
      ImageView qcImgBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBlurBg == null) {
        break missingId;
      }

      id = R.id.qc_img_countdown;
      ImageView qcImgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (qcImgCountdown == null) {
        break missingId;
      }

      id = R.id.qc_img_day;
      ImageView qcImgDay = ViewBindings.findChildViewById(rootView, id);
      if (qcImgDay == null) {
        break missingId;
      }

      id = R.id.qc_img_month;
      ImageView qcImgMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcImgMonth == null) {
        break missingId;
      }

      id = R.id.qc_img_week;
      ImageView qcImgWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcImgWeek == null) {
        break missingId;
      }

      // The four containers are checked in the order countdown, day, month, week. If qc_rl_day is
      // missing, the block breaks with id = R.id.qc_rl_day and skips the remaining two containers
      // and all four titles.
      id = R.id.qc_rl_countdown;
      RelativeLayout qcRlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (qcRlCountdown == null) {
        break missingId;
      }

      id = R.id.qc_rl_day;
      RelativeLayout qcRlDay = ViewBindings.findChildViewById(rootView, id);
      if (qcRlDay == null) {
        break missingId;
      }

      id = R.id.qc_rl_month;
      RelativeLayout qcRlMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcRlMonth == null) {
        break missingId;
      }

      id = R.id.qc_rl_week;
      RelativeLayout qcRlWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcRlWeek == null) {
        break missingId;
      }

      // The titles are checked last, so a title is reported missing only when every image and
      // container has already been found.
      id = R.id.qc_tv_title_countdown;
      TextView qcTvTitleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleCountdown == null) {
        break missingId;
      }

      id = R.id.qc_tv_title_day;
      TextView qcTvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_title_month;
      TextView qcTvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleMonth == null) {
        break missingId;
      }

      id = R.id.qc_tv_title_week;
      TextView qcTvTitleWeek = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleWeek == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutBlurSelectionBinding((FrameLayout) rootView, qcImgBlurBg, qcImgCountdown,
          qcImgDay, qcImgMonth, qcImgWeek, qcRlCountdown, qcRlDay, qcRlMonth, qcRlWeek,
          qcTvTitleCountdown, qcTvTitleDay, qcTvTitleMonth, qcTvTitleWeek);
    }
    // Only reachable through a break. getResourceName converts the recorded ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
