/*
 * Binds activity_habit_setting_layout. inflate builds the tree and calls bind. bind resolves six
 * child views by ID, wraps the title bar one in a nested AllUiBaseTitlebarBinding, takes the
 * LinearLayout root itself for rlParent, and then constructs the binding. Any null lookup makes
 * bind throw a NullPointerException naming that ID, so no partly filled binding is created.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.R;

public final class ActivityHabitSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: bind finds the view with ID base_titleBar and wraps it.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final RelativeLayout btnRemind;

  @NonNull
  public final LinearLayout llTable;

  /**
   * Refers to the same view as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final SwitchButton swShort;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTableAdd;

  private ActivityHabitSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull RelativeLayout btnRemind,
      @NonNull LinearLayout llTable, @NonNull LinearLayout rlParent,
      @NonNull SwitchButton swShort, @NonNull TextView tvProgram, @NonNull TextView tvTableAdd) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnRemind = btnRemind;
    this.llTable = llTable;
    this.rlParent = rlParent;
    this.swShort = swShort;
    this.tvProgram = tvProgram;
    this.tvTableAdd = tvTableAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_habit_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the block is left by break, with id holding the failed ID for the message
    // below.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped right after it is found, before the remaining lookups run.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.btn_remind;
      RelativeLayout btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      // rlParent is the root itself, so it is taken by cast instead of lookup. findChildViewById
      // searches only below rootView and would not find it.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.sw_short;
      SwitchButton swShort = ViewBindings.findChildViewById(rootView, id);
      if (swShort == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_tableAdd;
      TextView tvTableAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTableAdd == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rlParent and the root field hold the same
      // LinearLayout.
      return new ActivityHabitSettingLayoutBinding((LinearLayout) rootView, binding_baseTitleBar,
          btnRemind, llTable, rlParent, swShort, tvProgram, tvTableAdd);
    }
    // Example: if base_titleBar, btn_remind and ll_table resolve but sw_short does not, id is
    // R.id.sw_short and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
