/*
 * Binds the frag_skin_material_library layout, exposing its MaterialLibraryView,
 * material_libs_mlv, under a LinearLayout root. The inflate overloads build the tree and hand it
 * to bind. bind resolves that one view and either returns the binding or throws
 * NullPointerException with the id's resource name.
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
import com.calvovo.module_user.widght.MaterialLibraryView;

public final class FragSkinMaterialLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom view, so callers can use its own methods without casting.
   */
  @NonNull
  public final MaterialLibraryView materialLibsMlv;

  private FragSkinMaterialLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialLibraryView materialLibsMlv) {
    this.rootView = rootView;
    this.materialLibsMlv = materialLibsMlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSkinMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSkinMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_skin_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSkinMaterialLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.material_libs_mlv;
      // A view with this id but of another class fails here with ClassCastException rather than
      // coming back as null.
      MaterialLibraryView materialLibsMlv = ViewBindings.findChildViewById(rootView, id);
      if (materialLibsMlv == null) {
        break missingId;
      }

      return new FragSkinMaterialLibraryBinding((LinearLayout) rootView, materialLibsMlv);
    }
    // Reached only through the break above, with id still holding material_libs_mlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
