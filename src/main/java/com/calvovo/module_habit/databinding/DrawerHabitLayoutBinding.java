/*
 * Connects the drawer_habit_layout view tree to typed fields for its drawer entries, icons,
 * guideline and divider. inflate builds the tree and hands its root to bind, which looks up twelve
 * views in a fixed order. bind stops at the first absent view and throws with that view's resource
 * name; only when all are found does it return an instance. Fields are final and set once, so the
 * binding stays tied to the tree it was built from.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class DrawerHabitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drawerBtn1;

  @NonNull
  public final TextView drawerBtn2;

  @NonNull
  public final TextView drawerBtn3;

  @NonNull
  public final TextView drawerBtn5;

  @NonNull
  public final TextView drawerSearch;

  @NonNull
  public final ImageView ivAllHabit;

  @NonNull
  public final ImageView ivTodayHabit;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView qcVDesktop;

  @NonNull
  public final TextView qcVHelp;

  @NonNull
  public final TextView qcVSkin;

  @NonNull
  public final View vLine;

  /**
   * Private: the only path to an instance is bind, which passes every view only after checking it
   * is non-null.
   */
  private DrawerHabitLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView drawerBtn1,
      @NonNull TextView drawerBtn2, @NonNull TextView drawerBtn3, @NonNull TextView drawerBtn5,
      @NonNull TextView drawerSearch, @NonNull ImageView ivAllHabit,
      @NonNull ImageView ivTodayHabit, @NonNull Guideline line, @NonNull TextView qcVDesktop,
      @NonNull TextView qcVHelp, @NonNull TextView qcVSkin, @NonNull View vLine) {
    this.rootView = rootView;
    this.drawerBtn1 = drawerBtn1;
    this.drawerBtn2 = drawerBtn2;
    this.drawerBtn3 = drawerBtn3;
    this.drawerBtn5 = drawerBtn5;
    this.drawerSearch = drawerSearch;
    this.ivAllHabit = ivAllHabit;
    this.ivTodayHabit = ivTodayHabit;
    this.line = line;
    this.qcVDesktop = qcVDesktop;
    this.qcVHelp = qcVHelp;
    this.qcVSkin = qcVSkin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHabitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHabitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of this layout's root; the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.drawer_habit_layout, parent, false);
    // addView on the parent is done here instead, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHabitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and break at the first null, so with several views missing
    // the message names the earliest; for example, if drawer_btn1 and v_line are both absent, the
    // error reports drawer_btn1.
    missingId: {
      id = R.id.drawer_btn1;
      TextView drawerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn1 == null) {
        break missingId;
      }

      id = R.id.drawer_btn2;
      TextView drawerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn2 == null) {
        break missingId;
      }

      id = R.id.drawer_btn3;
      TextView drawerBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn3 == null) {
        break missingId;
      }

      id = R.id.drawer_btn5;
      TextView drawerBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn5 == null) {
        break missingId;
      }

      id = R.id.drawer_search;
      TextView drawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (drawerSearch == null) {
        break missingId;
      }

      id = R.id.iv_all_habit;
      ImageView ivAllHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivAllHabit == null) {
        break missingId;
      }

      id = R.id.iv_today_habit;
      ImageView ivTodayHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayHabit == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qc_v_desktop;
      TextView qcVDesktop = ViewBindings.findChildViewById(rootView, id);
      if (qcVDesktop == null) {
        break missingId;
      }

      id = R.id.qc_v_help;
      TextView qcVHelp = ViewBindings.findChildViewById(rootView, id);
      if (qcVHelp == null) {
        break missingId;
      }

      id = R.id.qc_v_skin;
      TextView qcVSkin = ViewBindings.findChildViewById(rootView, id);
      if (qcVSkin == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any kind of view carrying this id passes the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // RelativeLayout cast: a layout whose root is another type fails here with
      // ClassCastException, after every child lookup has already succeeded.
      return new DrawerHabitLayoutBinding((RelativeLayout) rootView, drawerBtn1, drawerBtn2,
          drawerBtn3, drawerBtn5, drawerSearch, ivAllHabit, ivTodayHabit, line, qcVDesktop, qcVHelp,
          qcVSkin, vLine);
    }
    // Only a break reaches this point, so id still holds the lookup that failed; getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
