/*
 * Inflates comm_try_again_layout and exposes its button and its root as fields. Each inflate
 * overload hands the new root to bind, which looks up the button under the root and then reuses
 * the root as baseTryAgain. The inflate overload without a parent passes null and no attach, so
 * the root gets no parent layout params.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class CommTryAgainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button baseBtnTryAgain;

  @NonNull
  public final FrameLayout baseTryAgain;

  private CommTryAgainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button baseBtnTryAgain, @NonNull FrameLayout baseTryAgain) {
    this.rootView = rootView;
    this.baseBtnTryAgain = baseBtnTryAgain;
    this.baseTryAgain = baseTryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that addView below is the only attach step. A true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_try_again_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTryAgainLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_btn_try_again;
      Button baseBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnTryAgain == null) {
        break missingId;
      }

      // The cast comes after the button check. A missing button is reported by its id before a
      // wrongly typed root could throw ClassCastException.
      FrameLayout baseTryAgain = (FrameLayout) rootView;

      return new CommTryAgainLayoutBinding((FrameLayout) rootView, baseBtnTryAgain, baseTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
