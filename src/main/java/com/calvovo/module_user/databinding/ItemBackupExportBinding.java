/*
 * Binds item_backup_export, a FrameLayout root holding the ImageView imv_item_marker and the
 * TextViews tv_enddate and tv_startdate. inflate creates the hierarchy and passes its root to
 * bind, which checks the three children in order and builds the holder or throws naming the first
 * one absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemBackupExportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvItemMarker;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvStartdate;

  private ItemBackupExportBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvItemMarker,
      @NonNull TextView tvEnddate, @NonNull TextView tvStartdate) {
    this.rootView = rootView;
    this.imvItemMarker = imvItemMarker;
    this.tvEnddate = tvEnddate;
    this.tvStartdate = tvStartdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the item detached and its root layout_ attributes
   * unresolved.
   */
  @NonNull
  public static ItemBackupExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is this item's FrameLayout, the view bind expects.
    View root = inflater.inflate(R.layout.item_backup_export, parent, false);
    // A true flag with a null parent would call addView on null, so parent must be supplied then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupExportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run marker, then end, then start; with tv_enddate and tv_startdate both absent the
    // message names tv_enddate only.
    missingId: {
      ImageView imvItemMarker = ViewBindings.findChildViewById(rootView, R.id.imv_item_marker);
      if (imvItemMarker == null) {
        id = R.id.imv_item_marker;
        break missingId;
      }
      TextView tvEnddate = ViewBindings.findChildViewById(rootView, R.id.tv_enddate);
      if (tvEnddate == null) {
        id = R.id.tv_enddate;
        break missingId;
      }
      TextView tvStartdate = ViewBindings.findChildViewById(rootView, R.id.tv_startdate);
      if (tvStartdate == null) {
        id = R.id.tv_startdate;
        break missingId;
      }

      // The root must be a FrameLayout for this cast. tvEnddate precedes tvStartdate in the
      // constructor; both are TextView, so swapping them compiles yet binds each field to the
      // other view.
      return new ItemBackupExportBinding((FrameLayout) rootView, imvItemMarker, tvEnddate,
          tvStartdate);
    }
    // Maps the stored id to its resource name so the message reads like package:id/tv_startdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
