/*
 * Wraps the item_search_schedule layout in a holder whose fields reference its views. inflate
 * creates the tree from the layout resource, then bind resolves four children by id under the
 * root. bind throws if any child is absent, so a built instance always has all four references
 * set. Nothing is mutable after construction.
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

/**
 * Created only through inflate or bind. It keeps the root LinearLayout plus the finish, image,
 * title and unfinish views.
 */
public final class ItemSearchScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchFinish;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView searchUnfinish;

  private ItemSearchScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFinish, @NonNull ImageView searchImage,
      @NonNull TextView searchTitle, @NonNull TextView searchUnfinish) {
    this.rootView = rootView;
    this.searchFinish = searchFinish;
    this.searchImage = searchImage;
    this.searchTitle = searchTitle;
    this.searchUnfinish = searchUnfinish;
  }

  /**
   * Returns the same LinearLayout that was inflated or bound, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. No parent means no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater here on purpose. Passing false keeps parent only
    // as the source of layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_search_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.search_finish;
      TextView searchFinish = ViewBindings.findChildViewById(rootView, id);
      if (searchFinish == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.search_unfinish;
      TextView searchUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (searchUnfinish == null) {
        break missingId;
      }

      return new ItemSearchScheduleBinding((LinearLayout) rootView, searchFinish, searchImage,
          searchTitle, searchUnfinish);
    }
    // For example, if only search_unfinish is missing, the first three lookups succeed and id
    // holds R.id.search_unfinish here, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
