/*
 * Binds the app-list screen's views into typed fields: a back button, a title and a right-hand
 * text, a notice strip with a close icon, two RecyclerViews, and several labels. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is a MainPageLayout and is
 * exposed both through getRoot and as the public mainPage field, so both refer to one object.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.MainPageLayout;
import com.calvovo.module_user.R;

public final class ActivityAppListBinding implements ViewBinding {
  @NonNull
  private final MainPageLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the same object as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final MainPageLayout mainPage;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final LinearLayout noticeLinear;

  @NonNull
  public final RecyclerView recycleApplist;

  @NonNull
  public final RecyclerView recycleApplistHide;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvHideList;

  @NonNull
  public final TextView tvShowApp;

  private ActivityAppListBinding(@NonNull MainPageLayout rootView, @NonNull ImageView backButton,
      @NonNull MainPageLayout mainPage, @NonNull ImageView noticeClose,
      @NonNull LinearLayout noticeLinear, @NonNull RecyclerView recycleApplist,
      @NonNull RecyclerView recycleApplistHide, @NonNull TextView rightText,
      @NonNull TextView titleText, @NonNull TextView tvDrag, @NonNull TextView tvHideList,
      @NonNull TextView tvShowApp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainPage = mainPage;
    this.noticeClose = noticeClose;
    this.noticeLinear = noticeLinear;
    this.recycleApplist = recycleApplist;
    this.recycleApplistHide = recycleApplistHide;
    this.rightText = rightText;
    this.titleText = titleText;
    this.tvDrag = tvDrag;
    this.tvHideList = tvHideList;
    this.tvShowApp = tvShowApp;
  }

  @Override
  @NonNull
  public MainPageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the MainPageLayout root that bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a MainPageLayout inflated from this layout, because it is cast to
   * that type twice.
   */
  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById searches only below the
      // root, and the root itself is this view. A root of another type fails here with
      // ClassCastException before the remaining lookups run.
      MainPageLayout mainPage = (MainPageLayout) rootView;

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_linear;
      LinearLayout noticeLinear = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinear == null) {
        break missingId;
      }

      id = R.id.recycle_applist;
      RecyclerView recycleApplist = ViewBindings.findChildViewById(rootView, id);
      if (recycleApplist == null) {
        break missingId;
      }

      id = R.id.recycle_applist_hide;
      RecyclerView recycleApplistHide = ViewBindings.findChildViewById(rootView, id);
      if (recycleApplistHide == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_drag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tv_hide_list;
      TextView tvHideList = ViewBindings.findChildViewById(rootView, id);
      if (tvHideList == null) {
        break missingId;
      }

      id = R.id.tv_showApp;
      TextView tvShowApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShowApp == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainPage, which keeps the
      // two identical.
      return new ActivityAppListBinding((MainPageLayout) rootView, backButton, mainPage, noticeClose,
          noticeLinear, recycleApplist, recycleApplistHide, rightText, titleText, tvDrag,
          tvHideList, tvShowApp);
    }
    // Reached only by a break; id then holds the first lookup that returned null, for example
    // notice_close when that view is absent, and the message ends in id/notice_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
