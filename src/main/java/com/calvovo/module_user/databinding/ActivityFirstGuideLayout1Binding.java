/*
 * Binds the views of the activity_first_guide_layout1 layout, including several custom view types,
 * to typed fields. inflate creates the tree unattached, optionally adds it to the parent, and
 * passes the root to bind. bind finds each required child by ID in turn and throws
 * NullPointerException naming the first one that is absent. The base_titleBar child is kept as a
 * nested AllUiBaseTitlebarBinding rather than as a view.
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

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.FirstSkinRecyclerView;
import com.calvovo.ui.cardui.CardUIFactory;
import com.calvovo.ui.progress.ProgressUIFactory;

public final class ActivityFirstGuideLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final CardUIFactory cardUi;

  @NonNull
  public final ProgressUIFactory downloadBt;

  @NonNull
  public final FirstSkinRecyclerView skinColorRv;

  /**
   * A ConstraintLayout found as a child under skin_select_group, distinct from the
   * ConstraintLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout skinSelectGroup;

  private ActivityFirstGuideLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull CardUIFactory cardUi,
      @NonNull ProgressUIFactory downloadBt, @NonNull FirstSkinRecyclerView skinColorRv,
      @NonNull ConstraintLayout skinSelectGroup) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.cardUi = cardUi;
    this.downloadBt = downloadBt;
    this.skinColorRv = skinColorRv;
    this.skinSelectGroup = skinSelectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGuideLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGuideLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root rather than the parent.
    // Attaching happens through addView, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_first_guide_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGuideLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.cardUi;
      // The lookup result is cast to the declared type, so a view with this ID but of a different
      // class throws ClassCastException instead of breaking out.
      CardUIFactory cardUi = ViewBindings.findChildViewById(rootView, id);
      if (cardUi == null) {
        break missingId;
      }

      id = R.id.download_bt;
      ProgressUIFactory downloadBt = ViewBindings.findChildViewById(rootView, id);
      if (downloadBt == null) {
        break missingId;
      }

      id = R.id.skin_color_rv;
      FirstSkinRecyclerView skinColorRv = ViewBindings.findChildViewById(rootView, id);
      if (skinColorRv == null) {
        break missingId;
      }

      id = R.id.skin_select_group;
      ConstraintLayout skinSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (skinSelectGroup == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityFirstGuideLayout1Binding((ConstraintLayout) rootView, binding_baseTitleBar,
          cardUi, downloadBt, skinColorRv, skinSelectGroup);
    }
    // Resolves the last ID tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
