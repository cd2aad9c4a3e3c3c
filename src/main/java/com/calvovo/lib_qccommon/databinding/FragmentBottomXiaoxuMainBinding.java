/*
 * Gives typed, final fields for the views of layout fragment_bottom_xiaoxu_main, so callers need
 * no findViewById calls of their own. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up twenty child views by id in a fixed order. It then either builds the
 * binding through the private constructor or throws on the first id it cannot find. getRoot
 * returns the FrameLayout root that bind received, and every field is final, so the references
 * never change after construction.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentBottomXiaoxuMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object bind received,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivXiaoxuHide;

  /**
   * SVGAImageView comes from the svgaplayer library. Assigning the result of
   * ViewBindings.findChildViewById casts it to the declared type. A view of some other class under
   * that id therefore makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SVGAImageView xiaoxuMainAnimationSvgaiv;

  @NonNull
  public final TextView xiaoxuMainAudioFinishInfoTv;

  @NonNull
  public final SVGAImageView xiaoxuMainAudioSvgaiv;

  @NonNull
  public final RelativeLayout xiaoxuMainBottomCommonRl;

  @NonNull
  public final LinearLayout xiaoxuMainBottomEditLl;

  @NonNull
  public final TextView xiaoxuMainBottomWaveInfoTv;

  @NonNull
  public final LinearLayout xiaoxuMainBottomWaveLl;

  @NonNull
  public final ImageView xiaoxuMainCloseIv;

  @NonNull
  public final FrameLayout xiaoxuMainContentFl;

  @NonNull
  public final LinearLayout xiaoxuMainContentLl;

  @NonNull
  public final SVGAImageView xiaoxuMainEditBtnSvgaiv;

  @NonNull
  public final EditText xiaoxuMainEditEt;

  @NonNull
  public final ImageView xiaoxuMainEditIdentifyIv;

  @NonNull
  public final ImageView xiaoxuMainHelpIv;

  @NonNull
  public final ImageView xiaoxuMainHistoryIv;

  @NonNull
  public final ImageView xiaoxuMainIdentifyIv;

  @NonNull
  public final ImageView xiaoxuMainKeyboardIv;

  @NonNull
  public final TextView xiaoxuMainTipsInfoTv;

  @NonNull
  public final SVGAImageView xiaoxuMainWaveSvgaiv;

  private FragmentBottomXiaoxuMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivXiaoxuHide, @NonNull SVGAImageView xiaoxuMainAnimationSvgaiv,
      @NonNull TextView xiaoxuMainAudioFinishInfoTv, @NonNull SVGAImageView xiaoxuMainAudioSvgaiv,
      @NonNull RelativeLayout xiaoxuMainBottomCommonRl,
      @NonNull LinearLayout xiaoxuMainBottomEditLl, @NonNull TextView xiaoxuMainBottomWaveInfoTv,
      @NonNull LinearLayout xiaoxuMainBottomWaveLl, @NonNull ImageView xiaoxuMainCloseIv,
      @NonNull FrameLayout xiaoxuMainContentFl, @NonNull LinearLayout xiaoxuMainContentLl,
      @NonNull SVGAImageView xiaoxuMainEditBtnSvgaiv, @NonNull EditText xiaoxuMainEditEt,
      @NonNull ImageView xiaoxuMainEditIdentifyIv, @NonNull ImageView xiaoxuMainHelpIv,
      @NonNull ImageView xiaoxuMainHistoryIv, @NonNull ImageView xiaoxuMainIdentifyIv,
      @NonNull ImageView xiaoxuMainKeyboardIv, @NonNull TextView xiaoxuMainTipsInfoTv,
      @NonNull SVGAImageView xiaoxuMainWaveSvgaiv) {
    this.rootView = rootView;
    this.ivXiaoxuHide = ivXiaoxuHide;
    this.xiaoxuMainAnimationSvgaiv = xiaoxuMainAnimationSvgaiv;
    this.xiaoxuMainAudioFinishInfoTv = xiaoxuMainAudioFinishInfoTv;
    this.xiaoxuMainAudioSvgaiv = xiaoxuMainAudioSvgaiv;
    this.xiaoxuMainBottomCommonRl = xiaoxuMainBottomCommonRl;
    this.xiaoxuMainBottomEditLl = xiaoxuMainBottomEditLl;
    this.xiaoxuMainBottomWaveInfoTv = xiaoxuMainBottomWaveInfoTv;
    this.xiaoxuMainBottomWaveLl = xiaoxuMainBottomWaveLl;
    this.xiaoxuMainCloseIv = xiaoxuMainCloseIv;
    this.xiaoxuMainContentFl = xiaoxuMainContentFl;
    this.xiaoxuMainContentLl = xiaoxuMainContentLl;
    this.xiaoxuMainEditBtnSvgaiv = xiaoxuMainEditBtnSvgaiv;
    this.xiaoxuMainEditEt = xiaoxuMainEditEt;
    this.xiaoxuMainEditIdentifyIv = xiaoxuMainEditIdentifyIv;
    this.xiaoxuMainHelpIv = xiaoxuMainHelpIv;
    this.xiaoxuMainHistoryIv = xiaoxuMainHistoryIv;
    this.xiaoxuMainIdentifyIv = xiaoxuMainIdentifyIv;
    this.xiaoxuMainKeyboardIv = xiaoxuMainKeyboardIv;
    this.xiaoxuMainTipsInfoTv = xiaoxuMainTipsInfoTv;
    this.xiaoxuMainWaveSvgaiv = xiaoxuMainWaveSvgaiv;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater cannot turn the
   * root's layout_width and layout_height attributes into layout params, so they are not applied
   * until some container adds the view.
   */
  @NonNull
  public static FragmentBottomXiaoxuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling LayoutInflater not to attach lets it build layout params for the
   * root from parent. Adding the view is then done by hand below, and bind runs on the same root
   * either way.
   */
  @NonNull
  public static FragmentBottomXiaoxuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_xiaoxu_main, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, not only one made by inflate. rootView must itself be
   * a FrameLayout, or the cast in the return throws ClassCastException even when all lookups
   * succeed.
   */
  @NonNull
  public static FragmentBottomXiaoxuMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id it was looking for. Only a pass with all twenty lookups succeeding reaches the return
    // inside the block.
    missingId: {
      id = R.id.iv_xiaoxu_hide;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
      // searches the children of rootView and their subtrees, never rootView itself.
      ImageView ivXiaoxuHide = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaoxuHide == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_animation_svgaiv;
      SVGAImageView xiaoxuMainAnimationSvgaiv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainAnimationSvgaiv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_audio_finish_info_tv;
      TextView xiaoxuMainAudioFinishInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainAudioFinishInfoTv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_audio_svgaiv;
      SVGAImageView xiaoxuMainAudioSvgaiv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainAudioSvgaiv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_bottom_common_rl;
      RelativeLayout xiaoxuMainBottomCommonRl = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainBottomCommonRl == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_bottom_edit_ll;
      LinearLayout xiaoxuMainBottomEditLl = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainBottomEditLl == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_bottom_wave_info_tv;
      TextView xiaoxuMainBottomWaveInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainBottomWaveInfoTv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_bottom_wave_ll;
      LinearLayout xiaoxuMainBottomWaveLl = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainBottomWaveLl == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_close_iv;
      ImageView xiaoxuMainCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainCloseIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_content_fl;
      FrameLayout xiaoxuMainContentFl = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainContentFl == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_content_ll;
      LinearLayout xiaoxuMainContentLl = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainContentLl == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_edit_btn_svgaiv;
      SVGAImageView xiaoxuMainEditBtnSvgaiv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainEditBtnSvgaiv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_edit_et;
      EditText xiaoxuMainEditEt = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainEditEt == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_edit_identify_iv;
      ImageView xiaoxuMainEditIdentifyIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainEditIdentifyIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_help_iv;
      ImageView xiaoxuMainHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainHelpIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_history_iv;
      ImageView xiaoxuMainHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainHistoryIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_identify_iv;
      ImageView xiaoxuMainIdentifyIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainIdentifyIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_keyboard_iv;
      ImageView xiaoxuMainKeyboardIv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainKeyboardIv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_tips_info_tv;
      TextView xiaoxuMainTipsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainTipsInfoTv == null) {
        break missingId;
      }

      id = R.id.xiaoxu_main_wave_svgaiv;
      SVGAImageView xiaoxuMainWaveSvgaiv = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxuMainWaveSvgaiv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the ImageView and SVGAImageView runs, so a swap would still compile but bind
      // the wrong views.
      return new FragmentBottomXiaoxuMainBinding((FrameLayout) rootView, ivXiaoxuHide,
          xiaoxuMainAnimationSvgaiv, xiaoxuMainAudioFinishInfoTv, xiaoxuMainAudioSvgaiv,
          xiaoxuMainBottomCommonRl, xiaoxuMainBottomEditLl, xiaoxuMainBottomWaveInfoTv,
          xiaoxuMainBottomWaveLl, xiaoxuMainCloseIv, xiaoxuMainContentFl, xiaoxuMainContentLl,
          xiaoxuMainEditBtnSvgaiv, xiaoxuMainEditEt, xiaoxuMainEditIdentifyIv, xiaoxuMainHelpIv,
          xiaoxuMainHistoryIv, xiaoxuMainIdentifyIv, xiaoxuMainKeyboardIv, xiaoxuMainTipsInfoTv,
          xiaoxuMainWaveSvgaiv);
    }
    // Example: if the first four lookups succeed and xiaoxu_main_bottom_common_rl is absent, id
    // holds R.id.xiaoxu_main_bottom_common_rl here. getResourceName then returns the full name in
    // package:type/entry form, ending in id/xiaoxu_main_bottom_common_rl, and the fifteen later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException that carries the resource
    // name, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
