/*
 * Binds the activity_ai_add_history layout to typed fields for a RecyclerView, a back ImageView
 * and a title bar with its text. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required id under the root in turn and throws on the first one that is
 * absent. Otherwise it returns an immutable holder whose getRoot gives the LinearLayout root,
 * ready to set as content or add to a container.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityAiAddHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiAddHistoryRv;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  private ActivityAiAddHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiAddHistoryRv, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aiAddHistoryRv = aiAddHistoryRv;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAddHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAddHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params for it
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_ai_add_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAddHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A full pass returns from inside this block, so the lines after it run only after a break,
    // with id still holding the failed lookup. For example, if back_button is absent, the later
    // lookups are skipped and the message names back_button.
    missingId: {
      id = R.id.ai_add_history_rv;
      RecyclerView aiAddHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (aiAddHistoryRv == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAiAddHistoryBinding((LinearLayout) rootView, aiAddHistoryRv, backButton,
          baseTitleBar, titleBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
