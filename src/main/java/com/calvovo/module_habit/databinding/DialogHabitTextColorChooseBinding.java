/*
 * Connects the dialog_habit_text_color_choose layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds six views by id and returns an instance holding them, or
 * throws naming the first id it could not find. The fields are final, so one binding always refers
 * to the single tree it was built from.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_habit.R;

public final class DialogHabitTextColorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edFontInput;

  @NonNull
  public final TextView ivCurrentTextDisplay;

  @NonNull
  public final RecyclerView mColorRecylcerView;

  @NonNull
  public final TextView qcImgOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private DialogHabitTextColorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull EditText edFontInput,
      @NonNull TextView ivCurrentTextDisplay, @NonNull RecyclerView mColorRecylcerView,
      @NonNull TextView qcImgOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.edFontInput = edFontInput;
    this.ivCurrentTextDisplay = ivCurrentTextDisplay;
    this.mColorRecylcerView = mColorRecylcerView;
    this.qcImgOk = qcImgOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitTextColorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes;
    // whoever later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitTextColorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs for its cast; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_habit_text_color_choose, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitTextColorChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ed_font_input;
      EditText edFontInput = ViewBindings.findChildViewById(rootView, id);
      if (edFontInput == null) {
        break missingId;
      }

      id = R.id.iv_current_text_display;
      TextView ivCurrentTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentTextDisplay == null) {
        break missingId;
      }

      id = R.id.mColorRecylcerView;
      RecyclerView mColorRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mColorRecylcerView == null) {
        break missingId;
      }

      id = R.id.qc_img_ok;
      TextView qcImgOk = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new DialogHabitTextColorChooseBinding((LinearLayout) rootView, btnCancel, edFontInput,
          ivCurrentTextDisplay, mColorRecylcerView, qcImgOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
