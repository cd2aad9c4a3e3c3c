/*
 * Binds the layout_contact_item row: a LinearLayout root holding a divider view, a selection image
 * and two text views. inflate creates the view tree and delegates to bind. bind looks each child
 * up by id in a fixed order and returns a binding holding all four. If one is absent, it throws
 * and names the first id it could not find.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class LayoutContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineDvider;

  @NonNull
  public final ImageView qcImgSelected;

  @NonNull
  public final TextView qcTvContactName;

  @NonNull
  public final TextView qcTvContactPhone;

  private LayoutContactItemBinding(@NonNull LinearLayout rootView, @NonNull View lineDvider,
      @NonNull ImageView qcImgSelected, @NonNull TextView qcTvContactName,
      @NonNull TextView qcTvContactPhone) {
    this.rootView = rootView;
    this.lineDvider = lineDvider;
    this.qcImgSelected = qcImgSelected;
    this.qcTvContactName = qcTvContactName;
    this.qcTvContactPhone = qcTvContactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view; only when all four are found does control reach the return.
    missingId: {
      id = R.id.line_dvider;
      View lineDvider = ViewBindings.findChildViewById(rootView, id);
      if (lineDvider == null) {
        break missingId;
      }

      id = R.id.qc_img_selected;
      ImageView qcImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcImgSelected == null) {
        break missingId;
      }

      id = R.id.qc_tv_contact_name;
      TextView qcTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvContactName == null) {
        break missingId;
      }

      id = R.id.qc_tv_contact_phone;
      TextView qcTvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (qcTvContactPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout; each child was
      // already cast to its field type at assignment.
      return new LayoutContactItemBinding((LinearLayout) rootView, lineDvider, qcImgSelected,
          qcTvContactName, qcTvContactPhone);
    }
    // Reached only via break. For example, if line_dvider is found but qc_img_selected is not, id
    // is R.id.qc_img_selected and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
