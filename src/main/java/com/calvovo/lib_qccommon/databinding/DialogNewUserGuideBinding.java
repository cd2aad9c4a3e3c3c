/*
 * Binds the dialog_new_user_guide layout, a ConstraintLayout root holding two inner
 * ConstraintLayouts, a close image, three SuperTextView controls, a title and a ViewStub. The
 * inflate overloads create the view and delegate to bind, which resolves the eight children in a
 * fixed order. It throws on the first missing id, so a returned binding has every field set.
 * Because one field is a ViewStub, the binding refers to the stub object itself, not to whatever
 * it later inflates.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.calvovo.lib_qccommon.R;

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_new_user_guide}.
 */
public final class DialogNewUserGuideBinding implements ViewBinding {
  /**
   * Top ConstraintLayout, returned by getRoot; bind casts the supplied view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvHide;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final SuperTextView stvPre;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub, not its inflated content. Once ViewStub.inflate runs, the stub removes itself
   * from the hierarchy, so calling bind again on the same root would no longer find vsSecond and
   * would throw.
   */
  @NonNull
  public final ViewStub vsSecond;

  /**
   * Called only by bind, after each view has been checked.
   */
  private DialogNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNext,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvHide, @NonNull SuperTextView stvNext,
      @NonNull SuperTextView stvPre, @NonNull TextView tvTitle,
      @NonNull ViewStub vsSecond) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clNext = clNext;
    this.ivClose = ivClose;
    this.stvHide = stvHide;
    this.stvNext = stvNext;
    this.stvPre = stvPre;
    this.tvTitle = tvTitle;
    this.vsSecond = vsSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the matching LayoutParams; inflate is told not to attach, so it
   * returns the layout root rather than parent, and attaching is done here with addView.
   */
  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Runs the lookups top to bottom; a null result breaks to the throw below with id still set to
    // the failed lookup, for example R.id.stvNext when only that control is absent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvHide;
      SuperTextView stvHide = ViewBindings.findChildViewById(rootView, id);
      if (stvHide == null) {
        break missingId;
      }

      id = R.id.stvNext;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.stvPre;
      SuperTextView stvPre = ViewBindings.findChildViewById(rootView, id);
      if (stvPre == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsSecond;
      ViewStub vsSecond = ViewBindings.findChildViewById(rootView, id);
      if (vsSecond == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding is built from non-null views.
      return new DialogNewUserGuideBinding((ConstraintLayout) rootView, clContent, clNext, ivClose,
          stvHide, stvNext, stvPre, tvTitle, vsSecond);
    }
    // getResourceName gives the readable name of the id left by the failed lookup, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
