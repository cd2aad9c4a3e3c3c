/*
 * Gives typed access to the item_import_accout_detail layout, a ConstraintLayout root holding an
 * image, three TextViews and a plain background View. bind looks up the five children in a fixed
 * order and either constructs the binding or throws for the first missing id. The inflate
 * overloads only create the root and defer to bind. Each view is held in a final field set once by
 * the private constructor.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemImportAccoutDetailBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ItemImportAccoutDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportAccoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not added to any parent, and its layout params are left for whichever
    // container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportAccoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, not the parent. The parent
    // still decides the generated layout params.
    View root = inflater.inflate(R.layout.item_import_accout_detail, parent, false);
    // Needs a non-null parent whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportAccoutDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The generic lookup casts to ImageView. A view of an unrelated class under this id throws
      // ClassCastException instead of being treated as missing.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast after every child has been
      // found.
      return new ItemImportAccoutDetailBinding((ConstraintLayout) rootView, ivPic, tvMoney, tvTime,
          tvTitle, vBg);
    }
    // If tv_time is missing, the two earlier lookups succeed and id was last set to tv_time, so
    // that name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
