/*
 * Binds the views of the activity_test_dialog layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up each required id under the root in a fixed order and wraps the title bar include in its own
 * binding. It builds the object through the private constructor only once every view has been
 * found. A missing view ends in a NullPointerException naming that id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.ui.dialog.DialogFactory;

/**
 * Every field is a final reference set once at bind time, so views added or replaced later under
 * the same ids are not reflected here.
 */
public final class ActivityTestDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type, so binding a root of any
   * other class fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view found under base_titleBar rather than the raw view, so
   * the title bar's own children are reached through this object.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  /**
   * Button fields follow the lexical order of their ids, so dialog10 and dialog100 sit between
   * dialog1 and dialog11; the constructor and bind use the same order, which matters when matching
   * arguments by position.
   */
  @NonNull
  public final Button dialog1;

  @NonNull
  public final Button dialog10;

  @NonNull
  public final Button dialog100;

  @NonNull
  public final Button dialog11;

  @NonNull
  public final Button dialog12;

  @NonNull
  public final Button dialog13;

  @NonNull
  public final Button dialog14;

  @NonNull
  public final Button dialog15;

  @NonNull
  public final Button dialog16;

  @NonNull
  public final Button dialog17;

  @NonNull
  public final Button dialog18;

  @NonNull
  public final Button dialog19;

  @NonNull
  public final Button dialog2;

  @NonNull
  public final Button dialog20;

  @NonNull
  public final Button dialog21;

  @NonNull
  public final Button dialog22;

  @NonNull
  public final Button dialog23;

  @NonNull
  public final Button dialog24;

  @NonNull
  public final Button dialog25;

  @NonNull
  public final Button dialog26;

  @NonNull
  public final Button dialog27;

  @NonNull
  public final Button dialog28;

  @NonNull
  public final Button dialog29;

  @NonNull
  public final Button dialog3;

  @NonNull
  public final Button dialog30;

  @NonNull
  public final Button dialog31;

  @NonNull
  public final Button dialog32;

  @NonNull
  public final Button dialog33;

  @NonNull
  public final Button dialog34;

  @NonNull
  public final Button dialog35;

  @NonNull
  public final Button dialog36;

  @NonNull
  public final Button dialog37;

  @NonNull
  public final Button dialog4;

  @NonNull
  public final Button dialog5;

  @NonNull
  public final Button dialog51;

  @NonNull
  public final Button dialog52;

  @NonNull
  public final Button dialog53;

  @NonNull
  public final Button dialog54;

  @NonNull
  public final Button dialog55;

  @NonNull
  public final Button dialog6;

  @NonNull
  public final Button dialog7;

  @NonNull
  public final Button dialog8;

  @NonNull
  public final Button dialog9;

  @NonNull
  public final Button dialog99;

  /**
   * Typed as DialogFactory; bind assigns the looked-up view straight to this type, so a layout
   * with another view class under view_test fails with ClassCastException inside bind.
   */
  @NonNull
  public final DialogFactory viewTest;

  @NonNull
  public final FrameLayout viewTest2;

  /**
   * Private, so bind is the only way to create a binding, and every argument has been null-checked
   * before it gets here. Arguments are positional and most share the Button type, so reordering
   * parameters without reordering the call in bind would silently swap buttons.
   */
  private ActivityTestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull Button dialog1,
      @NonNull Button dialog10, @NonNull Button dialog100, @NonNull Button dialog11,
      @NonNull Button dialog12, @NonNull Button dialog13, @NonNull Button dialog14,
      @NonNull Button dialog15, @NonNull Button dialog16, @NonNull Button dialog17,
      @NonNull Button dialog18, @NonNull Button dialog19, @NonNull Button dialog2,
      @NonNull Button dialog20, @NonNull Button dialog21, @NonNull Button dialog22,
      @NonNull Button dialog23, @NonNull Button dialog24, @NonNull Button dialog25,
      @NonNull Button dialog26, @NonNull Button dialog27, @NonNull Button dialog28,
      @NonNull Button dialog29, @NonNull Button dialog3, @NonNull Button dialog30,
      @NonNull Button dialog31, @NonNull Button dialog32, @NonNull Button dialog33,
      @NonNull Button dialog34, @NonNull Button dialog35, @NonNull Button dialog36,
      @NonNull Button dialog37, @NonNull Button dialog4, @NonNull Button dialog5,
      @NonNull Button dialog51, @NonNull Button dialog52, @NonNull Button dialog53,
      @NonNull Button dialog54, @NonNull Button dialog55, @NonNull Button dialog6,
      @NonNull Button dialog7, @NonNull Button dialog8, @NonNull Button dialog9,
      @NonNull Button dialog99, @NonNull DialogFactory viewTest,
      @NonNull FrameLayout viewTest2) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.dialog1 = dialog1;
    this.dialog10 = dialog10;
    this.dialog100 = dialog100;
    this.dialog11 = dialog11;
    this.dialog12 = dialog12;
    this.dialog13 = dialog13;
    this.dialog14 = dialog14;
    this.dialog15 = dialog15;
    this.dialog16 = dialog16;
    this.dialog17 = dialog17;
    this.dialog18 = dialog18;
    this.dialog19 = dialog19;
    this.dialog2 = dialog2;
    this.dialog20 = dialog20;
    this.dialog21 = dialog21;
    this.dialog22 = dialog22;
    this.dialog23 = dialog23;
    this.dialog24 = dialog24;
    this.dialog25 = dialog25;
    this.dialog26 = dialog26;
    this.dialog27 = dialog27;
    this.dialog28 = dialog28;
    this.dialog29 = dialog29;
    this.dialog3 = dialog3;
    this.dialog30 = dialog30;
    this.dialog31 = dialog31;
    this.dialog32 = dialog32;
    this.dialog33 = dialog33;
    this.dialog34 = dialog34;
    this.dialog35 = dialog35;
    this.dialog36 = dialog36;
    this.dialog37 = dialog37;
    this.dialog4 = dialog4;
    this.dialog5 = dialog5;
    this.dialog51 = dialog51;
    this.dialog52 = dialog52;
    this.dialog53 = dialog53;
    this.dialog54 = dialog54;
    this.dialog55 = dialog55;
    this.dialog6 = dialog6;
    this.dialog7 = dialog7;
    this.dialog8 = dialog8;
    this.dialog9 = dialog9;
    this.dialog99 = dialog99;
    this.viewTest = viewTest;
    this.viewTest2 = viewTest2;
  }

  /**
   * Returns the root given to the constructor: for inflate callers the freshly inflated layout
   * root, for bind callers the view they supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The inflater then returns the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_test_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_test_dialog, including one inflated elsewhere. Each id
   * is checked before the next, and nothing is stored until all have been found.
   */
  @NonNull
  public static ActivityTestDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the error
    // path. id always holds the value assigned just before the failing lookup, so the message
    // names exactly that view.
    missingId: {
      id = R.id.base_titleBar;
      // findChildViewById searches below rootView, not rootView itself, so an id carried only by
      // the root counts as missing.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The include's root view is turned into its own binding here, before the remaining lookups,
      // so if that nested bind throws, it does so before any button is checked.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      // Lookups run in the same lexical order as the fields. For example, if both dialog100 and
      // dialog5 are missing, dialog100 is checked first, so the exception names dialog100 and
      // dialog5 is never examined.
      id = R.id.dialog1;
      Button dialog1 = ViewBindings.findChildViewById(rootView, id);
      if (dialog1 == null) {
        break missingId;
      }

      id = R.id.dialog10;
      Button dialog10 = ViewBindings.findChildViewById(rootView, id);
      if (dialog10 == null) {
        break missingId;
      }

      id = R.id.dialog100;
      Button dialog100 = ViewBindings.findChildViewById(rootView, id);
      if (dialog100 == null) {
        break missingId;
      }

      id = R.id.dialog11;
      Button dialog11 = ViewBindings.findChildViewById(rootView, id);
      if (dialog11 == null) {
        break missingId;
      }

      id = R.id.dialog12;
      Button dialog12 = ViewBindings.findChildViewById(rootView, id);
      if (dialog12 == null) {
        break missingId;
      }

      id = R.id.dialog13;
      Button dialog13 = ViewBindings.findChildViewById(rootView, id);
      if (dialog13 == null) {
        break missingId;
      }

      id = R.id.dialog14;
      Button dialog14 = ViewBindings.findChildViewById(rootView, id);
      if (dialog14 == null) {
        break missingId;
      }

      id = R.id.dialog15;
      Button dialog15 = ViewBindings.findChildViewById(rootView, id);
      if (dialog15 == null) {
        break missingId;
      }

      id = R.id.dialog16;
      Button dialog16 = ViewBindings.findChildViewById(rootView, id);
      if (dialog16 == null) {
        break missingId;
      }

      id = R.id.dialog17;
      Button dialog17 = ViewBindings.findChildViewById(rootView, id);
      if (dialog17 == null) {
        break missingId;
      }

      id = R.id.dialog18;
      Button dialog18 = ViewBindings.findChildViewById(rootView, id);
      if (dialog18 == null) {
        break missingId;
      }

      id = R.id.dialog19;
      Button dialog19 = ViewBindings.findChildViewById(rootView, id);
      if (dialog19 == null) {
        break missingId;
      }

      id = R.id.dialog2;
      Button dialog2 = ViewBindings.findChildViewById(rootView, id);
      if (dialog2 == null) {
        break missingId;
      }

      id = R.id.dialog20;
      Button dialog20 = ViewBindings.findChildViewById(rootView, id);
      if (dialog20 == null) {
        break missingId;
      }

      id = R.id.dialog21;
      Button dialog21 = ViewBindings.findChildViewById(rootView, id);
      if (dialog21 == null) {
        break missingId;
      }

      id = R.id.dialog22;
      Button dialog22 = ViewBindings.findChildViewById(rootView, id);
      if (dialog22 == null) {
        break missingId;
      }

      id = R.id.dialog23;
      Button dialog23 = ViewBindings.findChildViewById(rootView, id);
      if (dialog23 == null) {
        break missingId;
      }

      id = R.id.dialog24;
      Button dialog24 = ViewBindings.findChildViewById(rootView, id);
      if (dialog24 == null) {
        break missingId;
      }

      id = R.id.dialog25;
      Button dialog25 = ViewBindings.findChildViewById(rootView, id);
      if (dialog25 == null) {
        break missingId;
      }

      id = R.id.dialog26;
      Button dialog26 = ViewBindings.findChildViewById(rootView, id);
      if (dialog26 == null) {
        break missingId;
      }

      id = R.id.dialog27;
      Button dialog27 = ViewBindings.findChildViewById(rootView, id);
      if (dialog27 == null) {
        break missingId;
      }

      id = R.id.dialog28;
      Button dialog28 = ViewBindings.findChildViewById(rootView, id);
      if (dialog28 == null) {
        break missingId;
      }

      id = R.id.dialog29;
      Button dialog29 = ViewBindings.findChildViewById(rootView, id);
      if (dialog29 == null) {
        break missingId;
      }

      id = R.id.dialog3;
      Button dialog3 = ViewBindings.findChildViewById(rootView, id);
      if (dialog3 == null) {
        break missingId;
      }

      id = R.id.dialog30;
      Button dialog30 = ViewBindings.findChildViewById(rootView, id);
      if (dialog30 == null) {
        break missingId;
      }

      id = R.id.dialog31;
      Button dialog31 = ViewBindings.findChildViewById(rootView, id);
      if (dialog31 == null) {
        break missingId;
      }

      id = R.id.dialog32;
      Button dialog32 = ViewBindings.findChildViewById(rootView, id);
      if (dialog32 == null) {
        break missingId;
      }

      id = R.id.dialog33;
      Button dialog33 = ViewBindings.findChildViewById(rootView, id);
      if (dialog33 == null) {
        break missingId;
      }

      id = R.id.dialog34;
      Button dialog34 = ViewBindings.findChildViewById(rootView, id);
      if (dialog34 == null) {
        break missingId;
      }

      id = R.id.dialog35;
      Button dialog35 = ViewBindings.findChildViewById(rootView, id);
      if (dialog35 == null) {
        break missingId;
      }

      id = R.id.dialog36;
      Button dialog36 = ViewBindings.findChildViewById(rootView, id);
      if (dialog36 == null) {
        break missingId;
      }

      id = R.id.dialog37;
      Button dialog37 = ViewBindings.findChildViewById(rootView, id);
      if (dialog37 == null) {
        break missingId;
      }

      id = R.id.dialog4;
      Button dialog4 = ViewBindings.findChildViewById(rootView, id);
      if (dialog4 == null) {
        break missingId;
      }

      id = R.id.dialog5;
      Button dialog5 = ViewBindings.findChildViewById(rootView, id);
      if (dialog5 == null) {
        break missingId;
      }

      id = R.id.dialog51;
      Button dialog51 = ViewBindings.findChildViewById(rootView, id);
      if (dialog51 == null) {
        break missingId;
      }

      id = R.id.dialog52;
      Button dialog52 = ViewBindings.findChildViewById(rootView, id);
      if (dialog52 == null) {
        break missingId;
      }

      id = R.id.dialog53;
      Button dialog53 = ViewBindings.findChildViewById(rootView, id);
      if (dialog53 == null) {
        break missingId;
      }

      id = R.id.dialog54;
      Button dialog54 = ViewBindings.findChildViewById(rootView, id);
      if (dialog54 == null) {
        break missingId;
      }

      id = R.id.dialog55;
      Button dialog55 = ViewBindings.findChildViewById(rootView, id);
      if (dialog55 == null) {
        break missingId;
      }

      id = R.id.dialog6;
      Button dialog6 = ViewBindings.findChildViewById(rootView, id);
      if (dialog6 == null) {
        break missingId;
      }

      id = R.id.dialog7;
      Button dialog7 = ViewBindings.findChildViewById(rootView, id);
      if (dialog7 == null) {
        break missingId;
      }

      id = R.id.dialog8;
      Button dialog8 = ViewBindings.findChildViewById(rootView, id);
      if (dialog8 == null) {
        break missingId;
      }

      id = R.id.dialog9;
      Button dialog9 = ViewBindings.findChildViewById(rootView, id);
      if (dialog9 == null) {
        break missingId;
      }

      id = R.id.dialog99;
      Button dialog99 = ViewBindings.findChildViewById(rootView, id);
      if (dialog99 == null) {
        break missingId;
      }

      // The lookup's generic result is cast to DialogFactory through the local variable's type; a
      // different class under view_test throws ClassCastException rather than taking the
      // missing-id path.
      id = R.id.view_test;
      DialogFactory viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_test2;
      FrameLayout viewTest2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTest2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // all lookups, so a root of the wrong class still has all its children searched before
      // failing.
      return new ActivityTestDialogBinding((LinearLayout) rootView, binding_baseTitleBar, dialog1,
          dialog10, dialog100, dialog11, dialog12, dialog13, dialog14, dialog15, dialog16, dialog17,
          dialog18, dialog19, dialog2, dialog20, dialog21, dialog22, dialog23, dialog24, dialog25,
          dialog26, dialog27, dialog28, dialog29, dialog3, dialog30, dialog31, dialog32, dialog33,
          dialog34, dialog35, dialog36, dialog37, dialog4, dialog5, dialog51, dialog52, dialog53,
          dialog54, dialog55, dialog6, dialog7, dialog8, dialog9, dialog99, viewTest, viewTest2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Matches the non-null annotations on every field: no binding holding a null view is ever
    // returned, and the caller learns which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
