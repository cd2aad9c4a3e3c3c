/*
 * Gives typed access to the views of the layout_evaluate_home_widget layout. Both inflate
 * overloads turn that resource into a view tree and pass its root to bind. bind finds seventeen
 * TextViews by ID and builds the binding with them and the root LinearLayout. A binding is only
 * created once every view is present, and after that the public final fields and getRoot return
 * the same objects for its whole life.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class LayoutEvaluateHomeWidgetBinding implements ViewBinding {
  /**
   * Holds the layout root handed to bind; getRoot is the only way out, and the constructor call in
   * bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the qc_tv_e IDs in camel case and are sorted as strings, so qcTvE10 through
   * qcTvE17 sit between qcTvE1 and qcTvE2.
   */
  @NonNull
  public final TextView qcTvE1;

  @NonNull
  public final TextView qcTvE10;

  @NonNull
  public final TextView qcTvE11;

  @NonNull
  public final TextView qcTvE12;

  @NonNull
  public final TextView qcTvE13;

  @NonNull
  public final TextView qcTvE14;

  @NonNull
  public final TextView qcTvE15;

  @NonNull
  public final TextView qcTvE16;

  @NonNull
  public final TextView qcTvE17;

  @NonNull
  public final TextView qcTvE2;

  @NonNull
  public final TextView qcTvE3;

  @NonNull
  public final TextView qcTvE4;

  @NonNull
  public final TextView qcTvE5;

  @NonNull
  public final TextView qcTvE6;

  @NonNull
  public final TextView qcTvE7;

  @NonNull
  public final TextView qcTvE8;

  @NonNull
  public final TextView qcTvE9;

  /**
   * Private, so bind is the only entry point; it runs only after all seventeen views were found,
   * which keeps every field non-null.
   */
  private LayoutEvaluateHomeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView qcTvE1,
      @NonNull TextView qcTvE10, @NonNull TextView qcTvE11, @NonNull TextView qcTvE12,
      @NonNull TextView qcTvE13, @NonNull TextView qcTvE14, @NonNull TextView qcTvE15,
      @NonNull TextView qcTvE16, @NonNull TextView qcTvE17, @NonNull TextView qcTvE2,
      @NonNull TextView qcTvE3, @NonNull TextView qcTvE4, @NonNull TextView qcTvE5,
      @NonNull TextView qcTvE6, @NonNull TextView qcTvE7, @NonNull TextView qcTvE8,
      @NonNull TextView qcTvE9) {
    this.rootView = rootView;
    this.qcTvE1 = qcTvE1;
    this.qcTvE10 = qcTvE10;
    this.qcTvE11 = qcTvE11;
    this.qcTvE12 = qcTvE12;
    this.qcTvE13 = qcTvE13;
    this.qcTvE14 = qcTvE14;
    this.qcTvE15 = qcTvE15;
    this.qcTvE16 = qcTvE16;
    this.qcTvE17 = qcTvE17;
    this.qcTvE2 = qcTvE2;
    this.qcTvE3 = qcTvE3;
    this.qcTvE4 = qcTvE4;
    this.qcTvE5 = qcTvE5;
    this.qcTvE6 = qcTvE6;
    this.qcTvE7 = qcTvE7;
    this.qcTvE8 = qcTvE8;
    this.qcTvE9 = qcTvE9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params made from its XML layout_
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build matching layout params, while passing false
    // makes it return the layout's own root instead of parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_evaluate_home_widget, parent, false);
    // Calling addView here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout with all seventeen IDs somewhere below it; otherwise it
   * throws NullPointerException for an absent ID, or ClassCastException when the root has another
   * type.
   */
  @NonNull
  public static LayoutEvaluateHomeWidgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The search order is e1, e10 to e17, e2 to e9, and the first gap stops it: if qc_tv_e12 and
      // qc_tv_e5 are both missing, only qc_tv_e12 is reported.
      id = R.id.qc_tv_e1;
      TextView qcTvE1 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE1 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e10;
      TextView qcTvE10 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE10 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e11;
      TextView qcTvE11 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE11 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e12;
      TextView qcTvE12 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE12 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e13;
      TextView qcTvE13 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE13 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e14;
      TextView qcTvE14 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE14 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e15;
      TextView qcTvE15 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE15 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e16;
      TextView qcTvE16 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE16 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e17;
      TextView qcTvE17 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE17 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e2;
      TextView qcTvE2 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE2 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e3;
      TextView qcTvE3 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE3 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e4;
      TextView qcTvE4 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE4 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e5;
      TextView qcTvE5 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE5 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e6;
      TextView qcTvE6 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE6 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e7;
      TextView qcTvE7 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE7 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e8;
      TextView qcTvE8 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE8 == null) {
        break missingId;
      }

      id = R.id.qc_tv_e9;
      TextView qcTvE9 = ViewBindings.findChildViewById(rootView, id);
      if (qcTvE9 == null) {
        break missingId;
      }

      return new LayoutEvaluateHomeWidgetBinding((LinearLayout) rootView, qcTvE1, qcTvE10, qcTvE11,
          qcTvE12, qcTvE13, qcTvE14, qcTvE15, qcTvE16, qcTvE17, qcTvE2, qcTvE3, qcTvE4, qcTvE5,
          qcTvE6, qcTvE7, qcTvE8, qcTvE9);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns that integer into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
