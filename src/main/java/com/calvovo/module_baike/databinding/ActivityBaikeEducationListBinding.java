/*
 * Binds the education list layout: a LinearLayout root holding one required RecyclerView. Both
 * inflate overloads inflate the root and pass it to bind. bind returns the binding when the
 * RecyclerView is found and otherwise throws with its resource name.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ActivityBaikeEducationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qcRvEducation;

  private ActivityBaikeEducationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qcRvEducation) {
    this.rootView = rootView;
    this.qcRvEducation = qcRvEducation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attachment, when requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_baike_education_list, parent, false);
    // Throws NullPointerException if attachment is requested without a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEducationListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means qc_rv_education was not found.
    missingId: {
      id = R.id.qc_rv_education;
      RecyclerView qcRvEducation = ViewBindings.findChildViewById(rootView, id);
      if (qcRvEducation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBaikeEducationListBinding((LinearLayout) rootView, qcRvEducation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
