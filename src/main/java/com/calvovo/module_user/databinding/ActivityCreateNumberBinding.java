/*
 * Binds the number-entry layout under a LinearLayout root: a back ImageView, an EditText, title
 * and detail TextViews, a RecyclerView, and six plain Views named viewPoint1 to viewPoint6. Both
 * inflate overloads defer to bind, which resolves all eleven ids in the order declared. The
 * binding is constructed only if every view is found. A single absent view aborts the whole
 * binding with a NullPointerException naming its id, so no partial binding is ever returned.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityCreateNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final TextView gestureDetail;

  @NonNull
  public final TextView gestureTitle;

  @NonNull
  public final RecyclerView rvNum;

  /**
   * The six viewPoint fields are typed only as View, so any view class may carry these ids.
   * Callers get no subclass methods without casting.
   */
  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  @NonNull
  public final View viewPoint4;

  @NonNull
  public final View viewPoint5;

  @NonNull
  public final View viewPoint6;

  /**
   * Arguments must be passed in this exact order. The six View parameters share one type, so
   * swapping two of them would compile but bind the wrong views.
   */
  private ActivityCreateNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText editTextView,
      @NonNull TextView gestureDetail, @NonNull TextView gestureTitle, @NonNull RecyclerView rvNum,
      @NonNull View viewPoint1, @NonNull View viewPoint2, @NonNull View viewPoint3,
      @NonNull View viewPoint4, @NonNull View viewPoint5, @NonNull View viewPoint6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editTextView = editTextView;
    this.gestureDetail = gestureDetail;
    this.gestureTitle = gestureTitle;
    this.rvNum = rvNum;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
    this.viewPoint4 = viewPoint4;
    this.viewPoint5 = viewPoint5;
    this.viewPoint6 = viewPoint6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are computed from it, but passes false so that
    // adding is done explicitly below.
    View root = inflater.inflate(R.layout.activity_create_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.gesture_detail;
      TextView gestureDetail = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetail == null) {
        break missingId;
      }

      id = R.id.gesture_title;
      TextView gestureTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTitle == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      // From here on the lookups are untyped View, so a null means only that the id is absent
      // below rootView, never that its class differs.
      id = R.id.view_point1;
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      id = R.id.view_point4;
      View viewPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint4 == null) {
        break missingId;
      }

      id = R.id.view_point5;
      View viewPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint5 == null) {
        break missingId;
      }

      // This is the last check. If the five previous points are present and this one is absent, id
      // is view_point6 when the block is left.
      id = R.id.view_point6;
      View viewPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint6 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ActivityCreateNumberBinding((LinearLayout) rootView, backButton, editTextView,
          gestureDetail, gestureTitle, rvNum, viewPoint1, viewPoint2, viewPoint3, viewPoint4,
          viewPoint5, viewPoint6);
    }
    // The message uses the same format as the other bindings in this package: a fixed prefix plus
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
