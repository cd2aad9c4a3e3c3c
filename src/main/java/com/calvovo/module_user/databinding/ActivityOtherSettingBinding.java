/*
 * Binds the activity_other_setting layout: a LinearLayout root holding the common title bar, one
 * image, one LinearLayout and one text view. Both inflate methods end in bind, which resolves the
 * four children by ID in field order, wraps the title bar in its own binding, and builds the
 * object through the private constructor. If any child is missing, the first one reached ends the
 * bind with an exception instead.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.module_user.R;

public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final ImageView imvSwitchGuess;

  @NonNull
  public final LinearLayout llClassfiydManager;

  @NonNull
  public final TextView tvSkinSelect;

  private ActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull ImageView imvSwitchGuess,
      @NonNull LinearLayout llClassfiydManager, @NonNull TextView tvSkinSelect) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.imvSwitchGuess = imvSwitchGuess;
    this.llClassfiydManager = llClassfiydManager;
    this.tvSkinSelect = tvSkinSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's ID.
    int id;
    // Four lookups run, title bar first; a layout lacking both imv_switch_guess and tv_skinSelect
    // fails on imv_switch_guess.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always gets the title bar view
      // that was found.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.imv_switch_guess;
      ImageView imvSwitchGuess = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchGuess == null) {
        break missingId;
      }

      id = R.id.ll_classfiyd_manager;
      LinearLayout llClassfiydManager = ViewBindings.findChildViewById(rootView, id);
      if (llClassfiydManager == null) {
        break missingId;
      }

      id = R.id.tv_skinSelect;
      TextView tvSkinSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinSelect == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's declared type.
      return new ActivityOtherSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          imvSwitchGuess, llClassfiydManager, tvSkinSelect);
    }
    // id still holds the ID of the view that was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
