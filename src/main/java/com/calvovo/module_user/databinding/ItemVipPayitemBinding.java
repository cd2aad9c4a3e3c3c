/*
 * Binds the item_vip_payitem layout, a FrameLayout root holding a single VipPriceView, to a typed
 * holder. inflate builds the tree and hands the root to bind. bind finds the price view by id, or
 * throws with that id's name if it is absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.VipPriceView;

public final class ItemVipPayitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VipPriceView vipPriceView;

  private ItemVipPayitemBinding(@NonNull FrameLayout rootView,
      @NonNull VipPriceView vipPriceView) {
    this.rootView = rootView;
    this.vipPriceView = vipPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_vip_payitem, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayitemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // The labeled block lets a failed lookup jump to the throw below with id naming the missing
    // view.
    missingId: {
      id = R.id.vipPriceView;
      VipPriceView vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        break missingId;
      }

      // The cast expects the root of the given view to be a FrameLayout.
      return new ItemVipPayitemBinding((FrameLayout) rootView, vipPriceView);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
