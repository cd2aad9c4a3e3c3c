/*
 * Gives typed, direct access to the views of the layout_vip_buy layout so callers avoid repeated
 * id lookups. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * thirteen child views by id in a fixed order and only then builds an instance through the private
 * constructor. getRoot returns the top-level LinearLayout so the caller can place it in a window
 * or parent. If any child is absent, binding stops with a NullPointerException naming the first
 * missing id, so no instance exists with a null field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class LayoutVipBuyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed through getRoot, and it
   * is typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind, so it
   * stays non-null for the life of the binding.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final FrameLayout flVipPreferentialTopTitle;

  @NonNull
  public final ImageView ivVipPreferentialLeft;

  @NonNull
  public final ImageView ivVipPreferentialRight;

  @NonNull
  public final LinearLayout llBuyList;

  @NonNull
  public final LinearLayout llInviteFriendContainer;

  @NonNull
  public final LinearLayout llVipBuyBottomContainer;

  @NonNull
  public final LinearLayout llVipPreferentialContainer;

  @NonNull
  public final RecyclerView rvPreferentialOtherApps;

  @NonNull
  public final TextView tvBtnInviteFriend;

  @NonNull
  public final TextView tvBuyRuler;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvSecrete;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check. It only stores the references and does not touch the views.
   */
  private LayoutVipBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull FrameLayout flVipPreferentialTopTitle, @NonNull ImageView ivVipPreferentialLeft,
      @NonNull ImageView ivVipPreferentialRight, @NonNull LinearLayout llBuyList,
      @NonNull LinearLayout llInviteFriendContainer, @NonNull LinearLayout llVipBuyBottomContainer,
      @NonNull LinearLayout llVipPreferentialContainer,
      @NonNull RecyclerView rvPreferentialOtherApps, @NonNull TextView tvBtnInviteFriend,
      @NonNull TextView tvBuyRuler, @NonNull TextView tvBuyTitle, @NonNull TextView tvSecrete) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flVipPreferentialTopTitle = flVipPreferentialTopTitle;
    this.ivVipPreferentialLeft = ivVipPreferentialLeft;
    this.ivVipPreferentialRight = ivVipPreferentialRight;
    this.llBuyList = llBuyList;
    this.llInviteFriendContainer = llInviteFriendContainer;
    this.llVipBuyBottomContainer = llVipBuyBottomContainer;
    this.llVipPreferentialContainer = llVipPreferentialContainer;
    this.rvPreferentialOtherApps = rvPreferentialOtherApps;
    this.tvBtnInviteFriend = tvBtnInviteFriend;
    this.tvBuyRuler = tvBuyRuler;
    this.tvBuyTitle = tvBuyTitle;
    this.tvSecrete = tvSecrete;
  }

  /**
   * Returns the LinearLayout that was given to bind. The narrowed return type means callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root. Attaching is done explicitly below, which keeps root as the inflated layout rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_vip_buy, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a LinearLayout, or the
   * cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static LayoutVipBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if tv_buy_ruler and
      // tv_secrete are both absent, id still holds tv_buy_ruler's value when the block is left, so
      // only that one is reported.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flVipPreferentialTopTitle;
      FrameLayout flVipPreferentialTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flVipPreferentialTopTitle == null) {
        break missingId;
      }

      id = R.id.ivVipPreferentialLeft;
      ImageView ivVipPreferentialLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPreferentialLeft == null) {
        break missingId;
      }

      id = R.id.ivVipPreferentialRight;
      ImageView ivVipPreferentialRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPreferentialRight == null) {
        break missingId;
      }

      id = R.id.ll_buy_list;
      LinearLayout llBuyList = ViewBindings.findChildViewById(rootView, id);
      if (llBuyList == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend_container;
      LinearLayout llInviteFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriendContainer == null) {
        break missingId;
      }

      id = R.id.ll_vip_buy_bottom_container;
      LinearLayout llVipBuyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipBuyBottomContainer == null) {
        break missingId;
      }

      id = R.id.llVipPreferentialContainer;
      LinearLayout llVipPreferentialContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipPreferentialContainer == null) {
        break missingId;
      }

      id = R.id.rvPreferentialOtherApps;
      RecyclerView rvPreferentialOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferentialOtherApps == null) {
        break missingId;
      }

      id = R.id.tv_btn_invite_friend;
      TextView tvBtnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_buy_ruler;
      TextView tvBuyRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRuler == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_secrete;
      TextView tvSecrete = ViewBindings.findChildViewById(rootView, id);
      if (tvSecrete == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; this cast is where a root of the wrong
      // type surfaces.
      return new LayoutVipBuyBinding((LinearLayout) rootView, btnBuy, flVipPreferentialTopTitle,
          ivVipPreferentialLeft, ivVipPreferentialRight, llBuyList, llInviteFriendContainer,
          llVipBuyBottomContainer, llVipPreferentialContainer, rvPreferentialOtherApps,
          tvBtnInviteFriend, tvBuyRuler, tvBuyTitle, tvSecrete);
    }
    // id holds the value assigned just before the break, which is the missing one. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
