/*
 * Binds the dialog layout R.layout.layout_guess_task_dialog to seven typed fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up each child by id and either
 * constructs the binding or throws. Callers read the buttons and text views straight from the
 * fields, and nothing is shared between instances.
 */
package com.calvovo.module_main.databinding;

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

import com.calvovo.module_main.R;

/**
 * Instances are created only through bind, so all seven public fields are non-null.
 */
public final class LayoutGuessTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * vHorizontalLine and vLine are typed as plain View, so any widget carrying those ids passes the
   * lookup.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vLine;

  private LayoutGuessTaskDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout flContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vHorizontalLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent, while attachToRoot false
    // keeps the returned view the layout root. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_guess_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessTaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup ends the block with id still set to that view. For example, a layout
      // lacking btn_right leaves id at R.id.btn_right, and the message ends in "id/btn_right".
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The bound root must itself be a LinearLayout; a root of any other type fails this cast
      // with a ClassCastException.
      return new LayoutGuessTaskDialogBinding((LinearLayout) rootView, btnLeft, btnRight, flContent,
          tvContent, tvTitle, vHorizontalLine, vLine);
    }
    // getResourceName yields the "package:id/name" string that the NullPointerException message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
