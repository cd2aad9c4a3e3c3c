/*
 * Gives typed access to the view_addsuccess_popup layout: a RelativeLayout root plus five required
 * children, one ImageView, three TextViews and a LinearLayout. inflate creates the view tree and
 * hands it to bind, and bind is also usable on its own for a tree inflated elsewhere. bind finds
 * each child by id and throws on the first one that is absent. The constructor is therefore
 * reached only with every field resolved.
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

public final class ViewAddsuccessPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupSuccessAddiv;

  @NonNull
  public final TextView popupSuccessContentTv;

  @NonNull
  public final TextView popupSuccessDateTv;

  @NonNull
  public final TextView popupSuccessTextTv;

  @NonNull
  public final LinearLayout popupSuccessTopLl;

  private ViewAddsuccessPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupSuccessAddiv, @NonNull TextView popupSuccessContentTv,
      @NonNull TextView popupSuccessDateTv, @NonNull TextView popupSuccessTextTv,
      @NonNull LinearLayout popupSuccessTopLl) {
    this.rootView = rootView;
    this.popupSuccessAddiv = popupSuccessAddiv;
    this.popupSuccessContentTv = popupSuccessContentTv;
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
   * Passing no parent means the root's layout attributes cannot be turned into LayoutParams, so
   * whoever adds the returned root must set them.
   */
  @NonNull
  public static ViewAddsuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddsuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent, when given, only supplies LayoutParams, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.view_addsuccess_popup, parent, false);
    // If attachToParent is true, parent cannot be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddsuccessPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.popup_success_addiv;
      ImageView popupSuccessAddiv = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessAddiv == null) {
        break missingId;
      }

      // Unlike the popup2 variant, this layout also requires popup_success_content_tv, so a tree
      // inflated from view_addsuccess_popup2 fails here.
      id = R.id.popup_success_content_tv;
      TextView popupSuccessContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popupSuccessContentTv == null) {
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

      // The cast runs last; a root that is not a RelativeLayout throws ClassCastException only
      // after all five lookups succeed.
      return new ViewAddsuccessPopupBinding((RelativeLayout) rootView, popupSuccessAddiv,
          popupSuccessContentTv, popupSuccessDateTv, popupSuccessTextTv, popupSuccessTopLl);
    }
    // Reports only the first missing view, because id holds the value from the lookup that broke
    // out; for example, if popup_success_content_tv is absent, the later date, text and top views
    // are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
