/*
 * Wraps the view_user_material_library layout, a LinearLayout holding a ViewPager2 for content and
 * a SlidingTabLayout tab strip. The binding only exposes the two widgets and does not connect the
 * tabs to the pager itself. Inflation goes through inflate, which always calls bind. bind returns
 * only once both children are found and otherwise throws with the missing resource name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.module_user.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ViewUserMaterialLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 userMaterialLibraryContentVp;

  @NonNull
  public final SlidingTabLayout userMaterialLibraryStl;

  private ViewUserMaterialLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 userMaterialLibraryContentVp,
      @NonNull SlidingTabLayout userMaterialLibraryStl) {
    this.rootView = rootView;
    this.userMaterialLibraryContentVp = userMaterialLibraryContentVp;
    this.userMaterialLibraryStl = userMaterialLibraryStl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view, which bind needs;
    // attaching is then done by addView, and only when asked.
    View root = inflater.inflate(R.layout.view_user_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserMaterialLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked before the tab layout, so when both are absent the exception names
      // user_material_library_content_vp.
      id = R.id.user_material_library_content_vp;
      ViewPager2 userMaterialLibraryContentVp = ViewBindings.findChildViewById(rootView, id);
      if (userMaterialLibraryContentVp == null) {
        break missingId;
      }

      id = R.id.user_material_library_stl;
      SlidingTabLayout userMaterialLibraryStl = ViewBindings.findChildViewById(rootView, id);
      if (userMaterialLibraryStl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewUserMaterialLibraryBinding((LinearLayout) rootView,
          userMaterialLibraryContentVp, userMaterialLibraryStl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
