/*
 * Binds the activity_export_layout layout, whose root is a ConstraintLayout, to typed fields: a
 * title bar binding, three nested ConstraintLayouts and eight TextViews. The inflate overloads
 * inflate the tree and pass its root to bind. bind looks up all twelve children by id in
 * declaration order and exits at the first missing one with a NullPointerException naming it. Only
 * when every lookup succeeds does it call the private constructor, so a returned binding never has
 * a null field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityExportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout emailCl1;

  @NonNull
  public final ConstraintLayout exportCl1;

  @NonNull
  public final ConstraintLayout exportCl2;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView submitTv2;

  @NonNull
  public final TextView submitTv3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Takes the root plus twelve children. bind is the only caller, and it passes them in the same
   * order it looked them up.
   */
  private ActivityExportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ConstraintLayout emailCl1,
      @NonNull ConstraintLayout exportCl1, @NonNull ConstraintLayout exportCl2,
      @NonNull TextView submitTv, @NonNull TextView submitTv2, @NonNull TextView submitTv3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.emailCl1 = emailCl1;
    this.exportCl1 = exportCl1;
    this.exportCl2 = exportCl2;
    this.submitTv = submitTv;
    this.submitTv2 = submitTv2;
    this.submitTv3 = submitTv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so nothing is attached and the
    // root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating attached would return the parent, and bind must
    // receive the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.activity_export_layout, parent, false);
    // Attaching requires a non-null parent; a null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Any lookup that returns null breaks to the error path with id naming that view, so the
    // constructor is never reached with a null argument.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.email_cl1;
      // findChildViewById searches the root's descendants, so these ConstraintLayouts need not be
      // direct children of the root.
      ConstraintLayout emailCl1 = ViewBindings.findChildViewById(rootView, id);
      if (emailCl1 == null) {
        break missingId;
      }

      id = R.id.export_cl1;
      ConstraintLayout exportCl1 = ViewBindings.findChildViewById(rootView, id);
      if (exportCl1 == null) {
        break missingId;
      }

      id = R.id.export_cl2;
      ConstraintLayout exportCl2 = ViewBindings.findChildViewById(rootView, id);
      if (exportCl2 == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.submit_tv2;
      TextView submitTv2 = ViewBindings.findChildViewById(rootView, id);
      if (submitTv2 == null) {
        break missingId;
      }

      id = R.id.submit_tv3;
      TextView submitTv3 = ViewBindings.findChildViewById(rootView, id);
      if (submitTv3 == null) {
        break missingId;
      }

      // tv1 to tv5 are checked in numeric order, so if tv2 and tv4 are both absent, tv2 is the one
      // reported.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityExportLayoutBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          emailCl1, exportCl1, exportCl2, submitTv, submitTv2, submitTv3, tv1, tv2, tv3, tv4, tv5);
    }
    // Converts the id left by the break into its package:type/entry resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException during binding instead of as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
