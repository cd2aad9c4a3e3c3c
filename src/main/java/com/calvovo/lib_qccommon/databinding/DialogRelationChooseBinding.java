/*
 * Binds a LinearLayout-rooted layout to seven children: a WheelView from the com.bigkoo pickerview
 * library, a nested LinearLayout and five TextViews. Either inflate overload produces the root and
 * delegates to bind. bind resolves the seven ids in declaration order and throws
 * NullPointerException naming the first absent one, so callers holding an instance can use every
 * field without null checks.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;

public final class DialogRelationChooseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the seven child views are public so callers can use them
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTextBehind;

  @NonNull
  public final TextView tvTextFront;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WheelView wvRelation;

  /**
   * Private; bind is the single entry point and only calls this once every lookup has succeeded.
   */
  private DialogRelationChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinear, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTextBehind, @NonNull TextView tvTextFront, @NonNull TextView tvTips,
      @NonNull WheelView wvRelation) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTextBehind = tvTextBehind;
    this.tvTextFront = tvTextFront;
    this.tvTips = tvTips;
    this.wvRelation = wvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then lacks container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding parent but passing false lets the inflater compute layout params from parent
    // without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_relation_choose, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null if attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in declaration order; with date_linear and wv_relation both missing, only
      // date_linear appears in the exception.
      id = R.id.date_linear;
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_text_behind;
      TextView tvTextBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBehind == null) {
        break missingId;
      }

      id = R.id.tv_text_front;
      TextView tvTextFront = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFront == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wv_relation;
      WheelView wvRelation = ViewBindings.findChildViewById(rootView, id);
      if (wvRelation == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogRelationChooseBinding((LinearLayout) rootView, dateLinear, tvCancel,
          tvConfirm, tvTextBehind, tvTextFront, tvTips, wvRelation);
    }
    // Converts the id left behind by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
