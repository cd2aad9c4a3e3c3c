/*
 * Binds the activity_data_export layout to typed fields, with a RelativeLayout root, a title bar
 * wrapped in its own binding, and nine child views. Callers either inflate through one of the
 * inflate overloads, which both end in bind, or call bind on a tree they already have. bind looks
 * up every child by id in declaration order and stops at the first one missing. It either returns
 * a binding whose fields are all non-null or throws. Nothing in the instance changes after
 * construction.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityDataExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final RecyclerView rvExportBtns;

  @NonNull
  public final TextView tvBandEmail;

  @NonNull
  public final TextView tvBandNotice;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvModify;

  private ActivityDataExportBinding(@NonNull RelativeLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull Button btnExport,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMobile,
      @NonNull RecyclerView rvExportBtns, @NonNull TextView tvBandEmail,
      @NonNull TextView tvBandNotice, @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnExport = btnExport;
    this.llContainer = llContainer;
    this.llMobile = llMobile;
    this.rvExportBtns = rvExportBtns;
    this.tvBandEmail = tvBandEmail;
    this.tvBandNotice = tvBandNotice;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflating with true would return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_data_export, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataExportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Only the title bar's root view is looked up here; its inner views are resolved by the
      // nested binding's own bind.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.btn_export;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of breaking out.
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.rv_export_btns;
      RecyclerView rvExportBtns = ViewBindings.findChildViewById(rootView, id);
      if (rvExportBtns == null) {
        break missingId;
      }

      id = R.id.tv_band_email;
      TextView tvBandEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBandEmail == null) {
        break missingId;
      }

      id = R.id.tv_band_notice;
      TextView tvBandNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBandNotice == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // If this line runs, all ten lookups returned non-null, and the root is cast to
      // RelativeLayout.
      return new ActivityDataExportBinding((RelativeLayout) rootView, binding_baseTitleBar,
          btnExport, llContainer, llMobile, rvExportBtns, tvBandEmail, tvBandNotice, tvEmail,
          tvEmailTitle, tvModify);
    }
    // For example, if ll_mobile is the first missing view, id still equals R.id.ll_mobile, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, rather than as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
