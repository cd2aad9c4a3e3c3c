/*
 * Data binding base for R.layout.all_ui_base_titlebar: it declares twelve view fields and static
 * factories, while the instance itself comes from the data binding runtime, which inflates or
 * binds the layout and builds the implementing subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take one explicitly.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovo.library.R;

public abstract class AllUiBaseTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButton2;

  @NonNull
  public final ImageView rightButton3;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextOther;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes to
   * ViewDataBinding unchanged; the subclass fills each view parameter from the views it mapped.
   */
  protected AllUiBaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout baseTitleBar, TextView leftText, View line,
      ImageView rightButton, ImageView rightButton2, ImageView rightButton3, TextView rightText,
      TextView rightTextOther, RelativeLayout rlRight, RelativeLayout titleParent,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.leftText = leftText;
    this.line = line;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.rightButton3 = rightButton3;
    this.rightText = rightText;
    this.rightTextOther = rightTextOther;
    this.rlRight = rlRight;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static AllUiBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllUiBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the runtime adds the inflated layout to root; with false root only
    // supplies layout parameters, and a null root is allowed.
    return ViewDataBinding.<AllUiBaseTitlebarBinding>inflateInternal(inflater, R.layout.all_ui_base_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static AllUiBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllUiBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the result is never attached.
    return ViewDataBinding.<AllUiBaseTitlebarBinding>inflateInternal(inflater, R.layout.all_ui_base_titlebar, null, false, component);
  }

  public static AllUiBaseTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllUiBaseTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps the layout id to this layout's binding class and returns it typed as
    // ViewDataBinding, hence the cast back.
    return (AllUiBaseTitlebarBinding)bind(component, view, R.layout.all_ui_base_titlebar);
  }
}
