/*
 * Binds layout_schedule_guide, exposing a divider View, an ImageView, an inner RelativeLayout, two
 * TextViews and a SkinCompatTextView as public final fields. Either inflate overload passes
 * control into bind, the single place where the child views are found; the private constructor
 * only stores what bind passes in. A binding therefore exists only when all six children were
 * found and the root is a RelativeLayout.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.module_main.R;

public final class LayoutScheduleGuideBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView showBtn;

  @NonNull
  public final RelativeLayout todoLayout;

  @NonNull
  public final TextView todoSubTitle;

  @NonNull
  public final SkinCompatTextView todoTitle;

  @NonNull
  public final TextView tvType;

  private LayoutScheduleGuideBinding(@NonNull RelativeLayout rootView, @NonNull View grayLine,
      @NonNull ImageView showBtn, @NonNull RelativeLayout todoLayout,
      @NonNull TextView todoSubTitle, @NonNull SkinCompatTextView todoTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.grayLine = grayLine;
    this.showBtn = showBtn;
    this.todoLayout = todoLayout;
    this.todoSubTitle = todoSubTitle;
    this.todoTitle = todoTitle;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and, if requested, added afterwards with addView, so
   * attachToParent set to true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static LayoutScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.show_btn;
      ImageView showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.todo_layout;
      RelativeLayout todoLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoLayout == null) {
        break missingId;
      }

      id = R.id.todo_sub_title;
      TextView todoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoSubTitle == null) {
        break missingId;
      }

      id = R.id.todo_title;
      SkinCompatTextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutScheduleGuideBinding((RelativeLayout) rootView, grayLine, showBtn, todoLayout,
          todoSubTitle, todoTitle, tvType);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
