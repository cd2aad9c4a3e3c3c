/*
 * View binding for the common list screen: bind finds the LoadMoreListView and the included title
 * bar beneath the root, wraps the title bar in its own AllUiBaseTitlebarBinding, and returns them
 * with the root serving as baseParent.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;
import com.calvovo.library.widght.LoadMoreListView;

public final class CommBaseListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreListView baseListview;

  @NonNull
  public final LinearLayout baseParent;

  /**
   * A nested binding rather than a view, so its children are reached through it, for example
   * baseTitleBar.titleText.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  private CommBaseListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreListView baseListview, @NonNull LinearLayout baseParent,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar) {
    this.rootView = rootView;
    this.baseListview = baseListview;
    this.baseParent = baseParent;
    this.baseTitleBar = baseTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.comm_base_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommBaseListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_listview;
      LoadMoreListView baseListview = ViewBindings.findChildViewById(rootView, id);
      if (baseListview == null) {
        break missingId;
      }

      // The root doubles as baseParent; findChildViewById searches only its children.
      LinearLayout baseParent = (LinearLayout) rootView;

      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The included view is bound through the data binding runtime, so it must be the root of an
      // all_ui_base_titlebar layout.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      return new CommBaseListLayoutBinding((LinearLayout) rootView, baseListview, baseParent,
          binding_baseTitleBar);
    }
    // For example, if the list is absent, id still holds R.id.base_listview and the title bar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
