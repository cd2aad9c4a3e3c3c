/*
 * Gives typed access to the empty_habit_view2 layout. inflate creates the tree, and bind finds the
 * llEmpty container and tvEmptyNotice text by id, returning a binding only when both exist and
 * throwing otherwise.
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

import com.calvovo.module_habit.R;

public final class EmptyHabitView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyNotice;

  private EmptyHabitView2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvEmptyNotice) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmptyNotice = tvEmptyNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHabitView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHabitView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root, not the parent; the
    // optional parent only shapes layout params. Attaching is done by addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.empty_habit_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHabitView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names ll_empty, not this one.
      id = R.id.tv_empty_notice;
      TextView tvEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotice == null) {
        break missingId;
      }

      return new EmptyHabitView2Binding((RelativeLayout) rootView, llEmpty, tvEmptyNotice);
    }
    // id is the first lookup that returned null; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
