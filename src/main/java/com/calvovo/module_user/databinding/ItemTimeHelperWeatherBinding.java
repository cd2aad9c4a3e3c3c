/*
 * Wraps the item_time_helper_weather layout in typed references to its views. Both inflate
 * overloads end in bind. bind looks up seven child ids in a fixed order and takes the root itself
 * as llParent. It constructs the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemTimeHelperWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageWeather;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeartherNotice;

  private ItemTimeHelperWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView imageWeather,
      @NonNull LinearLayout llParent, @NonNull TextView tvMainTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeartherNotice) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageWeather = imageWeather;
    this.llParent = llParent;
    this.tvMainTitle = tvMainTitle;
    this.tvNotice = tvNotice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeartherNotice = tvWeartherNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeHelperWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeHelperWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so the view passed to bind is always the
    // inflated root and never the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time_helper_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHelperWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Labeled so any failed lookup can jump past the return straight to the error path after the
    // block.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_weather;
      ImageView imageWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageWeather == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById only searches below the view it is
      // given; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so when it alone is missing, the six views before it have already been
      // found but are discarded when the exception is thrown.
      id = R.id.tv_wearther_notice;
      TextView tvWeartherNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeartherNotice == null) {
        break missingId;
      }

      return new ItemTimeHelperWeatherBinding((LinearLayout) rootView, imageIcon, imageWeather,
          llParent, tvMainTitle, tvNotice, tvTime, tvTitle, tvWeartherNotice);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
