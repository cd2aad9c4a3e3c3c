/*
 * Binds the layout_vip_sign layout to typed fields. inflate inflates it and passes the root to
 * bind, which resolves nine child views by id and builds the instance only when every one is
 * present. If a child is missing, binding ends with a NullPointerException naming its id, so a
 * returned binding always has all nine views.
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
import com.calvovo.module_user.widght.VipSignView;

public final class LayoutVipSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSgin;

  /**
   * Declared as View, so a view of any class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignDayNotice;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvSignTotal;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The lookup's generic result is cast to VipSignView on assignment. A view of another class
   * under vip_signview therefore throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final VipSignView vipSignview;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private LayoutVipSignBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSgin,
      @NonNull View line, @NonNull TextView tvSignCount, @NonNull TextView tvSignDayNotice,
      @NonNull TextView tvSignRule, @NonNull TextView tvSignTitle, @NonNull TextView tvSignTotal,
      @NonNull TextView tvSuccess, @NonNull VipSignView vipSignview) {
    this.rootView = rootView;
    this.btnSgin = btnSgin;
    this.line = line;
    this.tvSignCount = tvSignCount;
    this.tvSignDayNotice = tvSignDayNotice;
    this.tvSignRule = tvSignRule;
    this.tvSignTitle = tvSignTitle;
    this.tvSignTotal = tvSignTotal;
    this.tvSuccess = tvSuccess;
    this.vipSignview = vipSignview;
  }

  /**
   * Hands back the LinearLayout that bind received, so callers can add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives layout params from a parent nor attaches the root; placing getRoot() is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // inflated root itself, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_vip_sign, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view inflated from this layout whose root is a LinearLayout.
   */
  @NonNull
  public static LayoutVipSignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With btn_sgin and tv_success both
      // absent, the break happens at btn_sgin, and that name goes into the message.
      id = R.id.btn_sgin;
      TextView btnSgin = ViewBindings.findChildViewById(rootView, id);
      if (btnSgin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_notice;
      TextView tvSignDayNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayNotice == null) {
        break missingId;
      }

      id = R.id.tv_sign_Rule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_total;
      TextView tvSignTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTotal == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.vip_signview;
      VipSignView vipSignview = ViewBindings.findChildViewById(rootView, id);
      if (vipSignview == null) {
        break missingId;
      }

      // Reached only after all lookups pass. A root that is not a LinearLayout fails at this cast
      // with ClassCastException.
      return new LayoutVipSignBinding((LinearLayout) rootView, btnSgin, line, tvSignCount,
          tvSignDayNotice, tvSignRule, tvSignTitle, tvSignTotal, tvSuccess, vipSignview);
    }
    // Resolves the id left by the failed step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
