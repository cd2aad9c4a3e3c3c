/*
 * Gives typed access to the views of the item_education_info layout: a LinearLayout root holding
 * two TextViews and one plain View. Both inflate methods and a direct call on an existing root end
 * in bind. bind looks up each child by id and builds the object only when all three are found, so
 * every public field is non-null once an instance exists.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemEducationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvSchoolName;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final View qcVLine;

  private ItemEducationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcTvSchoolName, @NonNull TextView qcTvTime, @NonNull View qcVLine) {
    this.rootView = rootView;
    this.qcTvSchoolName = qcTvSchoolName;
    this.qcTvTime = qcTvTime;
    this.qcVLine = qcVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params for the root, so the
    // root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to LayoutInflater even when attaching. If true were passed, inflate would
    // return the parent instead of the layout root. The parent still supplies the root's layout
    // params, and attaching by hand below keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.item_education_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing child breaks out of this block to the throw, with id still holding the lookup that
    // failed. For example, if qc_tv_time is absent, the school-name lookup passes and the message
    // names qc_tv_time.
    missingId: {
      id = R.id.qc_tv_school_name;
      TextView qcTvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSchoolName == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemEducationInfoBinding((LinearLayout) rootView, qcTvSchoolName, qcTvTime,
          qcVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
