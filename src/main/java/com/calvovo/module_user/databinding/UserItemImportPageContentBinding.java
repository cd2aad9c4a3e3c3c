/*
 * Binds the views of an import page row: a divider, date, check image, name and sub-name, type
 * icon, and wallet name and account, all inside a LinearLayout root. inflate expands
 * user_item_import_page_content and passes the root to bind. bind looks up eight children by id
 * and exposes the root itself a second time as layoutRoot. It builds the holder only if every
 * lookup succeeds and otherwise throws naming the first missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class UserItemImportPageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because the binding only needs it as a view, not as any particular widget.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as rootView, so changes made through layoutRoot or getRoot() affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final ImageView userImgCheck;

  /**
   * A nested LinearLayout found by id inside the root, separate from layoutRoot.
   */
  @NonNull
  public final LinearLayout userLlItem;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSubName;

  @NonNull
  public final ImageView userTypeImg;

  @NonNull
  public final TextView userWalletAccount;

  @NonNull
  public final TextView userWalletName;

  private UserItemImportPageContentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutRoot, @NonNull TextView userDate,
      @NonNull ImageView userImgCheck, @NonNull LinearLayout userLlItem,
      @NonNull TextView userName, @NonNull TextView userSubName, @NonNull ImageView userTypeImg,
      @NonNull TextView userWalletAccount, @NonNull TextView userWalletName) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.userDate = userDate;
    this.userImgCheck = userImgCheck;
    this.userLlItem = userLlItem;
    this.userName = userName;
    this.userSubName = userSubName;
    this.userTypeImg = userTypeImg;
    this.userWalletAccount = userWalletAccount;
    this.userWalletName = userWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImportPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImportPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root so bind can cast and search it.
    View root = inflater.inflate(R.layout.user_item_import_page_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImportPageContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the failing id for the error message;
    // divider is checked first, and user_wallet_name is checked last.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is needed here because the layout's root element carries this id; the cast also
      // fails early if that root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.user_date;
      TextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_img_check;
      ImageView userImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (userImgCheck == null) {
        break missingId;
      }

      id = R.id.user_ll_item;
      LinearLayout userLlItem = ViewBindings.findChildViewById(rootView, id);
      if (userLlItem == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sub_name;
      TextView userSubName = ViewBindings.findChildViewById(rootView, id);
      if (userSubName == null) {
        break missingId;
      }

      id = R.id.user_type_img;
      ImageView userTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (userTypeImg == null) {
        break missingId;
      }

      id = R.id.user_wallet_account;
      TextView userWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAccount == null) {
        break missingId;
      }

      id = R.id.user_wallet_name;
      TextView userWalletName = ViewBindings.findChildViewById(rootView, id);
      if (userWalletName == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as layoutRoot, so the two fields share one
      // view.
      return new UserItemImportPageContentBinding((LinearLayout) rootView, divider, layoutRoot,
          userDate, userImgCheck, userLlItem, userName, userSubName, userTypeImg,
          userWalletAccount, userWalletName);
    }
    // The resource name of the id that broke out of the block becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
