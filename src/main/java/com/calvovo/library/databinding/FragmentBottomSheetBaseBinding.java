/*
 * Binds the fragment_bottom_sheet_base layout: a LinearLayout root and a FrameLayout with id
 * bottom_sheet_content inside it. The inflate overloads build that tree and defer to bind, which
 * needs just the one child lookup; llContainer is the root object itself.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class FragmentBottomSheetBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child that bind must find; if it is absent, bind throws a NullPointerException naming
   * bottom_sheet_content.
   */
  @NonNull
  public final FrameLayout bottomSheetContent;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentBottomSheetBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomSheetContent, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the check below so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_content;
      FrameLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so llContainer is filled by casting
      // rootView, which makes it identical to getRoot().
      LinearLayout llContainer = (LinearLayout) rootView;

      return new FragmentBottomSheetBaseBinding((LinearLayout) rootView, bottomSheetContent,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
