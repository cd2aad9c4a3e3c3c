/*
 * Gives typed access to the ten required views of the item_forum_layout layout under a
 * LinearLayout root, including one SVGAImageView from the svgaplayer library. Callers obtain an
 * instance from either inflate overload or from bind. bind resolves the children in field order
 * and, on the first missing id, throws NullPointerException naming it. On success, the private
 * constructor stores every view in a final field, so the binding keeps one fixed set of views.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemForumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as the svgaplayer SVGAImageView rather than a plain ImageView, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final SVGAImageView goodSvgaIv;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * bind is the only caller and passes only non-null views.
   */
  private ItemForumLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull SVGAImageView goodSvgaIv, @NonNull TextView goodTv, @NonNull ImageView iconIv,
      @NonNull RelativeLayout imgLayout, @NonNull TextView nickNameTv, @NonNull ImageView picIv,
      @NonNull TextView readTv, @NonNull TextView seeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goodSvgaIv = goodSvgaIv;
    this.goodTv = goodTv;
    this.iconIv = iconIv;
    this.imgLayout = imgLayout;
    this.nickNameTv = nickNameTv;
    this.picIv = picIv;
    this.readTv = readTv;
    this.seeTv = seeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way has no parent, and its layout_ attributes are not applied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the item root. When the parent is given, it
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_forum_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so asking to attach without a parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.good_svga_iv;
      // findChildViewById is generic and returns whatever type the assignment asks for. If the
      // view with this id is not an SVGAImageView, the unchecked cast throws ClassCastException
      // here rather than returning null.
      SVGAImageView goodSvgaIv = ViewBindings.findChildViewById(rootView, id);
      if (goodSvgaIv == null) {
        break missingId;
      }

      id = R.id.good_tv;
      TextView goodTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.img_layout;
      // imgLayout is typed as a RelativeLayout, and a view of another class under this id would
      // fail the same way.
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.see_tv;
      TextView seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even after all ten lookups succeed.
      return new ItemForumLayoutBinding((LinearLayout) rootView, contentTv, goodSvgaIv, goodTv,
          iconIv, imgLayout, nickNameTv, picIv, readTv, seeTv, typeTv);
    }
    // id names the child whose lookup broke out of the block. For example, a missing see_tv comes
    // after eight successful lookups and is reported as see_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
