/*
 * Binds activity_backup_history_layout, which exposes only a title bar, as a nested
 * AllUiBaseTitlebarBinding, inside a ConstraintLayout root.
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

public final class ActivityBackupHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built for the included title bar, not the bar's view itself.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  private ActivityBackupHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backup_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBackupHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      // Only the included view is required at this level; any checks on the title bar's own
      // children happen in AllUiBaseTitlebarBinding.bind, not here.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      // Reaching this point means base_titleBar was found; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityBackupHistoryLayoutBinding((ConstraintLayout) rootView, binding_baseTitleBar
          );
    }
    // Only reached when base_titleBar is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
