/*
 * Binds the activity_contact_selector layout: a LinearLayout root with a CharIndexView, a search
 * EditText, a RecyclerView and a TextView. Both inflate overloads pass the new tree to bind. bind
 * resolves qc_civ, qc_et_search, qc_rv_contact and qc_tv_index in that order and throws a
 * NullPointerException naming the first one not found, so every field of a returned binding is
 * set.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.contactselector.view.CharIndexView;

public final class ActivityContactSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CharIndexView, so the view under qc_civ must be that class or a subclass, or the
   * lookup's implicit cast fails.
   */
  @NonNull
  public final CharIndexView qcCiv;

  @NonNull
  public final EditText qcEtSearch;

  @NonNull
  public final RecyclerView qcRvContact;

  @NonNull
  public final TextView qcTvIndex;

  private ActivityContactSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CharIndexView qcCiv, @NonNull EditText qcEtSearch,
      @NonNull RecyclerView qcRvContact, @NonNull TextView qcTvIndex) {
    this.rootView = rootView;
    this.qcCiv = qcCiv;
    this.qcEtSearch = qcEtSearch;
    this.qcRvContact = qcRvContact;
    this.qcTvIndex = qcTvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attachToRoot is false. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSelectorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    // If both qc_civ and qc_tv_index are missing, the break happens at qc_civ, so only that name
    // appears in the message.
    missingId: {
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

      // Reached only when all four lookups succeeded. The cast requires the bound root to be a
      // LinearLayout.
      return new ActivityContactSelectorBinding((LinearLayout) rootView, qcCiv, qcEtSearch,
          qcRvContact, qcTvIndex);
    }
    // Resolves the last assigned id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
