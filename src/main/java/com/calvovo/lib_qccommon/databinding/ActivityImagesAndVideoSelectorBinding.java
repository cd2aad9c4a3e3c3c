/*
 * Binds the activity_images_and_video_selector layout, whose root is a LinearLayout, to typed
 * fields. One field is a nested SelectorCustomActionbarBinding built from an included view, so
 * code reaches the title bar's children through that object rather than through the raw view. bind
 * resolves each child in a fixed order, building the nested binding as soon as its view is found,
 * and throws for the first id that is absent.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class ActivityImagesAndVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the view with id base_titleBar, not the view itself.
   */
  @NonNull
  public final SelectorCustomActionbarBinding baseTitleBar;

  @NonNull
  public final RecyclerView rvMedias;

  @NonNull
  public final TextView tvBtnComplete;

  @NonNull
  public final TextView tvBtnFullSize;

  @NonNull
  public final TextView tvBtnPreview;

  @NonNull
  public final TextView tvPickCount;

  private ActivityImagesAndVideoSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorCustomActionbarBinding baseTitleBar, @NonNull RecyclerView rvMedias,
      @NonNull TextView tvBtnComplete, @NonNull TextView tvBtnFullSize,
      @NonNull TextView tvBtnPreview, @NonNull TextView tvPickCount) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.rvMedias = rvMedias;
    this.tvBtnComplete = tvBtnComplete;
    this.tvBtnFullSize = tvBtnFullSize;
    this.tvBtnPreview = tvBtnPreview;
    this.tvPickCount = tvPickCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesAndVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesAndVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call that follows, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_images_and_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesAndVideoSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress so the throw after the block can name it.
    // Example: if rv_medias is absent, the nested title bar binding has already been built, id
    // equals R.id.rv_medias, and control leaves the block.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the nested binding's bind; any
      // failure inside that call comes from that method, not from this block.
      SelectorCustomActionbarBinding binding_baseTitleBar = SelectorCustomActionbarBinding.bind(baseTitleBar);

      id = R.id.rv_medias;
      RecyclerView rvMedias = ViewBindings.findChildViewById(rootView, id);
      if (rvMedias == null) {
        break missingId;
      }

      id = R.id.tv_btn_complete;
      TextView tvBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnComplete == null) {
        break missingId;
      }

      id = R.id.tv_btn_full_size;
      TextView tvBtnFullSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFullSize == null) {
        break missingId;
      }

      id = R.id.tv_btn_preview;
      TextView tvBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPreview == null) {
        break missingId;
      }

      id = R.id.tv_pick_count;
      TextView tvPickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it runs only after
      // all six lookups have succeeded.
      return new ActivityImagesAndVideoSelectorBinding((LinearLayout) rootView,
          binding_baseTitleBar, rvMedias, tvBtnComplete, tvBtnFullSize, tvBtnPreview, tvPickCount);
    }
    // The numeric id is mapped to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
