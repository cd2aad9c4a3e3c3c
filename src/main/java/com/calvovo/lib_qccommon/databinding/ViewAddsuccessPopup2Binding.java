/*
 * Wraps the inflated view_addsuccess_popup2 layout in an object that holds typed references to its
 * RelativeLayout root and four required children: one ImageView, two TextViews and a LinearLayout.
 * Both inflate overloads funnel into bind, which resolves every child by id before the private
 * constructor runs. A caller therefore gets either a fully populated binding or an exception, and
 * never a half-filled one.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ViewAddsuccessPopup2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupSuccessAddiv;

  @NonNull
  public final TextView popupSuccessDateTv;

  @NonNull
  public final TextView popupSuccessTextTv;

  @NonNull
  public final LinearLayout popupSuccessTopLl;

  private ViewAddsuccessPopup2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupSuccessAddiv, @NonNull TextView popupSuccessDateTv,
      @NonNull TextView popupSuccessTextTv, @NonNull LinearLayout popupSuccessTopLl) {
    this.rootView = rootView;
    this.popupSuccessAddiv = popupSuccessAddiv;
    this.popupSuccessDateTv = popupSuccessDateTv;
    this.popupSuccessTextTv = popupSuccessTextTv;
    this.popupSuccessTopLl = popupSuccessTopLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root,
   * so the caller must supply them when adding the view.
   */
  @NonNull
  public static ViewAddsuccessPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddsuccessPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand; a non-null parent still lets the
    // root's layout attributes become LayoutParams.
    View root = inflater.inflate(R.layout.view_addsuccess_popup2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddsuccessPopup2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.popup_success_addiv;
      ImageView popupSuccessAddiv = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessAddiv == null) {
        break missingId;
      }

      id = R.id.popup_success_date_tv;
      TextView popupSuccessDateTv = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessDateTv == null) {
        break missingId;
      }

      id = R.id.popup_success_text_tv;
      TextView popupSuccessTextTv = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessTextTv == null) {
        break missingId;
      }

      id = R.id.popup_success_top_ll;
      LinearLayout popupSuccessTopLl = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessTopLl == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout surfaces here as a ClassCastException.
      return new ViewAddsuccessPopup2Binding((RelativeLayout) rootView, popupSuccessAddiv,
          popupSuccessDateTv, popupSuccessTextTv, popupSuccessTopLl);
    }
    // id still holds the last id tried, so the message names the first absent child in lookup
    // order; if both popup_success_date_tv and popup_success_text_tv are gone, only the date view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
