/*
 * Binds the notice list layout: inflate builds fragment_notice_list and hands the root to bind.
 * bind fetches an empty-state container, a SwipeRecyclerView and three TextViews by id, then
 * stores them. A view that is missing or has the wrong class stops construction, so every public
 * field of a returned binding is a live child of the root.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNoticeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as SwipeRecyclerView from the imported library, so recycleView must be declared with
   * that class in the layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvHelpSuggest;

  @NonNull
  public final TextView tvTry;

  private FragmentNoticeListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRecyclerView recycleView, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvHelpSuggest, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.tvHelpCenter = tvHelpCenter;
    this.tvHelpSuggest = tvHelpSuggest;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks to the code after the block with id still
    // naming the missing view.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_help_suggest;
      TextView tvHelpSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSuggest == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentNoticeListBinding((FrameLayout) rootView, llEmpty, recycleView,
          tvHelpCenter, tvHelpSuggest, tvTry);
    }
    // For example, if tv_try alone is missing, id is R.id.tv_try here and the message ends with
    // its full resource name, package:id/tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
