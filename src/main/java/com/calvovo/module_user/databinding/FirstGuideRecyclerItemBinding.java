/*
 * Binds the first_guide_recycler_item layout, a ConstraintLayout root holding two CicleView
 * children, to the fields circleView1 and circleView2. inflate builds the tree, attaches it only
 * when asked, and passes the root to bind. bind finds both circles in order and returns the
 * binding or throws NullPointerException naming the first id not found.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.CicleView;

public final class FirstGuideRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CicleView circleView1;

  @NonNull
  public final CicleView circleView2;

  /**
   * Only bind calls this constructor, so every instance holds non-null views already checked
   * against the layout.
   */
  private FirstGuideRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CicleView circleView1, @NonNull CicleView circleView2) {
    this.rootView = rootView;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstGuideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGuideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_guide_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGuideRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_view1;
      // The result is typed by this assignment, so a view with this id that is not a CicleView
      // fails here with ClassCastException.
      CicleView circleView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleView1 == null) {
        break missingId;
      }

      id = R.id.circle_view2;
      CicleView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FirstGuideRecyclerItemBinding((ConstraintLayout) rootView, circleView1,
          circleView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
