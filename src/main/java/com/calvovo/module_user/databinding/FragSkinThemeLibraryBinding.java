/*
 * Binds the frag_skin_theme_library layout, exposing its ThemeLibraryView, theme_libs_mlv, under a
 * LinearLayout root. inflate builds the tree, attaches it only when requested, and passes it to
 * bind. bind finds that view and either returns the binding or throws NullPointerException naming
 * the id.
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

import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ThemeLibraryView;

public final class FragSkinThemeLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeLibraryView themeLibsMlv;

  private FragSkinThemeLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeLibraryView themeLibsMlv) {
    this.rootView = rootView;
    this.themeLibsMlv = themeLibsMlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSkinThemeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSkinThemeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_skin_theme_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSkinThemeLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.theme_libs_mlv;
      // The assignment casts to ThemeLibraryView, so a view with this id but of another type
      // throws ClassCastException.
      ThemeLibraryView themeLibsMlv = ViewBindings.findChildViewById(rootView, id);
      if (themeLibsMlv == null) {
        break missingId;
      }

      return new FragSkinThemeLibraryBinding((LinearLayout) rootView, themeLibsMlv);
    }
    // Reached only from the break above, with id still holding theme_libs_mlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
