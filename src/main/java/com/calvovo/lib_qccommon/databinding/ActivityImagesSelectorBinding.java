/*
 * Provides typed references to six required child views of the activity_images_selector layout,
 * whose root is a LinearLayout. inflate creates the tree and hands it to bind; bind may also be
 * called on a root that was inflated elsewhere. bind fetches each child by id in a fixed order and
 * either builds the binding with all references set or throws, naming the first id that was not
 * found. Nothing else is stored or computed.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityImagesSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and lookup keep the image_recycerview spelling of the layout id.
   */
  @NonNull
  public final RecyclerView imageRecycerview;

  @NonNull
  public final Button selectorButtonConfirm;

  @NonNull
  public final FrameLayout selectorContent;

  @NonNull
  public final LinearLayout selectorFooter;

  @NonNull
  public final TextView selectorImageFolderButton;

  @NonNull
  public final Button selectorImagePreviewButton;

  private ActivityImagesSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageRecycerview, @NonNull Button selectorButtonConfirm,
      @NonNull FrameLayout selectorContent, @NonNull LinearLayout selectorFooter,
      @NonNull TextView selectorImageFolderButton, @NonNull Button selectorImagePreviewButton) {
    this.rootView = rootView;
    this.imageRecycerview = imageRecycerview;
    this.selectorButtonConfirm = selectorButtonConfirm;
    this.selectorContent = selectorContent;
    this.selectorFooter = selectorFooter;
    this.selectorImageFolderButton = selectorImageFolderButton;
    this.selectorImagePreviewButton = selectorImagePreviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: image_recycerview, selector_button_confirm, selector_content,
    // selector_footer, selector_image_folder_button, selector_image_preview_button. A null result
    // breaks out with id left on the failing view.
    missingId: {
      id = R.id.image_recycerview;
      RecyclerView imageRecycerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycerview == null) {
        break missingId;
      }

      id = R.id.selector_button_confirm;
      // A view with this id that is not a Button fails here with ClassCastException, because the
      // generic lookup is cast on assignment.
      Button selectorButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectorButtonConfirm == null) {
        break missingId;
      }

      id = R.id.selector_content;
      // selector_content is looked up as a FrameLayout and selector_footer as a LinearLayout; a
      // view of any other type with these ids fails its assignment.
      FrameLayout selectorContent = ViewBindings.findChildViewById(rootView, id);
      if (selectorContent == null) {
        break missingId;
      }

      id = R.id.selector_footer;
      LinearLayout selectorFooter = ViewBindings.findChildViewById(rootView, id);
      if (selectorFooter == null) {
        break missingId;
      }

      id = R.id.selector_image_folder_button;
      TextView selectorImageFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageFolderButton == null) {
        break missingId;
      }

      id = R.id.selector_image_preview_button;
      Button selectorImagePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorImagePreviewButton == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException after every lookup has already passed.
      return new ActivityImagesSelectorBinding((LinearLayout) rootView, imageRecycerview,
          selectorButtonConfirm, selectorContent, selectorFooter, selectorImageFolderButton,
          selectorImagePreviewButton);
    }
    // getResourceName gives the readable name of the id that ended the block; the failure surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
