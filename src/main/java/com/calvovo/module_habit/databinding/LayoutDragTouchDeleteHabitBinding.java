/*
 * Binds the delete-target layout to typed fields. inflate loads layout_drag_touch_delete_habit and
 * passes the root to bind, which looks up the delete_text and flCircle children by ID and wraps
 * them with the root in one immutable object. Callers may skip inflate and call bind on a view
 * they already hold, as long as its root is a FrameLayout containing both children.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class LayoutDragTouchDeleteHabitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final FrameLayout flCircle;

  private LayoutDragTouchDeleteHabitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteText, @NonNull FrameLayout flCircle) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.flCircle = flCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTouchDeleteHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTouchDeleteHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching happens separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drag_touch_delete_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTouchDeleteHabitBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported below.
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first view that was not found.
    // Lookups run in field order, so if both are absent, delete_text is the one reported.
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.flCircle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      return new LayoutDragTouchDeleteHabitBinding((FrameLayout) rootView, deleteText, flCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
