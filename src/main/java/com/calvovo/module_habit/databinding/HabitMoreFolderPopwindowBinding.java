/*
 * Binds the habit_more_folder_popwindow layout, a FrameLayout root around the RecyclerView lvFold,
 * with the same members and checks as the main-folder binding but a different layout resource.
 * Calls flow from inflate to bind, which returns a binding only when lv_fold is found and the root
 * is a FrameLayout.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class HabitMoreFolderPopwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvFold;

  private HabitMoreFolderPopwindowBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lvFold) {
    this.rootView = rootView;
    this.lvFold = lvFold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitMoreFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, not by the inflater, so the returned
   * binding always wraps the layout root; a true flag with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static HabitMoreFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_more_folder_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitMoreFolderPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_fold;
      RecyclerView lvFold = ViewBindings.findChildViewById(rootView, id);
      if (lvFold == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a FrameLayout.
      return new HabitMoreFolderPopwindowBinding((FrameLayout) rootView, lvFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
