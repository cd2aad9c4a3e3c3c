/*
 * Binds the habit_main_folder_popwindow layout, whose FrameLayout root holds the RecyclerView
 * lvFold. Inflating goes through bind, which requires lv_fold to be present and the root to be a
 * FrameLayout, otherwise throwing NullPointerException or ClassCastException respectively.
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

public final class HabitMainFolderPopwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvFold;

  private HabitMainFolderPopwindowBinding(@NonNull FrameLayout rootView,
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
  public static HabitMainFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so the call returns the layout root itself; it is added to
   * parent only when attachToParent is true, and a null parent then fails in addView.
   */
  @NonNull
  public static HabitMainFolderPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_main_folder_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitMainFolderPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_fold;
      RecyclerView lvFold = ViewBindings.findChildViewById(rootView, id);
      if (lvFold == null) {
        break missingId;
      }

      return new HabitMainFolderPopwindowBinding((FrameLayout) rootView, lvFold);
    }
    // Reached only by the break above; getResourceName turns the integer ID into its
    // package:id/lv_fold name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
