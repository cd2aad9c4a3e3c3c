/*
 * Binds activity_background_explain_layout_v2, a LinearLayout root with three TextViews, and fails
 * with a NullPointerException if any of them is absent from the inflated tree.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityBackgroundExplainLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backgroundMethod1Tv;

  @NonNull
  public final TextView backgroundMethod2Tv;

  @NonNull
  public final TextView backgroundMethod3Tv;

  /**
   * Takes the root and the three TextViews exactly as bind found them.
   */
  private ActivityBackgroundExplainLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView backgroundMethod1Tv, @NonNull TextView backgroundMethod2Tv,
      @NonNull TextView backgroundMethod3Tv) {
    this.rootView = rootView;
    this.backgroundMethod1Tv = backgroundMethod1Tv;
    this.backgroundMethod2Tv = backgroundMethod2Tv;
    this.backgroundMethod3Tv = backgroundMethod3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to the parent by hand
    // below, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_background_explain_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked in order 1, 2, 3. If both method2 and method3 are absent, the
    // message reports only background_method2_tv, because the block stops there.
    missingId: {
      id = R.id.background_method1_tv;
      TextView backgroundMethod1Tv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMethod1Tv == null) {
        break missingId;
      }

      id = R.id.background_method2_tv;
      TextView backgroundMethod2Tv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMethod2Tv == null) {
        break missingId;
      }

      id = R.id.background_method3_tv;
      TextView backgroundMethod3Tv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMethod3Tv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityBackgroundExplainLayoutV2Binding((LinearLayout) rootView,
          backgroundMethod1Tv, backgroundMethod2Tv, backgroundMethod3Tv);
    }
    // getResourceName converts the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
