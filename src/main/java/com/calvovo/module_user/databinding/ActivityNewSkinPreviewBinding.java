/*
 * Binds the seventeen required children of the activity_new_skin_preview layout to final fields
 * under a RelativeLayout root. They include an ImageView, several LinearLayouts, a RelativeLayout
 * and a FrameLayout, five SeekBars, two TextViews and a ViewPager. inflate builds the tree and
 * passes it to bind. bind looks up each child by ID in declaration order and throws
 * NullPointerException naming the first one missing. Unlike the other bindings here, it keeps
 * base_titleBar as a plain LinearLayout rather than a nested title bar binding.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_user.R;

public final class ActivityNewSkinPreviewBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A raw LinearLayout, not an AllUiBaseTitlebarBinding, so any child of the title bar must be
   * found by the caller through this view.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView qcBg;

  @NonNull
  public final LinearLayout qcLlAlpha;

  @NonNull
  public final LinearLayout qcLlAlphaSeekBarZone;

  @NonNull
  public final LinearLayout qcLlBrightness;

  /**
   * Declared as RelativeLayout, while the other qcLl fields are LinearLayout, except qcLlSeekZone.
   * The view under qc_ll_change must be of this type, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout qcLlChange;

  @NonNull
  public final LinearLayout qcLlColorSeekZone;

  @NonNull
  public final LinearLayout qcLlIndexParent;

  /**
   * Declared as FrameLayout. The generic lookup result is cast to this type on assignment, so the
   * layout element must match.
   */
  @NonNull
  public final FrameLayout qcLlSeekZone;

  /**
   * Five SeekBars follow, one per ID: qc_sb_alpha, qc_sb_brightness, qc_sb_color, qc_sb_saturation
   * and qc_sb_val. Each is a separate field with no shared listener or range set in this class.
   */
  @NonNull
  public final SeekBar qcSbAlpha;

  @NonNull
  public final SeekBar qcSbBrightness;

  @NonNull
  public final SeekBar qcSbColor;

  @NonNull
  public final SeekBar qcSbSaturation;

  @NonNull
  public final SeekBar qcSbVal;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  /**
   * ViewPager from androidx.viewpager. Its adapter and pages are not set here; this class only
   * holds the reference.
   */
  @NonNull
  public final ViewPager qcVpPreview;

  private ActivityNewSkinPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView qcBg, @NonNull LinearLayout qcLlAlpha,
      @NonNull LinearLayout qcLlAlphaSeekBarZone, @NonNull LinearLayout qcLlBrightness,
      @NonNull RelativeLayout qcLlChange, @NonNull LinearLayout qcLlColorSeekZone,
      @NonNull LinearLayout qcLlIndexParent, @NonNull FrameLayout qcLlSeekZone,
      @NonNull SeekBar qcSbAlpha, @NonNull SeekBar qcSbBrightness, @NonNull SeekBar qcSbColor,
      @NonNull SeekBar qcSbSaturation, @NonNull SeekBar qcSbVal, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvOk, @NonNull ViewPager qcVpPreview) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.qcBg = qcBg;
    this.qcLlAlpha = qcLlAlpha;
    this.qcLlAlphaSeekBarZone = qcLlAlphaSeekBarZone;
    this.qcLlBrightness = qcLlBrightness;
    this.qcLlChange = qcLlChange;
    this.qcLlColorSeekZone = qcLlColorSeekZone;
    this.qcLlIndexParent = qcLlIndexParent;
    this.qcLlSeekZone = qcLlSeekZone;
    this.qcSbAlpha = qcSbAlpha;
    this.qcSbBrightness = qcSbBrightness;
    this.qcSbColor = qcSbColor;
    this.qcSbSaturation = qcSbSaturation;
    this.qcSbVal = qcSbVal;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
    this.qcVpPreview = qcVpPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSkinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSkinPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. With attachToParent true, parent must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_new_skin_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSkinPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so after a break it identifies the failing view. For
    // example, if qc_sb_color is absent, the nine lookups before it succeed and id equals
    // R.id.qc_sb_color when the block is left.
    missingId: {
      id = R.id.base_titleBar;
      // The result is typed LinearLayout here, so a base_titleBar element of another view type
      // fails on assignment rather than returning null.
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.qc_bg;
      ImageView qcBg = ViewBindings.findChildViewById(rootView, id);
      if (qcBg == null) {
        break missingId;
      }

      id = R.id.qc_ll_alpha;
      LinearLayout qcLlAlpha = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAlpha == null) {
        break missingId;
      }

      id = R.id.qc_ll_alpha_seek_bar_zone;
      LinearLayout qcLlAlphaSeekBarZone = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAlphaSeekBarZone == null) {
        break missingId;
      }

      id = R.id.qc_ll_brightness;
      LinearLayout qcLlBrightness = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBrightness == null) {
        break missingId;
      }

      id = R.id.qc_ll_change;
      RelativeLayout qcLlChange = ViewBindings.findChildViewById(rootView, id);
      if (qcLlChange == null) {
        break missingId;
      }

      id = R.id.qc_ll_color_seek_zone;
      LinearLayout qcLlColorSeekZone = ViewBindings.findChildViewById(rootView, id);
      if (qcLlColorSeekZone == null) {
        break missingId;
      }

      id = R.id.qc_ll_index_parent;
      LinearLayout qcLlIndexParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlIndexParent == null) {
        break missingId;
      }

      id = R.id.qc_ll_seek_zone;
      FrameLayout qcLlSeekZone = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSeekZone == null) {
        break missingId;
      }

      id = R.id.qc_sb_alpha;
      SeekBar qcSbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (qcSbAlpha == null) {
        break missingId;
      }

      id = R.id.qc_sb_brightness;
      SeekBar qcSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (qcSbBrightness == null) {
        break missingId;
      }

      id = R.id.qc_sb_color;
      SeekBar qcSbColor = ViewBindings.findChildViewById(rootView, id);
      if (qcSbColor == null) {
        break missingId;
      }

      id = R.id.qc_sb_saturation;
      SeekBar qcSbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (qcSbSaturation == null) {
        break missingId;
      }

      id = R.id.qc_sb_val;
      SeekBar qcSbVal = ViewBindings.findChildViewById(rootView, id);
      if (qcSbVal == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      id = R.id.qc_vp_preview;
      // Last of the seventeen checks. Passing it is the only way the block reaches the constructor
      // call.
      ViewPager qcVpPreview = ViewBindings.findChildViewById(rootView, id);
      if (qcVpPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityNewSkinPreviewBinding((RelativeLayout) rootView, baseTitleBar, qcBg,
          qcLlAlpha, qcLlAlphaSeekBarZone, qcLlBrightness, qcLlChange, qcLlColorSeekZone,
          qcLlIndexParent, qcLlSeekZone, qcSbAlpha, qcSbBrightness, qcSbColor, qcSbSaturation,
          qcSbVal, qcTvCancel, qcTvOk, qcVpPreview);
    }
    // Only an absent view leads here, and its ID is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
