/*
 * Binds a row for an unrecognised card during import relation matching: a card-name TextView and
 * two SuperTextView options, one for credit card and one for debit card, inside a LinearLayout
 * root. inflate expands user_item_import_relation_unkown_content and passes the root to bind. bind
 * checks the credit option, then the debit option, then the name, and builds the holder only when
 * all three exist. Otherwise it throws, naming the first missing id.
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

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;

public final class UserItemImportRelationUnkownContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView userStvCreditCard;

  @NonNull
  public final SuperTextView userStvDebitCard;

  @NonNull
  public final TextView userTvCardName;

  private UserItemImportRelationUnkownContentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView userStvCreditCard, @NonNull SuperTextView userStvDebitCard,
      @NonNull TextView userTvCardName) {
    this.rootView = rootView;
    this.userStvCreditCard = userStvCreditCard;
    this.userStvDebitCard = userStvDebitCard;
    this.userTvCardName = userTvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportRelationUnkownContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportRelationUnkownContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always sees the row's own LinearLayout.
    View root = inflater.inflate(R.layout.user_item_import_relation_unkown_content, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportRelationUnkownContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so an early break reports exactly the view that was missing.
    missingId: {
      id = R.id.user_stv_credit_card;
      SuperTextView userStvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (userStvCreditCard == null) {
        break missingId;
      }

      id = R.id.user_stv_debit_card;
      SuperTextView userStvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (userStvDebitCard == null) {
        break missingId;
      }

      id = R.id.user_tv_card_name;
      TextView userTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (userTvCardName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new UserItemImportRelationUnkownContentBinding((LinearLayout) rootView,
          userStvCreditCard, userStvDebitCard, userTvCardName);
    }
    // The numeric id is resolved to its package:type/name string so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
