/*
 * Binds the activity_video_selector layout: a LinearLayout root holding an included title bar and
 * a RecyclerView. bind finds both under the root and wraps the include in its own binding. It then
 * builds the object through the private constructor, or throws a NullPointerException naming the
 * missing id. Both inflate methods end in bind.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;

public final class ActivityVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityVideoSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself reaches bind; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // base_titleBar is checked first, so when both views are missing the break happens before
    // mRecyclerView is looked up, and the message names base_titleBar.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The include root is bound with AllUiBaseTitlebarBinding from com.calvovo.library, a
      // different type from the V2 title bar binding used by the test dialog layout.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once both views have been found.
      return new ActivityVideoSelectorBinding((LinearLayout) rootView, binding_baseTitleBar,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
