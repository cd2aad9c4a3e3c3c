/*
 * Binds a LinearLayout root with an ImageView and three TextViews to typed fields. Both inflate
 * overloads end in bind, and bind can also wrap a root inflated elsewhere. bind searches for
 * im_weather, tv_hour, tv_weather and wearther_name in that order and throws NullPointerException
 * for the first one missing. It returns a binding only when all four are present.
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

public final class DailyAppItemWeatherDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView weartherName;

  private DailyAppItemWeatherDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imWeather, @NonNull TextView tvHour, @NonNull TextView tvWeather,
      @NonNull TextView weartherName) {
    this.rootView = rootView;
    this.imWeather = imWeather;
    this.tvHour = tvHour;
    this.tvWeather = tvWeather;
    this.weartherName = weartherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static DailyAppItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyAppItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here. Attaching happens below, and
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.daily_app_item_weather_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyAppItemWeatherDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.im_weather;
      // A match can sit at any depth below the root, because the lookup searches within each of
      // the root's children.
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

      id = R.id.wearther_name;
      TextView weartherName = ViewBindings.findChildViewById(rootView, id);
      if (weartherName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DailyAppItemWeatherDayBinding((LinearLayout) rootView, imWeather, tvHour,
          tvWeather, weartherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
