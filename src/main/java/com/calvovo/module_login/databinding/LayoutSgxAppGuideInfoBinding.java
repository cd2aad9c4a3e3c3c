/*
 * Holds references to the eleven required views of layout_sgx_app_guide_info: two LinearLayout
 * groups, two ImageViews and seven TextViews under a LinearLayout root. inflate creates the tree,
 * and bind resolves the ids one by one, returning a binding only when every id is found. Fields
 * are final and set once in the constructor, so a binding reflects the tree as it was when bind
 * ran.
 */
package com.calvovo.module_login.databinding;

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

import com.calvovo.module_login.R;

public final class LayoutSgxAppGuideInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; it is not one of the eleven views looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgBoy;

  @NonNull
  public final ImageView qcImgGirl;

  /**
   * A LinearLayout found by id beneath the root, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout qcLlBoy;

  @NonNull
  public final LinearLayout qcLlGirl;

  @NonNull
  public final TextView qcTvBoy;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvDate;

  @NonNull
  public final TextView qcTvGirl;

  @NonNull
  public final TextView qcTvOther;

  @NonNull
  public final TextView qcTvStudent;

  @NonNull
  public final TextView qcTvWorker;

  /**
   * Takes the root and the eleven views in the same order bind resolves them; because it is
   * private, a binding exists only after every lookup has succeeded.
   */
  private LayoutSgxAppGuideInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImgBoy, @NonNull ImageView qcImgGirl, @NonNull LinearLayout qcLlBoy,
      @NonNull LinearLayout qcLlGirl, @NonNull TextView qcTvBoy, @NonNull TextView qcTvConfirm,
      @NonNull TextView qcTvDate, @NonNull TextView qcTvGirl, @NonNull TextView qcTvOther,
      @NonNull TextView qcTvStudent, @NonNull TextView qcTvWorker) {
    this.rootView = rootView;
    this.qcImgBoy = qcImgBoy;
    this.qcImgGirl = qcImgGirl;
    this.qcLlBoy = qcLlBoy;
    this.qcLlGirl = qcLlGirl;
    this.qcTvBoy = qcTvBoy;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvDate = qcTvDate;
    this.qcTvGirl = qcTvGirl;
    this.qcTvOther = qcTvOther;
    this.qcTvStudent = qcTvStudent;
    this.qcTvWorker = qcTvWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into layout parameters, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static LayoutSgxAppGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSgxAppGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_sgx_app_guide_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up qc_img_boy through qc_tv_worker in the fixed order below, and the first null result
   * stops the search. Example: with every view present except qc_tv_date and qc_tv_other, the
   * exception names qc_tv_date because it is checked first.
   */
  @NonNull
  public static LayoutSgxAppGuideInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.qc_img_boy;
      ImageView qcImgBoy = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBoy == null) {
        break missingId;
      }

      id = R.id.qc_img_girl;
      ImageView qcImgGirl = ViewBindings.findChildViewById(rootView, id);
      if (qcImgGirl == null) {
        break missingId;
      }

      id = R.id.qc_ll_boy;
      LinearLayout qcLlBoy = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBoy == null) {
        break missingId;
      }

      id = R.id.qc_ll_girl;
      LinearLayout qcLlGirl = ViewBindings.findChildViewById(rootView, id);
      if (qcLlGirl == null) {
        break missingId;
      }

      id = R.id.qc_tv_boy;
      TextView qcTvBoy = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBoy == null) {
        break missingId;
      }

      // qc_tv_confirm is also looked up by the SVGA guide binding; the search is limited to this
      // root, so the match is the view inside this layout.
      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.qc_tv_date;
      TextView qcTvDate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDate == null) {
        break missingId;
      }

      id = R.id.qc_tv_girl;
      TextView qcTvGirl = ViewBindings.findChildViewById(rootView, id);
      if (qcTvGirl == null) {
        break missingId;
      }

      id = R.id.qc_tv_other;
      TextView qcTvOther = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOther == null) {
        break missingId;
      }

      id = R.id.qc_tv_student;
      TextView qcTvStudent = ViewBindings.findChildViewById(rootView, id);
      if (qcTvStudent == null) {
        break missingId;
      }

      id = R.id.qc_tv_worker;
      TextView qcTvWorker = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWorker == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the LinearLayout cast of the root is the final
      // check and throws ClassCastException for any other root type.
      return new LayoutSgxAppGuideInfoBinding((LinearLayout) rootView, qcImgBoy, qcImgGirl,
          qcLlBoy, qcLlGirl, qcTvBoy, qcTvConfirm, qcTvDate, qcTvGirl, qcTvOther, qcTvStudent,
          qcTvWorker);
    }
    // getResourceName gives the full package:id/name string for the id saved before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
