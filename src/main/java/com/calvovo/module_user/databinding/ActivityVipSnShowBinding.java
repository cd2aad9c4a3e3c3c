/*
 * Binds the views of the activity_vip_sn_show layout to typed fields so callers can use them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind, which finds each of sixteen child views by id in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor, so a created instance never holds a null view.
 * Otherwise bind throws, naming the first id it could not find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * Instances are immutable: every view reference is public final and is set only by the
 * constructor.
 */
public final class ActivityVipSnShowBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts it to FrameLayout before
   * storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final FrameLayout qcFlStar;

  @NonNull
  public final ImageView qcImgLeft;

  @NonNull
  public final ImageView qcImgPlanet;

  @NonNull
  public final ImageView qcImgStars;

  @NonNull
  public final LinearLayout qcLlEggBig;

  @NonNull
  public final TextView qcTvCreateTime;

  @NonNull
  public final TextView qcTvEggContent;

  @NonNull
  public final TextView qcTvEggSmall;

  @NonNull
  public final TextView qcTvEggTitle;

  @NonNull
  public final TextView qcTvVipId;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButtonAnother;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way in; bind reaches this call only after confirming all sixteen
   * views are non-null.
   */
  private ActivityVipSnShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull FrameLayout qcFlStar,
      @NonNull ImageView qcImgLeft, @NonNull ImageView qcImgPlanet, @NonNull ImageView qcImgStars,
      @NonNull LinearLayout qcLlEggBig, @NonNull TextView qcTvCreateTime,
      @NonNull TextView qcTvEggContent, @NonNull TextView qcTvEggSmall,
      @NonNull TextView qcTvEggTitle, @NonNull TextView qcTvVipId, @NonNull ImageView rightButton,
      @NonNull ImageView rightButtonAnother, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcFlStar = qcFlStar;
    this.qcImgLeft = qcImgLeft;
    this.qcImgPlanet = qcImgPlanet;
    this.qcImgStars = qcImgStars;
    this.qcLlEggBig = qcLlEggBig;
    this.qcTvCreateTime = qcTvCreateTime;
    this.qcTvEggContent = qcTvEggContent;
    this.qcTvEggSmall = qcTvEggSmall;
    this.qcTvEggTitle = qcTvEggTitle;
    this.qcTvVipId = qcTvVipId;
    this.rightButton = rightButton;
    this.rightButtonAnother = rightButtonAnother;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityVipSnShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSnShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. The parent is used only to build layout params, and bind can then search
    // the root directly.
    View root = inflater.inflate(R.layout.activity_vip_sn_show, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root while still adding
      // it to the parent when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as a view inflated elsewhere from
   * this layout. The root itself must be a FrameLayout for the constructor call to succeed.
   */
  @NonNull
  public static ActivityVipSnShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only normal way out of this labeled block is the return at its end. The code after the
    // block runs only through a break, with id still holding the lookup that failed. For example,
    // if qc_img_planet is absent, the first four lookups succeed, id becomes R.id.qc_img_planet,
    // and the remaining views are never searched.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.qc_fl_star;
      FrameLayout qcFlStar = ViewBindings.findChildViewById(rootView, id);
      if (qcFlStar == null) {
        break missingId;
      }

      id = R.id.qc_img_left;
      ImageView qcImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLeft == null) {
        break missingId;
      }

      id = R.id.qc_img_planet;
      ImageView qcImgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPlanet == null) {
        break missingId;
      }

      id = R.id.qc_img_stars;
      ImageView qcImgStars = ViewBindings.findChildViewById(rootView, id);
      if (qcImgStars == null) {
        break missingId;
      }

      id = R.id.qc_ll_egg_big;
      LinearLayout qcLlEggBig = ViewBindings.findChildViewById(rootView, id);
      if (qcLlEggBig == null) {
        break missingId;
      }

      id = R.id.qc_tv_create_time;
      TextView qcTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCreateTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_egg_content;
      TextView qcTvEggContent = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEggContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_egg_small;
      TextView qcTvEggSmall = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEggSmall == null) {
        break missingId;
      }

      id = R.id.qc_tv_egg_title;
      TextView qcTvEggTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEggTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_vip_id;
      TextView qcTvVipId = ViewBindings.findChildViewById(rootView, id);
      if (qcTvVipId == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button_another;
      ImageView rightButtonAnother = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonAnother == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // view was found.
      return new ActivityVipSnShowBinding((FrameLayout) rootView, backButton, baseTitleBar,
          qcFlStar, qcImgLeft, qcImgPlanet, qcImgStars, qcLlEggBig, qcTvCreateTime, qcTvEggContent,
          qcTvEggSmall, qcTvEggTitle, qcTvVipId, rightButton, rightButtonAnother, titleBar,
          titleText);
    }
    // Converts the numeric id into its full resource name for the message, so a failure reads as a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view by throwing instead of returning null, which is why inflate and bind
    // are both annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
