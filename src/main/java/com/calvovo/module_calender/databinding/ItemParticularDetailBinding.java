/*
 * Binds the item_particular_detail layout: its LinearLayout root plus five views looked up by id,
 * namely an ImageView, two plain Views and two TextViews. inflate creates the hierarchy and hands
 * it to bind, which either returns a binding with all five references set or throws, naming the
 * first id it could not find.
 */
package com.calvovo.module_calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_calender.R;

public final class ItemParticularDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIndictor;

  /**
   * Typed only as View, so a view of any class with id line1 in the layout satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvParticularContent;

  @NonNull
  public final TextView tvParticularDate;

  private ItemParticularDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIndictor,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvParticularContent,
      @NonNull TextView tvParticularDate) {
    this.rootView = rootView;
    this.imIndictor = imIndictor;
    this.line1 = line1;
    this.line2 = line2;
    this.tvParticularContent = tvParticularContent;
    this.tvParticularDate = tvParticularDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation; the returned root is not attached anywhere and has no parent-derived
   * layout params.
   */
  @NonNull
  public static ItemParticularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than parent. Attaching
    // is done with addView only when asked, and that throws if parent is null.
    View root = inflater.inflate(R.layout.item_particular_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticularDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The labelled block is left by break at the first null, and id
    // then identifies the view the layout lacks.
    missingId: {
      id = R.id.im_indictor;
      ImageView imIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imIndictor == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_particular_content;
      TextView tvParticularContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParticularContent == null) {
        break missingId;
      }

      id = R.id.tv_particular_date;
      TextView tvParticularDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticularDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemParticularDetailBinding((LinearLayout) rootView, imIndictor, line1, line2,
          tvParticularContent, tvParticularDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
