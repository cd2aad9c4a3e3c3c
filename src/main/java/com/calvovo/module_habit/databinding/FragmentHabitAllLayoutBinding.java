/*
 * Binds fragment_habit_all_layout, a RelativeLayout root holding one RecyclerView, so callers get
 * both as typed fields. Either inflate path ends in bind. bind looks up mRecylcerView and, if it
 * is absent, throws NullPointerException naming its resource id; otherwise it casts the root to
 * RelativeLayout and builds the binding.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class FragmentHabitAllLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id is spelled mRecylcerView in the layout too, and bind looks it up by exactly that name.
   */
  @NonNull
  public final RecyclerView mRecylcerView;

  private FragmentHabitAllLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecylcerView) {
    this.rootView = rootView;
    this.mRecylcerView = mRecylcerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_habit_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitAllLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mRecylcerView;
      RecyclerView mRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylcerView == null) {
        break missingId;
      }

      return new FragmentHabitAllLayoutBinding((RelativeLayout) rootView, mRecylcerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
