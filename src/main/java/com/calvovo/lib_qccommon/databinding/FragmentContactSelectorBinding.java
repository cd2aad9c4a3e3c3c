/*
 * Gives typed fields for layout fragment_contact_selector, whose root is a LinearLayout. inflate
 * produces the root, and bind looks up ten child views by id in a fixed order, stopping at the
 * first absent one. The private constructor then stores the results. One field holds a
 * CharIndexView from this library's contactselector package, next to a RecyclerView, an EditText
 * and several TextViews.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.contactselector.view.CharIndexView;

public final class FragmentContactSelectorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as is qcImgOk. The cast in bind accepts a TextView or any subclass at
   * close_iv, and anything else throws ClassCastException.
   */
  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView countrySearch;

  @NonNull
  public final LinearLayout llSearchClick;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * The lookup casts to this library's CharIndexView, so the layout must declare that class or a
   * subclass under qc_civ.
   */
  @NonNull
  public final CharIndexView qcCiv;

  @NonNull
  public final EditText qcEtSearch;

  @NonNull
  public final TextView qcImgOk;

  @NonNull
  public final RecyclerView qcRvContact;

  @NonNull
  public final TextView qcTvIndex;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, once all ten lookups have returned non-null.
   */
  private FragmentContactSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeIv, @NonNull TextView countrySearch,
      @NonNull LinearLayout llSearchClick, @NonNull RelativeLayout llTitle,
      @NonNull CharIndexView qcCiv, @NonNull EditText qcEtSearch, @NonNull TextView qcImgOk,
      @NonNull RecyclerView qcRvContact, @NonNull TextView qcTvIndex, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.countrySearch = countrySearch;
    this.llSearchClick = llSearchClick;
    this.llTitle = llTitle;
    this.qcCiv = qcCiv;
    this.qcEtSearch = qcEtSearch;
    this.qcImgOk = qcImgOk;
    this.qcRvContact = qcRvContact;
    this.qcTvIndex = qcTvIndex;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_selector, parent, false);
    // With attachToParent true, parent must not be null, or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants, not rootView itself, carry the ten ids.
   */
  @NonNull
  public static FragmentContactSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves id at the failing lookup. For example, if qc_et_search is missing, the
    // message ends in id/qc_et_search, and qc_img_ok onward are never looked up.
    missingId: {
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.country_search;
      TextView countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      id = R.id.ll_search_click;
      LinearLayout llSearchClick = ViewBindings.findChildViewById(rootView, id);
      if (llSearchClick == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.qc_civ;
      CharIndexView qcCiv = ViewBindings.findChildViewById(rootView, id);
      if (qcCiv == null) {
        break missingId;
      }

      id = R.id.qc_et_search;
      EditText qcEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (qcEtSearch == null) {
        break missingId;
      }

      id = R.id.qc_img_ok;
      TextView qcImgOk = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOk == null) {
        break missingId;
      }

      id = R.id.qc_rv_contact;
      RecyclerView qcRvContact = ViewBindings.findChildViewById(rootView, id);
      if (qcRvContact == null) {
        break missingId;
      }

      id = R.id.qc_tv_index;
      TextView qcTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (qcTvIndex == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentContactSelectorBinding((LinearLayout) rootView, closeIv, countrySearch,
          llSearchClick, llTitle, qcCiv, qcEtSearch, qcImgOk, qcRvContact, qcTvIndex, titleText);
    }
    // getResourceName turns the integer id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
