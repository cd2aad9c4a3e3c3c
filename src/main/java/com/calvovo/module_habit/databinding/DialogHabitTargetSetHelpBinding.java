/*
 * Binds the dialog_habit_target_set_help layout, which needs only one child, the btnOk TextView,
 * under a LinearLayout root; inflate creates the tree and bind checks for that one view.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class DialogHabitTargetSetHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  private DialogHabitTargetSetHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitTargetSetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitTargetSetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only when asked, after inflating; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_habit_target_set_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitTargetSetHelpBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a missing btn_ok throws at once with its
    // resource name, e.g. a message ending id/btn_ok.
    int id = R.id.btn_ok;
    TextView btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires a LinearLayout; another type throws ClassCastException.
    return new DialogHabitTargetSetHelpBinding((LinearLayout) rootView, btnOk);
  }
}
