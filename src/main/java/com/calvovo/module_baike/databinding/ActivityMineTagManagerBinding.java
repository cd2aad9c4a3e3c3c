/*
 * Wraps the activity_mine_tag_manager layout, whose LinearLayout root must contain eight required
 * views that bind finds after inflate builds the tree. One of them is a RecyclerView, and one is
 * looked up as a plain View with no narrower type. Each found view is kept in a public final
 * field. The first missing id in lookup order aborts with a NullPointerException carrying its
 * resource name.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.MyLeftTextView;
import com.calvovo.module_baike.R;

public final class ActivityMineTagManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field, and any view
   * class under line_add satisfies bind.
   */
  @NonNull
  public final View lineAdd;

  @NonNull
  public final RecyclerView lvFold;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextOther;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MyLeftTextView tvAdd;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivityMineTagManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar, @NonNull View lineAdd,
      @NonNull RecyclerView lvFold, @NonNull TextView rightText, @NonNull TextView rightTextOther,
      @NonNull TextView titleText, @NonNull MyLeftTextView tvAdd) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.lineAdd = lineAdd;
    this.lvFold = lvFold;
    this.rightText = rightText;
    this.rightTextOther = rightTextOther;
    this.titleText = titleText;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching to the parent is done separately just below.
    View root = inflater.inflate(R.layout.activity_mine_tag_manager, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTagManagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both line_add and tv_add are missing, id stays at
      // R.id.line_add and only that one is reported.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.line_add;
      View lineAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineAdd == null) {
        break missingId;
      }

      id = R.id.lv_fold;
      RecyclerView lvFold = ViewBindings.findChildViewById(rootView, id);
      if (lvFold == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_other;
      TextView rightTextOther = ViewBindings.findChildViewById(rootView, id);
      if (rightTextOther == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MyLeftTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new ActivityMineTagManagerBinding((LinearLayout) rootView, backButton, baseTitleBar,
          lineAdd, lvFold, rightText, rightTextOther, titleText, tvAdd);
    }
    // id still holds the value from the failed lookup, so the name fetched here is that of the
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
