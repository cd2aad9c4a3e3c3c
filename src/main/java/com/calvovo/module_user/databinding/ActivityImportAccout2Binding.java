/*
 * Declares the data-binding class for the activity_import_accout2 layout: one public final field
 * per view with an ID, plus a nested AllUiBaseTitlebarBinding for the title bar. The class is
 * abstract, so its inflate and bind methods return an instance created by the data-binding
 * runtime. The runtime creates it through ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by the layout resource ID. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one, so all paths end
 * in those two runtime calls.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

/**
 * Unlike the plain view bindings, this class does no lookups of its own; the constructor only
 * stores the views a subclass hands it, with no null checks here.
 */
public abstract class ActivityImportAccout2Binding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar rather than a view.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * A view field named rootView, stored from the constructor argument of that name. It is separate
   * from the _root passed to super, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout userClChoosePlatform;

  @NonNull
  public final ConstraintLayout userClCp;

  @NonNull
  public final ConstraintLayout userClImport;

  @NonNull
  public final ConstraintLayout userClShareFile;

  @NonNull
  public final CardView userCvFile;

  @NonNull
  public final ImageView userIvChoosePlatform;

  @NonNull
  public final ImageView userIvDelFile;

  @NonNull
  public final ImageView userIvFileIcon;

  @NonNull
  public final ImageView userIvGuide11;

  @NonNull
  public final ImageView userIvGuide12;

  @NonNull
  public final ImageView userIvGuide21;

  @NonNull
  public final ImageView userIvGuide22;

  @NonNull
  public final ImageView userIvGuide31;

  @NonNull
  public final ImageView userIvGuide32;

  @NonNull
  public final ImageView userIvPlatformImg;

  @NonNull
  public final RecyclerView userRx;

  @NonNull
  public final SuperTextView userStvShareFile;

  @NonNull
  public final SuperTextView userStvTestFile;

  @NonNull
  public final SuperTextView userStvUploadFile;

  @NonNull
  public final TextView userTvAccount;

  @NonNull
  public final TextView userTvChoosePlatform;

  @NonNull
  public final TextView userTvChoosePlatform2;

  @NonNull
  public final TextView userTvFileName;

  @NonNull
  public final TextView userTvImportGuide;

  @NonNull
  public final TextView userTvPlatformName;

  @NonNull
  public final TextView userTvRelation;

  @NonNull
  public final TextView userTvShareGuide1;

  @NonNull
  public final TextView userTvShareGuide2;

  @NonNull
  public final TextView userTvShareGuide3;

  @NonNull
  public final TextView userTvVideoGuide;

  /**
   * Protected, so only subclasses create instances. _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding unchanged, and the remaining arguments are stored by position, so a
   * subclass must pass them in exactly the order of the field list.
   */
  protected ActivityImportAccout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AllUiBaseTitlebarBinding baseTitleBar, FrameLayout contentFl, ConstraintLayout rootView,
      ConstraintLayout userClChoosePlatform, ConstraintLayout userClCp,
      ConstraintLayout userClImport, ConstraintLayout userClShareFile, CardView userCvFile,
      ImageView userIvChoosePlatform, ImageView userIvDelFile, ImageView userIvFileIcon,
      ImageView userIvGuide11, ImageView userIvGuide12, ImageView userIvGuide21,
      ImageView userIvGuide22, ImageView userIvGuide31, ImageView userIvGuide32,
      ImageView userIvPlatformImg, RecyclerView userRx, SuperTextView userStvShareFile,
      SuperTextView userStvTestFile, SuperTextView userStvUploadFile, TextView userTvAccount,
      TextView userTvChoosePlatform, TextView userTvChoosePlatform2, TextView userTvFileName,
      TextView userTvImportGuide, TextView userTvPlatformName, TextView userTvRelation,
      TextView userTvShareGuide1, TextView userTvShareGuide2, TextView userTvShareGuide3,
      TextView userTvVideoGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.contentFl = contentFl;
    this.rootView = rootView;
    this.userClChoosePlatform = userClChoosePlatform;
    this.userClCp = userClCp;
    this.userClImport = userClImport;
    this.userClShareFile = userClShareFile;
    this.userCvFile = userCvFile;
    this.userIvChoosePlatform = userIvChoosePlatform;
    this.userIvDelFile = userIvDelFile;
    this.userIvFileIcon = userIvFileIcon;
    this.userIvGuide11 = userIvGuide11;
    this.userIvGuide12 = userIvGuide12;
    this.userIvGuide21 = userIvGuide21;
    this.userIvGuide22 = userIvGuide22;
    this.userIvGuide31 = userIvGuide31;
    this.userIvGuide32 = userIvGuide32;
    this.userIvPlatformImg = userIvPlatformImg;
    this.userRx = userRx;
    this.userStvShareFile = userStvShareFile;
    this.userStvTestFile = userStvTestFile;
    this.userStvUploadFile = userStvUploadFile;
    this.userTvAccount = userTvAccount;
    this.userTvChoosePlatform = userTvChoosePlatform;
    this.userTvChoosePlatform2 = userTvChoosePlatform2;
    this.userTvFileName = userTvFileName;
    this.userTvImportGuide = userTvImportGuide;
    this.userTvPlatformName = userTvPlatformName;
    this.userTvRelation = userTvRelation;
    this.userTvShareGuide1 = userTvShareGuide1;
    this.userTvShareGuide2 = userTvShareGuide2;
    this.userTvShareGuide3 = userTvShareGuide3;
    this.userTvVideoGuide = userTvVideoGuide;
  }

  @NonNull
  public static ActivityImportAccout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; supplying the default component keeps callers off the deprecated
    // signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportAccout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.activity_import_accout2, attaching it to root when
    // attachToRoot is true, and the type argument casts the binding it returns to this class.
    return ViewDataBinding.<ActivityImportAccout2Binding>inflateInternal(inflater, R.layout.activity_import_accout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportAccout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same path without a parent: the deprecated overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportAccout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated tree without a parent, for the caller to
    // place.
    return ViewDataBinding.<ActivityImportAccout2Binding>inflateInternal(inflater, R.layout.activity_import_accout2, null, false, component);
  }

  @NonNull
  public static ActivityImportAccout2Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportAccout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the runtime can pick the binding for activity_import_accout2; the
    // cast narrows the general ViewDataBinding it returns.
    return (ActivityImportAccout2Binding)bind(component, view, R.layout.activity_import_accout2);
  }
}
