/*
 * Binds the second image-clipping layout: a title bar binding, a ClipImageLayout and a confirm
 * Button under a LinearLayout root. inflate builds the view tree and delegates to bind, which
 * checks each id in turn. The binding is constructed only when all three views are present;
 * otherwise bind throws a NullPointerException with the resource name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ClipImageLayout;

public final class ActivityClipImage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  /**
   * Typed as the module's ClipImageLayout, so the view with this id in the layout must be that
   * class. Otherwise the assignment after findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final ClipImageLayout clipview;

  @NonNull
  public final Button comfirm;

  private ActivityClipImage2Binding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ClipImageLayout clipview,
      @NonNull Button comfirm) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.clipview = clipview;
    this.comfirm = comfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clip_image2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable parent is only allowed when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImage2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.clipview;
      // Looked up beneath rootView only, after the title bar has been bound. The order of these
      // checks decides which id the error reports.
      ClipImageLayout clipview = ViewBindings.findChildViewById(rootView, id);
      if (clipview == null) {
        break missingId;
      }

      id = R.id.comfirm;
      Button comfirm = ViewBindings.findChildViewById(rootView, id);
      if (comfirm == null) {
        break missingId;
      }

      return new ActivityClipImage2Binding((LinearLayout) rootView, binding_baseTitleBar, clipview,
          comfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
