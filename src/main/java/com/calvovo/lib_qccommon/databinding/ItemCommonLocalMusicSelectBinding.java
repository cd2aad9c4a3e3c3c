/*
 * Binds the local music select item layout, a LinearLayout root with one ImageView and one
 * TextView, to typed fields. The inflate overloads build the layout and hand it to bind, which
 * looks up both children by id. If one is missing, bind throws a NullPointerException naming the
 * first id not found.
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

public final class ItemCommonLocalMusicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvInuse;

  @NonNull
  public final TextView tvName;

  private ItemCommonLocalMusicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvInuse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvInuse = tvInuse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLocalMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLocalMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_local_music_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLocalMusicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_inuse is checked before tv_name, so if both are missing the message names only tv_inuse.
    missingId: {
      id = R.id.tv_inuse;
      ImageView tvInuse = ViewBindings.findChildViewById(rootView, id);
      if (tvInuse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even after both
      // children were found.
      return new ItemCommonLocalMusicSelectBinding((LinearLayout) rootView, tvInuse, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
