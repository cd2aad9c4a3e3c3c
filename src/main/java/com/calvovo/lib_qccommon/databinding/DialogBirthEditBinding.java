/*
 * Binds a layout with a LinearLayout root that holds a confirm text view, a TextPagerIndexBar, a
 * ViewPager and an ignore text view, each exposed as a typed field. The inflate overloads inflate
 * the layout and hand the root to bind. bind checks the four children in a fixed order and builds
 * the object only when all are present. Otherwise it throws, naming the first missing ID.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

public final class DialogBirthEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextPagerIndexBar pageIndex;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Private, so instances come only from bind, after every view is confirmed non-null.
   */
  private DialogBirthEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextPagerIndexBar pageIndex, @NonNull ViewPager pager,
      @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pageIndex = pageIndex;
    this.pager = pager;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The add is done by hand, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_birth_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_confirm, pageIndex, pager, tv_ignore, and id is set before each
    // lookup. If only tv_ignore is absent, the first three pass and the break leaves id at
    // R.id.tv_ignore.
    missingId:
    {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast fails with
      // ClassCastException if it is not a LinearLayout.
      return new DialogBirthEditBinding((LinearLayout) rootView, btnConfirm, pageIndex, pager,
          tvIgnore);
    }
    // The name from getResources identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
