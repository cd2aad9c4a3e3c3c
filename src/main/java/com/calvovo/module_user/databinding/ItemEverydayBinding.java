/*
 * Gives typed access to the views of the item_everyday layout, whose root is a LinearLayout. bind
 * looks up six children by id. The root itself is taken by a cast and stored twice, once as the
 * private rootView and once as the public llParent. Both inflate overloads produce the root and
 * delegate to bind, which either returns a complete binding or throws naming the absent id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemEverydayBinding implements ViewBinding {
  /**
   * This is the same object as llParent. Both are filled from the single rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RelativeLayout llNoticeBg;

  /**
   * This is not a separate child but the layout root, so changing it changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTime;

  private ItemEverydayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView ivContent, @NonNull RelativeLayout llNoticeBg,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvMainTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivContent = ivContent;
    this.llNoticeBg = llNoticeBg;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which is what bind expects.
    // Attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_everyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_icon;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // the checks in this block rely on.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_notice_bg;
      RelativeLayout llNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBg == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id would never
      // match. It is cast directly, which throws ClassCastException for a non-LinearLayout root.
      // id is left unchanged, so a later miss still reports its own id.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast repeats the one made for llParent, so both fields point to the same view.
      return new ItemEverydayBinding((LinearLayout) rootView, imageIcon, ivContent, llNoticeBg,
          llParent, tvContent, tvMainTitle, tvTime);
    }
    // If tv_MainTitle is absent, the earlier lookups succeed, and id was last set to tv_MainTitle,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
