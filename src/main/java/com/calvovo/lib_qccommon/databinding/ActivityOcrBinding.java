/*
 * Binds the activity_ocr layout, giving typed fields for four TextViews named as buttons, the
 * OcrSelectedView clipview, two LinearLayouts and two more TextViews. inflate passes the new view
 * to bind, which looks up each id in a fixed order. It either builds the binding from all nine
 * views or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding keeps referring to the views it was built from.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.OcrSelectedView;

public final class ActivityOcrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnOrc;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final OcrSelectedView clipview;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvNotice;

  private ActivityOcrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnHelp, @NonNull TextView btnOrc, @NonNull TextView btnRetry,
      @NonNull OcrSelectedView clipview, @NonNull LinearLayout lyBottom,
      @NonNull LinearLayout lyTop, @NonNull TextView tvAvailableCount,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHelp = btnHelp;
    this.btnOrc = btnOrc;
    this.btnRetry = btnRetry;
    this.clipview = clipview;
    this.lyBottom = lyBottom;
    this.lyTop = lyTop;
    this.tvAvailableCount = tvAvailableCount;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. With true, the inflater would
    // return parent instead of the layout root, and bind would then check the wrong view.
    // Attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_orc;
      TextView btnOrc = ViewBindings.findChildViewById(rootView, id);
      if (btnOrc == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clipview;
      // The generic lookup returns whatever view carries clipview and the assignment casts it. A
      // view of another class under that id throws ClassCastException instead of taking the
      // missing-view path.
      OcrSelectedView clipview = ViewBindings.findChildViewById(rootView, id);
      if (clipview == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tv_available_count;
      TextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass, so a wrong root type is not detected
      // while a child is still missing.
      return new ActivityOcrBinding((RelativeLayout) rootView, btnCancel, btnHelp, btnOrc, btnRetry,
          clipview, lyBottom, lyTop, tvAvailableCount, tvNotice);
    }
    // id still holds the id whose lookup returned null (tv_notice when only the last check fails),
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
