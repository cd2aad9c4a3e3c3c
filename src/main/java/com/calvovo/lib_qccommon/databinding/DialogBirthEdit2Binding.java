/*
 * Binds a layout whose LinearLayout root holds a TextPagerIndexBar and a ViewPager, and exposes
 * both as typed fields. Both inflate overloads end in bind. bind looks up the two children in
 * order and throws NullPointerException naming the first missing ID, so a built instance never
 * holds a null view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

public final class DialogBirthEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextPagerIndexBar pageIndex;

  @NonNull
  public final ViewPager pager;

  private DialogBirthEdit2Binding(@NonNull LinearLayout rootView,
      @NonNull TextPagerIndexBar pageIndex, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pageIndex = pageIndex;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachment stays manual. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_birth_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthEdit2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If pageIndex is found but pager is not, the break leaves id at
    // R.id.pager, and the message names that ID.
    missingId:
    {
      id = R.id.pageIndex;
      TextPagerIndexBar pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogBirthEdit2Binding((LinearLayout) rootView, pageIndex, pager);
    }
    // Converts the failed int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
