/*
 * Binds item_back_up_his, a LinearLayout row with a nested LinearLayout llLine and two TextViews,
 * tvTime and tvTitle. inflate produces the hierarchy and bind validates all three children in
 * order before building the holder; a failure raises a NullPointerException naming the first
 * absent id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemBackUpHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBackUpHisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached row with no parent to take LayoutParams from.
   */
  @NonNull
  public static ItemBackUpHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackUpHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so this call yields the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_back_up_his, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackUpHisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_line is fetched as a LinearLayout; a view of another class under that id fails the
      // assignment with ClassCastException.
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, R.id.ll_line);
      if (llLine == null) {
        id = R.id.ll_line;
        break missingId;
      }
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all three lookups succeeded, and requires the root itself to be a
      // LinearLayout.
      return new ItemBackUpHisBinding((LinearLayout) rootView, llLine, tvTime, tvTitle);
    }
    // Turns the recorded int id, for example R.id.tv_time, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
