/*
 * Binds a LinearLayout root with an ImageView and two TextViews to typed fields, using the same
 * ids as DailyAppItemWeatherDayBinding except wearther_name. inflate inflates the hour layout and
 * passes its root to bind. bind fetches im_weather, tv_hour and tv_weather in order. It either
 * builds the binding or throws NullPointerException naming the first id it could not find.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class DailyAppItemWeatherHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvWeather;

  private DailyAppItemWeatherHourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imWeather, @NonNull TextView tvHour, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.imWeather = imWeather;
    this.tvHour = tvHour;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyAppItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout attributes from the XML as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyAppItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_app_item_weather_hour, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyAppItemWeatherHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.im_weather;
      ImageView imWeather = ViewBindings.findChildViewById(rootView, id);
      if (imWeather == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DailyAppItemWeatherHourBinding((LinearLayout) rootView, imWeather, tvHour,
          tvWeather);
    }
    // getResourceName yields the package:type/entry form, so the message carries the full resource
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
