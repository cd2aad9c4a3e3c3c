/*
 * Binds the views of the dialog_habit_finish_layout resource to typed final fields, so callers can
 * reach them without doing their own id lookups. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves nineteen views below the root in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. Otherwise it hands every
 * view to the private constructor, so a finished binding never holds a null field. The root and
 * lyParent1 refer to the same RelativeLayout object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.lib_qccommon.widget.PLEditText;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishGuideView;

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_habit_finish_layout}.
 */
public final class DialogHabitFinishLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the view getRoot hands out; it is the same object stored in
   * lyParent1.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnTargetAdd;

  @NonNull
  public final ImageView btnTargetCut;

  @NonNull
  public final PLEditText contentEt;

  @NonNull
  public final EditText edTargetCurrent;

  @NonNull
  public final FrameLayout edWarpper;

  @NonNull
  public final HabitFinishGuideView guideView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final FrameLayout lyContent;

  @NonNull
  public final LinearLayout lyEncourage;

  /**
   * Not found by id: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout lyParent1;

  @NonNull
  public final LinearLayout lyTarget;

  @NonNull
  public final DragViewGroup mDragViewGroup;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsBtn;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvSignTimes;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument for null.
   */
  private DialogHabitFinishLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnTargetAdd, @NonNull ImageView btnTargetCut,
      @NonNull PLEditText contentEt, @NonNull EditText edTargetCurrent,
      @NonNull FrameLayout edWarpper, @NonNull HabitFinishGuideView guideView,
      @NonNull ImageView iconIv, @NonNull FrameLayout lyContent, @NonNull LinearLayout lyEncourage,
      @NonNull RelativeLayout lyParent1, @NonNull LinearLayout lyTarget,
      @NonNull DragViewGroup mDragViewGroup, @NonNull TextView nameTv, @NonNull TextView okBtn,
      @NonNull TextView textNumTv, @NonNull TextView timeTv, @NonNull TextView tipsBtn,
      @NonNull TextView tvEncourage, @NonNull TextView tvSignTimes, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnTargetAdd = btnTargetAdd;
    this.btnTargetCut = btnTargetCut;
    this.contentEt = contentEt;
    this.edTargetCurrent = edTargetCurrent;
    this.edWarpper = edWarpper;
    this.guideView = guideView;
    this.iconIv = iconIv;
    this.lyContent = lyContent;
    this.lyEncourage = lyEncourage;
    this.lyParent1 = lyParent1;
    this.lyTarget = lyTarget;
    this.mDragViewGroup = mDragViewGroup;
    this.nameTv = nameTv;
    this.okBtn = okBtn;
    this.textNumTv = textNumTv;
    this.timeTv = timeTv;
    this.tipsBtn = tipsBtn;
    this.tvEncourage = tvEncourage;
    this.tvSignTimes = tvSignTimes;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the layout's top view, which the caller attaches or shows as the dialog content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is left detached.
   */
  @NonNull
  public static DialogHabitFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build LayoutParams that match the parent type and
   * still return the layout's own root. With true, inflate would return parent itself, and bind
   * would search and cast the wrong view. Attaching is done afterwards by addView, so a non-null
   * parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static DialogHabitFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order; the labeled block lets any miss jump straight to the
   * throw after it, while a full match returns from inside. Example: if content_et is absent, the
   * two button lookups succeed, id is left at R.id.content_et, and the message names that
   * resource. A root that is not a RelativeLayout fails the cast with a ClassCastException
   * instead.
   */
  @NonNull
  public static DialogHabitFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_target_add;
      ImageView btnTargetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetAdd == null) {
        break missingId;
      }

      id = R.id.btn_target_cut;
      ImageView btnTargetCut = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetCut == null) {
        break missingId;
      }

      id = R.id.content_et;
      PLEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.ed_target_current;
      EditText edTargetCurrent = ViewBindings.findChildViewById(rootView, id);
      if (edTargetCurrent == null) {
        break missingId;
      }

      id = R.id.ed_warpper;
      FrameLayout edWarpper = ViewBindings.findChildViewById(rootView, id);
      if (edWarpper == null) {
        break missingId;
      }

      id = R.id.guideView;
      HabitFinishGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_encourage;
      LinearLayout lyEncourage = ViewBindings.findChildViewById(rootView, id);
      if (lyEncourage == null) {
        break missingId;
      }

      // The root is this view itself, and findChildViewById searches only the root's descendants,
      // so it is taken by cast instead of by id.
      RelativeLayout lyParent1 = (RelativeLayout) rootView;

      id = R.id.ly_target;
      LinearLayout lyTarget = ViewBindings.findChildViewById(rootView, id);
      if (lyTarget == null) {
        break missingId;
      }

      id = R.id.mDragViewGroup;
      DragViewGroup mDragViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mDragViewGroup == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips_btn;
      TextView tipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_sign_times;
      TextView tvSignTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimes == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all constructor arguments are non-null
      // here.
      return new DialogHabitFinishLayoutBinding((RelativeLayout) rootView, btnTargetAdd,
          btnTargetCut, contentEt, edTargetCurrent, edWarpper, guideView, iconIv, lyContent,
          lyEncourage, lyParent1, lyTarget, mDragViewGroup, nameTv, okBtn, textNumTv, timeTv,
          tipsBtn, tvEncourage, tvSignTimes, tvTotal);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed;
    // getResourceName turns that number into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
