/*
 * Binds the views of the layout_horizontal_classic_footer layout, which is inflated straight into
 * a caller-supplied parent. The parent then serves as the holder's root. The layout has no single
 * root of its own, so there is no parentless inflate and no attach flag; the parent is required
 * and is always attached to. bind finds the arrow, the progress image and the title beneath the
 * root, or throws, naming the first id missing.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

import java.util.Objects;

public final class LayoutHorizontalClassicFooterBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, typed as a plain View, so it can hold views other than
   * the three bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private LayoutHorizontalClassicFooterBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalClassicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation is
    // tried.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the layout's children to that parent.
    inflater.inflate(R.layout.layout_horizontal_classic_footer, parent);
    // The parent, not an inflated child, is handed to bind, because the children now live directly
    // inside it.
    return bind(parent);
  }

  @NonNull
  public static LayoutHorizontalClassicFooterBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookups run arrow, progress, title; the first null one breaks out with id naming that view.
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View.
      return new LayoutHorizontalClassicFooterBinding(rootView, srlClassicsArrow,
          srlClassicsProgress, srlClassicsTitle);
    }
    // The error message shows the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
