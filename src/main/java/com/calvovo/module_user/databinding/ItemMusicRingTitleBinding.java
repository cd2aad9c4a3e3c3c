/*
 * Wraps the item_music_ring_title layout and keeps direct references to its LinearLayout root and
 * two TextView children. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each child up once by id and stops with an exception at the first one missing. bind also
 * accepts a tree that was inflated elsewhere.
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

import com.calvovo.module_user.R;

public final class ItemMusicRingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView selctionId;

  private ItemMusicRingTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull TextView selctionId) {
    this.rootView = rootView;
    this.editText = editText;
    this.selctionId = selctionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicRingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicRingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The view is added
    // on the next line when asked, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_ring_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicRingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block keeps id at the value that just failed, so the error message
      // names this view rather than a later one.
      if (editText == null) {
        break missingId;
      }

      id = R.id.selction_id;
      TextView selctionId = ViewBindings.findChildViewById(rootView, id);
      if (selctionId == null) {
        break missingId;
      }

      return new ItemMusicRingTitleBinding((LinearLayout) rootView, editText, selctionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
