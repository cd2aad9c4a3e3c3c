/*
 * Binds the ring download layout: a FrameLayout root holding cancel and confirm text views, a
 * RecyclerView and a title text. inflate builds the view tree and passes it to bind, or a caller
 * passes an existing tree to bind directly. bind finds each of the four children by id once and
 * stores them in final fields, throwing at the first id it cannot find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityRingDowloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final RecyclerView recycleDowload;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRingDowloadBinding(@NonNull FrameLayout rootView, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvConfirm, @NonNull RecyclerView recycleDowload,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
    this.recycleDowload = recycleDowload;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingDowloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_ring_dowload, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingDowloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's id. The first null breaks out with id still
    // naming that view, so later views are not checked; if recycle_dowload is missing, title_text
    // is never searched.
    missingId: {
      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.recycle_dowload;
      RecyclerView recycleDowload = ViewBindings.findChildViewById(rootView, id);
      if (recycleDowload == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new ActivityRingDowloadBinding((FrameLayout) rootView, qcTvCancel, qcTvConfirm,
          recycleDowload, titleText);
    }
    // Converts the id that failed into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
