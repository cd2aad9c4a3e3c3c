/*
 * Binds the fragment_search_all layout: a NestedScrollView root holding seven required children.
 * These are five lists (one of them an ExpandRecycleView), an empty-state RelativeLayout and an
 * ImageView. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order and either returns a binding with all seven references or throws on the first id
 * it cannot find. The fields are final and never reassigned after construction.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.ui.expandlist.ExpandRecycleView;

public final class FragmentSearchAllBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to NestedScrollView only after all seven
   * lookups succeed, so a different root type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView applicationRecycler;

  @NonNull
  public final RecyclerView billRecycler;

  @NonNull
  public final RecyclerView diaryRecycler;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView memoRecycler;

  @NonNull
  public final ExpandRecycleView recordRecycler;

  @NonNull
  public final RelativeLayout searchAllEmpty;

  private FragmentSearchAllBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView applicationRecycler, @NonNull RecyclerView billRecycler,
      @NonNull RecyclerView diaryRecycler, @NonNull ImageView emptyImg,
      @NonNull RecyclerView memoRecycler, @NonNull ExpandRecycleView recordRecycler,
      @NonNull RelativeLayout searchAllEmpty) {
    this.rootView = rootView;
    this.applicationRecycler = applicationRecycler;
    this.billRecycler = billRecycler;
    this.diaryRecycler = diaryRecycler;
    this.emptyImg = emptyImg;
    this.memoRecycler = memoRecycler;
    this.recordRecycler = recordRecycler;
    this.searchAllEmpty = searchAllEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. Attaching happens
    // explicitly on the next line, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes the id it is about to look up into id before calling findChildViewById, so
    // when a lookup returns null and the block is left, id still names that view. Example: if
    // application_recycler and bill_recycler are found but diary_recycler is absent, the break
    // happens with id equal to R.id.diary_recycler and the last four lookups never run.
    missingId: {
      id = R.id.application_recycler;
      RecyclerView applicationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (applicationRecycler == null) {
        break missingId;
      }

      id = R.id.bill_recycler;
      RecyclerView billRecycler = ViewBindings.findChildViewById(rootView, id);
      if (billRecycler == null) {
        break missingId;
      }

      id = R.id.diary_recycler;
      RecyclerView diaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (diaryRecycler == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.memo_recycler;
      RecyclerView memoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memoRecycler == null) {
        break missingId;
      }

      id = R.id.record_recycler;
      ExpandRecycleView recordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.search_all_empty;
      RelativeLayout searchAllEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchAllEmpty == null) {
        break missingId;
      }

      return new FragmentSearchAllBinding((NestedScrollView) rootView, applicationRecycler,
          billRecycler, diaryRecycler, emptyImg, memoRecycler, recordRecycler, searchAllEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
