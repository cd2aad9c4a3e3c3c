/*
 * Binds layout_calendar_home_widget: nine child views looked up by id, among them an
 * UpMarqueeTextView from the common library, plus the LinearLayout root. Calls run inflate, then
 * bind, then the private constructor, and bind is its only caller, so a binding exists only once
 * every id has resolved. When one id is absent, bind throws a NullPointerException carrying the
 * resource name of the first absent id in lookup order. Several ids here, such as tv_bad, tv_luar
 * and ll_top_bg, also appear in the header binding; each binding resolves them only within its own
 * root.
 */
package com.calvovo.module_calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.UpMarqueeTextView;
import com.calvovo.module_calender.R;

public final class LayoutCalendarHomeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopBg;

  /**
   * Declared as UpMarqueeTextView, so the view with id qc_tv_message must be of that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final UpMarqueeTextView qcTvMessage;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadText;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodText;

  @NonNull
  public final TextView tvLuar;

  @NonNull
  public final TextView tvLunarday;

  @NonNull
  public final TextView tvSolarday;

  private LayoutCalendarHomeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopBg, @NonNull UpMarqueeTextView qcTvMessage,
      @NonNull TextView tvBad, @NonNull TextView tvBadText, @NonNull TextView tvGood,
      @NonNull TextView tvGoodText, @NonNull TextView tvLuar, @NonNull TextView tvLunarday,
      @NonNull TextView tvSolarday) {
    this.rootView = rootView;
    this.llTopBg = llTopBg;
    this.qcTvMessage = qcTvMessage;
    this.tvBad = tvBad;
    this.tvBadText = tvBadText;
    this.tvGood = tvGood;
    this.tvGoodText = tvGoodText;
    this.tvLuar = tvLuar;
    this.tvLunarday = tvLunarday;
    this.tvSolarday = tvSolarday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params for the root. Keeping attachToRoot false
   * means the returned view is the layout root, and addView then attaches it when attachToParent
   * is true.
   */
  @NonNull
  public static LayoutCalendarHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_home_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarHomeWidgetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_message;
      UpMarqueeTextView qcTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMessage == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bad_text;
      TextView tvBadText = ViewBindings.findChildViewById(rootView, id);
      if (tvBadText == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_text;
      TextView tvGoodText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodText == null) {
        break missingId;
      }

      id = R.id.tv_luar;
      TextView tvLuar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuar == null) {
        break missingId;
      }

      id = R.id.tv_lunarday;
      TextView tvLunarday = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarday == null) {
        break missingId;
      }

      id = R.id.tv_solarday;
      TextView tvSolarday = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarday == null) {
        break missingId;
      }

      // Every local here is non-null because of the checks above, which matches the @NonNull
      // fields.
      return new LayoutCalendarHomeWidgetBinding((LinearLayout) rootView, llTopBg, qcTvMessage,
          tvBad, tvBadText, tvGood, tvGoodText, tvLuar, tvLunarday, tvSolarday);
    }
    // Example: a layout variant without tv_lunarday gets through seven lookups and breaks at the
    // eighth, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
