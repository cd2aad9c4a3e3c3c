/*
 * Turns the quick-add settings layout into one object that holds its views by type. inflate builds
 * the view tree and hands the root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. If any required child is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null. The
 * root must be a LinearLayout because bind casts it to one.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

/**
 * Instances come only from bind, since the constructor is private, and each field is final and set
 * once.
 */
public final class ActivityRecordQuickAddSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout llAutoRecognizeCutBoardContainer;

  @NonNull
  public final LinearLayout llFloatBallContainer;

  @NonNull
  public final SwitchButton sbAutoRecognizeFloatBall;

  @NonNull
  public final SwitchButton sbFloatBall;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  private ActivityRecordQuickAddSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar,
      @NonNull LinearLayout llAutoRecognizeCutBoardContainer,
      @NonNull LinearLayout llFloatBallContainer,
      @NonNull SwitchButton sbAutoRecognizeFloatBall, @NonNull SwitchButton sbFloatBall,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.llAutoRecognizeCutBoardContainer = llAutoRecognizeCutBoardContainer;
    this.llFloatBallContainer = llFloatBallContainer;
    this.sbAutoRecognizeFloatBall = sbAutoRecognizeFloatBall;
    this.sbFloatBall = sbFloatBall;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordQuickAddSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordQuickAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately just below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_record_quick_add_setting, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordQuickAddSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a break fires, id names the view that
      // was missing. For example, if sbFloatBall is absent, the lookups after it are skipped and
      // the message reports that id.
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped by its own binding class before the remaining lookups run.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.llAutoRecognizeCutBoardContainer;
      LinearLayout llAutoRecognizeCutBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRecognizeCutBoardContainer == null) {
        break missingId;
      }

      id = R.id.llFloatBallContainer;
      LinearLayout llFloatBallContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFloatBallContainer == null) {
        break missingId;
      }

      id = R.id.sbAutoRecognizeFloatBall;
      SwitchButton sbAutoRecognizeFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoRecognizeFloatBall == null) {
        break missingId;
      }

      id = R.id.sbFloatBall;
      SwitchButton sbFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbFloatBall == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRecordQuickAddSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          llAutoRecognizeCutBoardContainer, llFloatBallContainer, sbAutoRecognizeFloatBall,
          sbFloatBall, tv1, tv2, tv5, tv6);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
