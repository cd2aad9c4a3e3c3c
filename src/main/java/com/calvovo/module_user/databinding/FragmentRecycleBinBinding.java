/*
 * Binds the recycle bin layout, a LinearLayout root holding a search bar, a selection bar with a
 * count label and bulk-action controls, and a RecyclerView list. inflate creates the tree from
 * fragment_recycle_bin and delegates to bind. bind resolves thirteen children in a fixed order,
 * then passes them to the private constructor. A failed lookup skips construction and throws with
 * the missing id's name, so callers never see a partly filled binding.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class FragmentRecycleBinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editLinear;

  /**
   * An ImageView despite the et prefix; the layout's et_clear must be an ImageView to match.
   */
  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchContainor;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llIconSearch;

  @NonNull
  public final TextView llIconSearchHint;

  @NonNull
  public final TextView recycleBinSelectNumTv;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvHuifuAll;

  /**
   * Declared as ImageView, not TextView. Code that calls setText on it will not compile, and the
   * layout element must be an ImageView.
   */
  @NonNull
  public final ImageView tvSelectAll;

  /**
   * Only bind calls this, after confirming that none of the thirteen children is null.
   */
  private FragmentRecycleBinBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editLinear, @NonNull ImageView etClear, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchContainor, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llIconSearch, @NonNull TextView llIconSearchHint,
      @NonNull TextView recycleBinSelectNumTv, @NonNull RecyclerView recycleList,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteAll, @NonNull TextView tvHuifuAll,
      @NonNull ImageView tvSelectAll) {
    this.rootView = rootView;
    this.editLinear = editLinear;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.flSearchContainor = flSearchContainor;
    this.llChoose = llChoose;
    this.llIconSearch = llIconSearch;
    this.llIconSearchHint = llIconSearchHint;
    this.recycleBinSelectNumTv = recycleBinSelectNumTv;
    this.recycleList = recycleList;
    this.tvCancel = tvCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHuifuAll = tvHuifuAll;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so that it returns the layout root instead of parent.
   * Attaching happens afterwards only when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleBinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup exit through one shared error path instead of
    // repeating the throw thirteen times. id always holds the last id tried, which on exit is the
    // missing one.
    missingId: {
      id = R.id.edit_linear;
      RelativeLayout editLinear = ViewBindings.findChildViewById(rootView, id);
      if (editLinear == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = ViewBindings.findChildViewById(rootView, id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Typed as EditText, so et_search must be an EditText or subclass, or the assignment throws
      // ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_containor;
      FrameLayout flSearchContainor = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainor == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_icon_search;
      LinearLayout llIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (llIconSearch == null) {
        break missingId;
      }

      id = R.id.ll_icon_search_hint;
      TextView llIconSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (llIconSearchHint == null) {
        break missingId;
      }

      id = R.id.recycle_bin_select_num_tv;
      TextView recycleBinSelectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleBinSelectNumTv == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      // A plain androidx RecyclerView; a subclass declared in XML still fits this type.
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_huifuAll;
      TextView tvHuifuAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifuAll == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      ImageView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException.
      return new FragmentRecycleBinBinding((LinearLayout) rootView, editLinear, etClear, etSearch,
          flSearchContainor, llChoose, llIconSearch, llIconSearchHint, recycleBinSelectNumTv,
          recycleList, tvCancel, tvDeleteAll, tvHuifuAll, tvSelectAll);
    }
    // If tv_deleteAll is the first absent view, the ten lookups before it pass and id stays
    // R.id.tv_deleteAll. The message then reads "Missing required view with ID: " followed by
    // package:id/tv_deleteAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
