/*
 * Binds the view_ymd layout, a LinearLayout root holding three WheelViews from the pickerview
 * library plus bottom and header views: an ImageView, a LinearLayout and three TextViews. inflate
 * creates the tree and passes it to bind, which resolves all eight children by id before
 * constructing the binding. If any child is absent, construction never happens and a
 * NullPointerException names the first missing id. Callers can rely on every public field being
 * non-null.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;

public final class ViewYmdBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final LinearLayout bottomLy;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView qcVMonthDay;

  @NonNull
  public final TextView qcVYearMonth;

  /**
   * The three wheels are separate widgets; this binding only locates them and sets up no link
   * between day, month and year.
   */
  @NonNull
  public final WheelView wvChooseDay;

  @NonNull
  public final WheelView wvChooseMonth;

  @NonNull
  public final WheelView wvChooseYear;

  private ViewYmdBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIv,
      @NonNull LinearLayout bottomLy, @NonNull TextView bottomTv, @NonNull TextView qcVMonthDay,
      @NonNull TextView qcVYearMonth, @NonNull WheelView wvChooseDay,
      @NonNull WheelView wvChooseMonth, @NonNull WheelView wvChooseYear) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.bottomLy = bottomLy;
    this.bottomTv = bottomTv;
    this.qcVMonthDay = qcVMonthDay;
    this.qcVYearMonth = qcVYearMonth;
    this.wvChooseDay = wvChooseDay;
    this.wvChooseMonth = wvChooseMonth;
    this.wvChooseYear = wvChooseYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root without LayoutParams derived from its layout attributes, so
   * they must be supplied when it is added.
   */
  @NonNull
  public static ViewYmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_ymd, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYmdBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not in on-screen order, which decides which
      // view the error names.
      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bottom_ly;
      LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.qc_v_month_day;
      TextView qcVMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (qcVMonthDay == null) {
        break missingId;
      }

      id = R.id.qc_v_year_month;
      TextView qcVYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (qcVYearMonth == null) {
        break missingId;
      }

      // Following that order, wv_choose_day is checked before wv_choose_month and wv_choose_year;
      // if all three wheels are missing, the error names wv_choose_day.
      id = R.id.wv_choose_day;
      WheelView wvChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseDay == null) {
        break missingId;
      }

      id = R.id.wv_choose_month;
      WheelView wvChooseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseMonth == null) {
        break missingId;
      }

      id = R.id.wv_choose_year;
      WheelView wvChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wvChooseYear == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new ViewYmdBinding((LinearLayout) rootView, bottomIv, bottomLy, bottomTv, qcVMonthDay,
          qcVYearMonth, wvChooseDay, wvChooseMonth, wvChooseYear);
    }
    // id is the value from the lookup that broke out, so a single missing qc_v_year_month is
    // reported even if nothing after it was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
