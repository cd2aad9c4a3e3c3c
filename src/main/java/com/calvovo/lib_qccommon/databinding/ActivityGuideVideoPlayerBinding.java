/*
 * Wraps the activity_guide_video_player layout, whose root is a RelativeLayout. bind looks up five
 * child views by id and reuses the root for a sixth field, then builds the binding. inflate
 * creates the tree from R.layout.activity_guide_video_player and delegates to bind. Fields are
 * final and set once, so the binding always refers to the same views.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

import io.codetail.widget.RevealFrameLayout;

public final class ActivityGuideVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final RevealFrameLayout contentParentRfl;

  @NonNull
  public final ImageView guideVideoIv;

  /**
   * The same object as rootView, not a separate child. Changes made through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout guideVideoParentRl;

  @NonNull
  public final ImageView guideVideoTipsIv;

  @NonNull
  public final ImageView imClose;

  private ActivityGuideVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull RevealFrameLayout contentParentRfl,
      @NonNull ImageView guideVideoIv, @NonNull RelativeLayout guideVideoParentRl,
      @NonNull ImageView guideVideoTipsIv, @NonNull ImageView imClose) {
    // rootView and guideVideoParentRl receive the same reference from bind.
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.contentParentRfl = contentParentRfl;
    this.guideVideoIv = guideVideoIv;
    this.guideVideoParentRl = guideVideoParentRl;
    this.guideVideoTipsIv = guideVideoTipsIv;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done through addView rather than the inflater's flag, so the value
    // handed to bind is this layout's root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id then still holds the id that failed, and the
    // code after the block uses it for the error.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.content_parent_rfl;
      RevealFrameLayout contentParentRfl = ViewBindings.findChildViewById(rootView, id);
      if (contentParentRfl == null) {
        break missingId;
      }

      id = R.id.guide_video_iv;
      ImageView guideVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoIv == null) {
        break missingId;
      }

      // The root layout itself is the guide video parent.
      RelativeLayout guideVideoParentRl = (RelativeLayout) rootView;

      // No lookup for the parent RelativeLayout precedes this one. The search covers only
      // descendants, so the root could never be found by id and is taken directly instead.
      id = R.id.guide_video_tips_iv;
      ImageView guideVideoTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoTipsIv == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for guideVideoParentRl above. A root
      // that is not a RelativeLayout throws ClassCastException at that earlier cast, after the
      // first three lookups.
      return new ActivityGuideVideoPlayerBinding((RelativeLayout) rootView, contentFl,
          contentParentRfl, guideVideoIv, guideVideoParentRl, guideVideoTipsIv, imClose);
    }
    // Only the first missing id in lookup order is named. For example, if im_close alone is
    // absent, the message ends in id/im_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
