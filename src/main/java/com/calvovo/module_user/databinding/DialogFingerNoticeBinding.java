/*
 * Binds the dialog_finger_notice layout, a button and two text views under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind requires all three ids and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DialogFingerNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only button; the dialog shows no second button here.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsNotice;

  /**
   * Only bind creates instances, so all three fields are set and non-null.
   */
  private DialogFingerNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull TextView tvTips, @NonNull TextView tvTipsNotice) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.tvTips = tvTips;
    this.tvTipsNotice = tvTipsNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when asked for, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_finger_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Order is btn_left, tvTips, tvTips_notice; the two text ids differ only by suffix, and each
    // is looked up separately.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips_notice;
      TextView tvTipsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNotice == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root makes this cast throw.
      return new DialogFingerNoticeBinding((LinearLayout) rootView, btnLeft, tvTips, tvTipsNotice);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
