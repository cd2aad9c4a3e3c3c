/*
 * Binds view_custom_app_theme: a FrameLayout root and one RecyclerView below it. inflate passes
 * the new tree to bind, which finds the child by R.id.qc_rv_theme and returns the binding. When
 * the child is absent, bind reports the ID in a NullPointerException instead.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ViewCustomAppThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView qcRvTheme;

  private ViewCustomAppThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView qcRvTheme) {
    this.rootView = rootView;
    this.qcRvTheme = qcRvTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the view standalone: the returned root has no parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_app_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before the lookup so that the failure path below can name the exact missing
      // view.
      id = R.id.qc_rv_theme;
      RecyclerView qcRvTheme = ViewBindings.findChildViewById(rootView, id);
      if (qcRvTheme == null) {
        break missingId;
      }

      return new ViewCustomAppThemeBinding((FrameLayout) rootView, qcRvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
