package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.CircleProgress;

/**
 * Typed handle to the views of R.layout.user_activity_import_detect_file. Each field's type must
 * match the class of the view with that id, because the subclass casts the mapped view to it.
 */
public abstract class UserActivityImportDetectFileBinding extends ViewDataBinding {
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout userClBottom;

  @NonNull
  public final ConstraintLayout userClRoot;

  /**
   * CircleProgress comes from this module's widght package, and the view with id user_cp_progress
   * in the layout must be of that class.
   */
  @NonNull
  public final CircleProgress userCpProgress;

  @NonNull
  public final ProgressBar userPbDetectProgress;

  @NonNull
  public final RecyclerView userRvContent;

  @NonNull
  public final SuperTextView userStvCheck;

  @NonNull
  public final SuperTextView userStvImport;

  @NonNull
  public final TextView userTvCheckTips;

  @NonNull
  public final TextView userTvDetectProgress;

  @NonNull
  public final TextView userTvDetectTips;

  /**
   * Parameters are filled by position by the subclass, so reordering them means reordering its
   * casts too. _localFieldCount counts observed local fields; the subclass passes 1, for the title
   * bar.
   */
  protected UserActivityImportDetectFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AllUiBaseTitlebarBinding baseTitleBar, ConstraintLayout userClBottom,
      ConstraintLayout userClRoot, CircleProgress userCpProgress, ProgressBar userPbDetectProgress,
      RecyclerView userRvContent, SuperTextView userStvCheck, SuperTextView userStvImport,
      TextView userTvCheckTips, TextView userTvDetectProgress, TextView userTvDetectTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.userClBottom = userClBottom;
    this.userClRoot = userClRoot;
    this.userCpProgress = userCpProgress;
    this.userPbDetectProgress = userPbDetectProgress;
    this.userRvContent = userRvContent;
    this.userStvCheck = userStvCheck;
    this.userStvImport = userStvImport;
    this.userTvCheckTips = userTvCheckTips;
    this.userTvDetectProgress = userTvDetectProgress;
    this.userTvDetectTips = userTvDetectTips;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static UserActivityImportDetectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many backward compatibility breakages
   *   due to the fact that java.lang.Object is implicitly castable to DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_import_detect_file, null, false, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static UserActivityImportDetectFileBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UserActivityImportDetectFileBinding>inflateInternal(inflater, R.layout.user_activity_import_detect_file, null, false, component);
  }

  /**
   * attachToRoot only takes effect with a non-null root, which also supplies LayoutParams for the
   * layout's root view.
   */
  @NonNull
  public static UserActivityImportDetectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many backward compatibility breakages
   *   due to the fact that java.lang.Object is implicitly castable to DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_import_detect_file, root, attachToRoot, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static UserActivityImportDetectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserActivityImportDetectFileBinding>inflateInternal(inflater, R.layout.user_activity_import_detect_file, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from user_activity_import_detect_file, since
   * the cast in the overload below relies on that layout id.
   */
  public static UserActivityImportDetectFileBinding bind(@NonNull View view) {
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
  public static UserActivityImportDetectFileBinding bind(@NonNull View view, Object component) {
    return (UserActivityImportDetectFileBinding)bind(component, view, R.layout.user_activity_import_detect_file);
  }
}
