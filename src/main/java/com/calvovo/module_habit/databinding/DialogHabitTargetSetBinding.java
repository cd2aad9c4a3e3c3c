/*
 * Holds the nine child views of the dialog_habit_target_set layout, three EditTexts and six
 * TextViews, under a LinearLayout root. inflate builds the tree and passes it to bind; bind
 * searches for each child by id in field order and either returns a filled binding or throws a
 * NullPointerException naming the first absent id. Because all fields are final and set once, a
 * binding stays tied to the one view tree it was built from.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class DialogHabitTargetSetBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edPlanDay;

  @NonNull
  public final EditText edPlanSingle;

  @NonNull
  public final EditText edType;

  @NonNull
  public final TextView qcImgOk;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPlanDay;

  @NonNull
  public final TextView tvPlanSingle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views in the same order bind looks them up; reachable only from bind, so every argument
   * has already been null-checked.
   */
  private DialogHabitTargetSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText edPlanDay, @NonNull EditText edPlanSingle, @NonNull EditText edType,
      @NonNull TextView qcImgOk, @NonNull TextView tvHelp, @NonNull TextView tvPlanDay,
      @NonNull TextView tvPlanSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.edPlanDay = edPlanDay;
    this.edPlanSingle = edPlanSingle;
    this.edType = edType;
    this.qcImgOk = qcImgOk;
    this.tvHelp = tvHelp;
    this.tvPlanDay = tvPlanDay;
    this.tvPlanSingle = tvPlanSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so a given parent's layout params are applied without
    // adding; adding is then up to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_habit_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitTargetSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine checks share one error path: each miss breaks here with id holding that view's id, so
    // only the first missing view appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ed_plan_day;
      // Any view under ed_plan_day that is not an EditText makes this assignment throw
      // ClassCastException rather than the missing-view error.
      EditText edPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (edPlanDay == null) {
        break missingId;
      }

      id = R.id.ed_plan_single;
      EditText edPlanSingle = ViewBindings.findChildViewById(rootView, id);
      if (edPlanSingle == null) {
        break missingId;
      }

      id = R.id.ed_type;
      EditText edType = ViewBindings.findChildViewById(rootView, id);
      if (edType == null) {
        break missingId;
      }

      id = R.id.qc_img_ok;
      TextView qcImgOk = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOk == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_plan_day;
      TextView tvPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDay == null) {
        break missingId;
      }

      id = R.id.tv_plan_single;
      TextView tvPlanSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSingle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHabitTargetSetBinding((LinearLayout) rootView, btnCancel, edPlanDay,
          edPlanSingle, edType, qcImgOk, tvHelp, tvPlanDay, tvPlanSingle, tvTitle);
    }
    // Example: if tv_help is missing, five lookups pass, the sixth breaks, and getResourceName
    // gives a name ending id/tv_help for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
