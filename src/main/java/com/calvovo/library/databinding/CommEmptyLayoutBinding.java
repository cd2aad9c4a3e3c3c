/*
 * Inflates the comm_empty_layout resource and keeps typed references to its views. Both inflate
 * overloads end in bind, which checks the view tree and builds the instance through the private
 * constructor. The root view also serves as baseEmpty, so those two fields point at the same
 * FrameLayout.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class CommEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseEmpty;

  @NonNull
  public final TextView tvEmptyText;

  private CommEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseEmpty,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.baseEmpty = baseEmpty;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comm_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the baseEmpty view, so no lookup is made for it. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout baseEmpty = (FrameLayout) rootView;

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new CommEmptyLayoutBinding((FrameLayout) rootView, baseEmpty, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
