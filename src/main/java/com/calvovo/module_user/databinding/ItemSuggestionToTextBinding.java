/*
 * Caches the views of the item_suggestion_to_text layout for a caller that sets text and images on
 * them. The inflate overloads inflate that layout and delegate to bind. bind searches the root for
 * six children in a fixed order and constructs the object only when all of them are found, so no
 * public field is ever null. A missing child ends in a NullPointerException naming its resource.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemSuggestionToTextBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgError;

  @NonNull
  public final ImageView qcImgLoading;

  @NonNull
  public final ImageView qcImgToLogo;

  /**
   * Found by ID like the other children, unlike the root, which bind takes from its argument.
   */
  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final TextView qcTvContent;

  @NonNull
  public final TextView qcTvTime;

  private ItemSuggestionToTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImgError, @NonNull ImageView qcImgLoading,
      @NonNull ImageView qcImgToLogo, @NonNull LinearLayout qcLlContent,
      @NonNull TextView qcTvContent, @NonNull TextView qcTvTime) {
    this.rootView = rootView;
    this.qcImgError = qcImgError;
    this.qcImgLoading = qcImgLoading;
    this.qcImgToLogo = qcImgToLogo;
    this.qcLlContent = qcLlContent;
    this.qcTvContent = qcTvContent;
    this.qcTvTime = qcTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller adds getRoot() to a container later if
   * needed.
   */
  @NonNull
  public static ItemSuggestionToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attaching is done separately
   * with addView so bind always receives the inflated root itself. Requesting attachToParent with
   * a null parent cannot work.
   */
  @NonNull
  public static ItemSuggestionToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionToTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Six lookups run in sequence; the first one that returns null stops the rest, so only the
      // earliest missing ID is reported.
      id = R.id.qc_img_error;
      ImageView qcImgError = ViewBindings.findChildViewById(rootView, id);
      if (qcImgError == null) {
        break missingId;
      }

      id = R.id.qc_img_loading;
      ImageView qcImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLoading == null) {
        break missingId;
      }

      id = R.id.qc_img_to_logo;
      ImageView qcImgToLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgToLogo == null) {
        break missingId;
      }

      id = R.id.qc_ll_content;
      LinearLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_content;
      TextView qcTvContent = ViewBindings.findChildViewById(rootView, id);
      if (qcTvContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the cast requires the root to be a LinearLayout.
      return new ItemSuggestionToTextBinding((LinearLayout) rootView, qcImgError, qcImgLoading,
          qcImgToLogo, qcLlContent, qcTvContent, qcTvTime);
    }
    // The numeric ID alone would be opaque in the exception, so it is mapped to its resource name
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
