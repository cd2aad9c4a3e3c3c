/*
 * Binds the views of the privacy password layout into typed fields. These are three SVGAImageView
 * views, nine LinearLayout containers, six text views, three plain views and one image view.
 * inflate creates the layout and always ends in bind. bind finds each required id in declaration
 * order, stops at the first one absent, and only then builds the binding through the private
 * constructor. Fields are final and set once, so a binding keeps pointing at the tree it was built
 * from, and a new tree needs a new bind call. On failure it reports the resource name of the
 * missing id instead of returning a partly built object.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All fields are non-null after construction, because the private constructor is reached only from
 * bind once every lookup has matched.
 */
public final class ActivityPrivacyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the matching layout element must be
   * that class or a subclass. The generic lookup in bind assigns it without an explicit check, and
   * a different element type fails at that assignment.
   */
  @NonNull
  public final SVGAImageView failSvgaimageview;

  @NonNull
  public final SVGAImageView failSvgaimageview2;

  @NonNull
  public final SVGAImageView failSvgaimageview3;

  @NonNull
  public final LinearLayout gestruePassLinear;

  @NonNull
  public final LinearLayout layoutIntoApp;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final LinearLayout llIndictor;

  @NonNull
  public final LinearLayout llPassPrivate;

  @NonNull
  public final LinearLayout modifyGestruePass;

  @NonNull
  public final LinearLayout modifyNumPass;

  @NonNull
  public final TextView passType;

  @NonNull
  public final TextView tvApplications;

  @NonNull
  public final TextView tvIndictorText;

  @NonNull
  public final TextView tvNotive1;

  @NonNull
  public final TextView tvNotive2;

  @NonNull
  public final TextView tvNotive3;

  /**
   * Declared as plain View, so callers get only View methods, such as visibility or background,
   * from viewPass, viewPrivate and viewTop.
   */
  @NonNull
  public final View viewPass;

  @NonNull
  public final View viewPrivate;

  @NonNull
  public final View viewTop;

  @NonNull
  public final LinearLayout zhiwenLinear;

  @NonNull
  public final ImageView zhiwenSwitch;

  /**
   * Only stores views already found by bind, in the same order bind looks them up; it checks
   * nothing itself.
   */
  private ActivityPrivacyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView failSvgaimageview, @NonNull SVGAImageView failSvgaimageview2,
      @NonNull SVGAImageView failSvgaimageview3, @NonNull LinearLayout gestruePassLinear,
      @NonNull LinearLayout layoutIntoApp, @NonNull LinearLayout llBootom,
      @NonNull LinearLayout llBubble, @NonNull LinearLayout llIndictor,
      @NonNull LinearLayout llPassPrivate, @NonNull LinearLayout modifyGestruePass,
      @NonNull LinearLayout modifyNumPass, @NonNull TextView passType,
      @NonNull TextView tvApplications, @NonNull TextView tvIndictorText,
      @NonNull TextView tvNotive1, @NonNull TextView tvNotive2, @NonNull TextView tvNotive3,
      @NonNull View viewPass, @NonNull View viewPrivate, @NonNull View viewTop,
      @NonNull LinearLayout zhiwenLinear, @NonNull ImageView zhiwenSwitch) {
    this.rootView = rootView;
    this.failSvgaimageview = failSvgaimageview;
    this.failSvgaimageview2 = failSvgaimageview2;
    this.failSvgaimageview3 = failSvgaimageview3;
    this.gestruePassLinear = gestruePassLinear;
    this.layoutIntoApp = layoutIntoApp;
    this.llBootom = llBootom;
    this.llBubble = llBubble;
    this.llIndictor = llIndictor;
    this.llPassPrivate = llPassPrivate;
    this.modifyGestruePass = modifyGestruePass;
    this.modifyNumPass = modifyNumPass;
    this.passType = passType;
    this.tvApplications = tvApplications;
    this.tvIndictorText = tvIndictorText;
    this.tvNotive1 = tvNotive1;
    this.tvNotive2 = tvNotive2;
    this.tvNotive3 = tvNotive3;
    this.viewPass = viewPass;
    this.viewPrivate = viewPrivate;
    this.viewTop = viewTop;
    this.zhiwenLinear = zhiwenLinear;
    this.zhiwenSwitch = zhiwenSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens
    // through addView below, so bind sees the same detached-then-added root in both cases. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPasswordBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view. For example, if
      // tv_notive2 is absent, fail_svgaimageview through tv_notive1 have matched, id holds
      // tv_notive2, and the break skips view_pass and every later lookup.
      id = R.id.fail_svgaimageview;
      SVGAImageView failSvgaimageview = ViewBindings.findChildViewById(rootView, id);
      if (failSvgaimageview == null) {
        break missingId;
      }

      id = R.id.fail_svgaimageview2;
      SVGAImageView failSvgaimageview2 = ViewBindings.findChildViewById(rootView, id);
      if (failSvgaimageview2 == null) {
        break missingId;
      }

      id = R.id.fail_svgaimageview3;
      SVGAImageView failSvgaimageview3 = ViewBindings.findChildViewById(rootView, id);
      if (failSvgaimageview3 == null) {
        break missingId;
      }

      id = R.id.gestrue_pass_linear;
      LinearLayout gestruePassLinear = ViewBindings.findChildViewById(rootView, id);
      if (gestruePassLinear == null) {
        break missingId;
      }

      id = R.id.layout_into_app;
      LinearLayout layoutIntoApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntoApp == null) {
        break missingId;
      }

      id = R.id.ll_bootom;
      LinearLayout llBootom = ViewBindings.findChildViewById(rootView, id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      LinearLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.ll_indictor;
      LinearLayout llIndictor = ViewBindings.findChildViewById(rootView, id);
      if (llIndictor == null) {
        break missingId;
      }

      id = R.id.ll_pass_private;
      LinearLayout llPassPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPassPrivate == null) {
        break missingId;
      }

      id = R.id.modify_gestrue_pass;
      LinearLayout modifyGestruePass = ViewBindings.findChildViewById(rootView, id);
      if (modifyGestruePass == null) {
        break missingId;
      }

      id = R.id.modify_num_pass;
      LinearLayout modifyNumPass = ViewBindings.findChildViewById(rootView, id);
      if (modifyNumPass == null) {
        break missingId;
      }

      id = R.id.pass_type;
      TextView passType = ViewBindings.findChildViewById(rootView, id);
      if (passType == null) {
        break missingId;
      }

      id = R.id.tv_applications;
      TextView tvApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvApplications == null) {
        break missingId;
      }

      id = R.id.tv_indictorText;
      TextView tvIndictorText = ViewBindings.findChildViewById(rootView, id);
      if (tvIndictorText == null) {
        break missingId;
      }

      id = R.id.tv_notive1;
      TextView tvNotive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotive1 == null) {
        break missingId;
      }

      id = R.id.tv_notive2;
      TextView tvNotive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotive2 == null) {
        break missingId;
      }

      id = R.id.tv_notive3;
      TextView tvNotive3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotive3 == null) {
        break missingId;
      }

      id = R.id.view_pass;
      // findChildViewById is generic, so the same call returns a plain View here and an
      // SVGAImageView, LinearLayout or TextView above; the type comes from the variable it is
      // assigned to.
      View viewPass = ViewBindings.findChildViewById(rootView, id);
      if (viewPass == null) {
        break missingId;
      }

      id = R.id.view_private;
      View viewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.zhiwen_linear;
      LinearLayout zhiwenLinear = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenLinear == null) {
        break missingId;
      }

      id = R.id.zhiwen_switch;
      // The last lookup; reaching the return below means all twenty-two ids were found.
      ImageView zhiwenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after every lookup
      // has succeeded.
      return new ActivityPrivacyPasswordBinding((LinearLayout) rootView, failSvgaimageview,
          failSvgaimageview2, failSvgaimageview3, gestruePassLinear, layoutIntoApp, llBootom,
          llBubble, llIndictor, llPassPrivate, modifyGestruePass, modifyNumPass, passType,
          tvApplications, tvIndictorText, tvNotive1, tvNotive2, tvNotive3, viewPass, viewPrivate,
          viewTop, zhiwenLinear, zhiwenSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
