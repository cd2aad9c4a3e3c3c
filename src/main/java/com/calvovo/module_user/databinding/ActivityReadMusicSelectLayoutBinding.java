/*
 * Gives typed access to the views of the music selection layout: close and confirm controls, a
 * title, a bottom notice and a RecyclerView list. Both inflate overloads create the tree and
 * forward to bind, which resolves five required children by id. If one is missing, bind throws a
 * NullPointerException naming the first missing id; otherwise it passes the views to the private
 * constructor.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityReadMusicSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView confirm;

  /**
   * The binding only holds this list; it sets neither an adapter nor a layout manager, so the
   * caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView musicRecylcerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBottimNotice;

  private ActivityReadMusicSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeIv, @NonNull TextView confirm,
      @NonNull RecyclerView musicRecylcerView, @NonNull TextView titleText,
      @NonNull TextView tvBottimNotice) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirm = confirm;
    this.musicRecylcerView = musicRecylcerView;
    this.titleText = titleText;
    this.tvBottimNotice = tvBottimNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMusicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMusicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and the root
    // is added manually; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_read_music_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMusicSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one is
    // named in the error; for example, close_iv is reported ahead of confirm.
    missingId: {
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.music_recylcerView;
      RecyclerView musicRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecylcerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_bottimNotice;
      TextView tvBottimNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottimNotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout's own root view, not a
      // parent or a child of it.
      return new ActivityReadMusicSelectLayoutBinding((LinearLayout) rootView, closeIv, confirm,
          musicRecylcerView, titleText, tvBottimNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
