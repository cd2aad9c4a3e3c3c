/*
 * Exposes each view of the user_activity_import_check layout as a final typed field, along with
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The factories without a component argument fetch the default component from DataBindingUtil and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout id, and the library then builds the concrete subclass, which passes every
 * view to the protected constructor. Fields are set once in that constructor, so callers read them
 * only after inflate or bind has returned.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, whose library calls create
 * the concrete subclass for this layout.
 */
public abstract class UserActivityImportCheckBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar layout, not a View; its own fields reach the title
   * bar's views, and the subclass registers it as a child binding so it rebinds along with this
   * one.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout userClBatchErrorBill;

  @NonNull
  public final ConstraintLayout userClGuide;

  @NonNull
  public final LinearLayout userClPage;

  @NonNull
  public final FrameLayout userClRelation;

  @NonNull
  public final ConstraintLayout userClRelation2;

  /**
   * Outermost view of the layout; the subclass fills it from slot 0 of the mapped views, the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout userClRoot;

  @NonNull
  public final ConstraintLayout userClWarn;

  @NonNull
  public final FrameLayout userFlEdit;

  /**
   * A Guideline only positions sibling views inside its ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline userGl;

  @NonNull
  public final ImageView userIvAccount;

  @NonNull
  public final ImageView userIvAll;

  @NonNull
  public final ImageView userIvClassify;

  @NonNull
  public final TextView userIvHide;

  @NonNull
  public final ImageView userIvOk;

  @NonNull
  public final ImageView userIvToIncome;

  @NonNull
  public final ImageView userIvToOutcome;

  @NonNull
  public final ImageView userIvWarn;

  @NonNull
  public final ImageView userIvWarn2;

  @NonNull
  public final ImageView userIvWarnMore;

  @NonNull
  public final View userLine;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final RecyclerView userRvRelation;

  @NonNull
  public final SuperTextView userStvAccount;

  @NonNull
  public final SuperTextView userStvClassify;

  @NonNull
  public final SuperTextView userStvNext;

  @NonNull
  public final SuperTextView userStvOk;

  @NonNull
  public final SuperTextView userStvPre;

  @NonNull
  public final TextView userTvAccount;

  @NonNull
  public final TextView userTvAll;

  @NonNull
  public final TextView userTvClassify;

  @NonNull
  public final TextView userTvEdit;

  @NonNull
  public final TextView userTvFrom;

  @NonNull
  public final TextView userTvLine1;

  @NonNull
  public final TextView userTvLine2;

  @NonNull
  public final TextView userTvOk;

  @NonNull
  public final TextView userTvTo;

  @NonNull
  public final TextView userTvToIncome;

  @NonNull
  public final TextView userTvToOutcome;

  @NonNull
  public final TextView userTvWarnName;

  @NonNull
  public final TextView userTvWarnName2;

  @NonNull
  public final TextView userTvWarnSubName;

  @NonNull
  public final ConstraintLayout userVBottom;

  protected UserActivityImportCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AllUiBaseTitlebarBinding baseTitleBar, ConstraintLayout userClBatchErrorBill,
      ConstraintLayout userClGuide, LinearLayout userClPage, FrameLayout userClRelation,
      ConstraintLayout userClRelation2, ConstraintLayout userClRoot, ConstraintLayout userClWarn,
      FrameLayout userFlEdit, Guideline userGl, ImageView userIvAccount, ImageView userIvAll,
      ImageView userIvClassify, TextView userIvHide, ImageView userIvOk, ImageView userIvToIncome,
      ImageView userIvToOutcome, ImageView userIvWarn, ImageView userIvWarn2,
      ImageView userIvWarnMore, View userLine, RecyclerView userRv, RecyclerView userRvRelation,
      SuperTextView userStvAccount, SuperTextView userStvClassify, SuperTextView userStvNext,
      SuperTextView userStvOk, SuperTextView userStvPre, TextView userTvAccount, TextView userTvAll,
      TextView userTvClassify, TextView userTvEdit, TextView userTvFrom, TextView userTvLine1,
      TextView userTvLine2, TextView userTvOk, TextView userTvTo, TextView userTvToIncome,
      TextView userTvToOutcome, TextView userTvWarnName, TextView userTvWarnName2,
      TextView userTvWarnSubName, ConstraintLayout userVBottom) {
    // The base constructor must run first, recording the component, root and observable field
    // count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.userClBatchErrorBill = userClBatchErrorBill;
    this.userClGuide = userClGuide;
    this.userClPage = userClPage;
    this.userClRelation = userClRelation;
    this.userClRelation2 = userClRelation2;
    this.userClRoot = userClRoot;
    this.userClWarn = userClWarn;
    this.userFlEdit = userFlEdit;
    this.userGl = userGl;
    this.userIvAccount = userIvAccount;
    this.userIvAll = userIvAll;
    this.userIvClassify = userIvClassify;
    this.userIvHide = userIvHide;
    this.userIvOk = userIvOk;
    this.userIvToIncome = userIvToIncome;
    this.userIvToOutcome = userIvToOutcome;
    this.userIvWarn = userIvWarn;
    this.userIvWarn2 = userIvWarn2;
    this.userIvWarnMore = userIvWarnMore;
    this.userLine = userLine;
    this.userRv = userRv;
    this.userRvRelation = userRvRelation;
    this.userStvAccount = userStvAccount;
    this.userStvClassify = userStvClassify;
    this.userStvNext = userStvNext;
    this.userStvOk = userStvOk;
    this.userStvPre = userStvPre;
    this.userTvAccount = userTvAccount;
    this.userTvAll = userTvAll;
    this.userTvClassify = userTvClassify;
    this.userTvEdit = userTvEdit;
    this.userTvFrom = userTvFrom;
    this.userTvLine1 = userTvLine1;
    this.userTvLine2 = userTvLine2;
    this.userTvOk = userTvOk;
    this.userTvTo = userTvTo;
    this.userTvToIncome = userTvToIncome;
    this.userTvToOutcome = userTvToOutcome;
    this.userTvWarnName = userTvWarnName;
    this.userTvWarnName2 = userTvWarnName2;
    this.userTvWarnSubName = userTvWarnSubName;
    this.userVBottom = userVBottom;
  }

  /**
   * Uses the default DataBindingComponent; the inflated tree has no parent, so the caller must add
   * the root to a hierarchy or set it as content.
   */
  @NonNull
  public static UserActivityImportCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many backward compatibility breakages
   *   due to the fact that java.lang.Object is implicitly castable to DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_import_check, null, false, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static UserActivityImportCheckBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so layout params the root
    // would take from a parent are not resolved here.
    return ViewDataBinding.<UserActivityImportCheckBinding>inflateInternal(inflater, R.layout.user_activity_import_check, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when it is false, root only
   * supplies layout params for the new root view, and it may be null.
   */
  @NonNull
  public static UserActivityImportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many backward compatibility breakages
   *   due to the fact that java.lang.Object is implicitly castable to DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_import_check, root, attachToRoot, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static UserActivityImportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal goes through DataBindingUtil with this layout id, which creates the concrete
    // binding and maps each view to the fields above.
    return ViewDataBinding.<UserActivityImportCheckBinding>inflateInternal(inflater, R.layout.user_activity_import_check, root, attachToRoot, component);
  }

  public static UserActivityImportCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many backward compatibility breakages
   *   due to the fact that java.lang.Object is implicitly castable to DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static UserActivityImportCheckBinding bind(@NonNull View view, Object component) {
    // The layout id passed here decides which binding class the library builds, so the cast holds
    // only when the view came from user_activity_import_check.
    return (UserActivityImportCheckBinding)bind(component, view, R.layout.user_activity_import_check);
  }
}
