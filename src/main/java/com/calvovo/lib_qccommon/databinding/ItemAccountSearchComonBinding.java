/*
 * Binds the item_account_search_comon layout, a LinearLayout with one ImageView and three
 * TextViews, and holds them in final public fields. inflate creates the view tree and passes it to
 * bind. bind can also be called directly with a view inflated elsewhere, as long as that view
 * contains all four ids; otherwise it throws.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class ItemAccountSearchComonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSuBtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemAccountSearchComonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAccount, @NonNull TextView tvMoney, @NonNull TextView tvSuBtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageAccount = imageAccount;
    this.tvMoney = tvMoney;
    this.tvSuBtitle = tvSuBtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSearchComonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSearchComonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_account_search_comon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSearchComonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four lookups run in fixed order, image_account first and tv_title last. Each writes its id
    // before looking, so a null result leaves the missing id in id. Example: a layout lacking only
    // tv_title passes three lookups and exits with id equal to R.id.tv_title.
    missingId: {
      id = R.id.image_account;
      ImageView imageAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_suBtitle;
      TextView tvSuBtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuBtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAccountSearchComonBinding((LinearLayout) rootView, imageAccount, tvMoney,
          tvSuBtitle, tvTitle);
    }
    // The message joins the fixed prefix with the name from getResourceName, so the exception text
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
