/*
 * Holds the views of the activity_baike_setting layout: the LinearLayout root plus llTable,
 * swShort, tvProgram and tvTableAdd. bind finds these by id after inflate builds the tree.
 * Construction fails with a NullPointerException naming the first of these four ids that bind
 * cannot find.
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

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_baike.R;

public final class ActivityBaikeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final SwitchButton swShort;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTableAdd;

  /**
   * Only bind calls this, passing views it has already confirmed to be non-null.
   */
  private ActivityBaikeSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTable,
      @NonNull SwitchButton swShort, @NonNull TextView tvProgram, @NonNull TextView tvTableAdd) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.swShort = swShort;
    this.tvProgram = tvProgram;
    this.tvTableAdd = tvTableAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baike_setting, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id that was not found.
    int id;
    missingId: {
      // Lookup order is ll_table, sw_short, tv_program, tv_tableAdd; if sw_short and tv_program
      // were both absent, the error would name only sw_short.
      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.sw_short;
      SwitchButton swShort = ViewBindings.findChildViewById(rootView, id);
      if (swShort == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_tableAdd;
      TextView tvTableAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTableAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityBaikeSettingBinding((LinearLayout) rootView, llTable, swShort, tvProgram,
          tvTableAdd);
    }
    // getResourceName maps the id left by the failed step back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
