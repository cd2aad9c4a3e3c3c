/*
 * Binds the activity_setting layout's root LinearLayout and 17 child views, 15 of them TextViews
 * and 2 LinearLayouts, to typed public fields. inflate builds the tree from
 * R.layout.activity_setting and passes its root to bind. bind resolves each ID in declaration
 * order and builds the holder only when every view was found. On the first missing ID it throws
 * NullPointerException carrying that ID's resource name. No other state is kept.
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

/**
 * Every field is final and non-null, since the only constructor is private and is called from bind
 * after all lookups succeed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutLinear;

  @NonNull
  public final TextView aboutMoreApp;

  @NonNull
  public final TextView casheSize;

  @NonNull
  public final LinearLayout clearcasheLinear;

  @NonNull
  public final TextView exitLinear;

  @NonNull
  public final TextView gestruePass;

  @NonNull
  public final LinearLayout gestruePassLinear;

  @NonNull
  public final TextView layoutAccountLogout;

  @NonNull
  public final TextView priseLinear;

  @NonNull
  public final TextView suggestLinear;

  @NonNull
  public final TextView tvAdviseUnread;

  @NonNull
  public final TextView tvDataExportEntry;

  @NonNull
  public final TextView tvDataSafeEntry;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvMultiClientLogin;

  @NonNull
  public final TextView tvOptimizeAppStable;

  /**
   * Takes the views in the same order bind finds them; adding a view to the layout means adding a
   * field, a parameter here and a lookup in bind, all in step.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutLinear,
      @NonNull TextView aboutMoreApp, @NonNull TextView casheSize,
      @NonNull LinearLayout clearcasheLinear, @NonNull TextView exitLinear,
      @NonNull TextView gestruePass, @NonNull LinearLayout gestruePassLinear,
      @NonNull TextView layoutAccountLogout, @NonNull TextView priseLinear,
      @NonNull TextView suggestLinear, @NonNull TextView tvAdviseUnread,
      @NonNull TextView tvDataExportEntry, @NonNull TextView tvDataSafeEntry,
      @NonNull TextView tvHelpCenter, @NonNull TextView tvInviteFriend,
      @NonNull TextView tvMultiClientLogin, @NonNull TextView tvOptimizeAppStable) {
    this.rootView = rootView;
    this.aboutLinear = aboutLinear;
    this.aboutMoreApp = aboutMoreApp;
    this.casheSize = casheSize;
    this.clearcasheLinear = clearcasheLinear;
    this.exitLinear = exitLinear;
    this.gestruePass = gestruePass;
    this.gestruePassLinear = gestruePassLinear;
    this.layoutAccountLogout = layoutAccountLogout;
    this.priseLinear = priseLinear;
    this.suggestLinear = suggestLinear;
    this.tvAdviseUnread = tvAdviseUnread;
    this.tvDataExportEntry = tvDataExportEntry;
    this.tvDataSafeEntry = tvDataSafeEntry;
    this.tvHelpCenter = tvHelpCenter;
    this.tvInviteFriend = tvInviteFriend;
    this.tvMultiClientLogin = tvMultiClientLogin;
    this.tvOptimizeAppStable = tvOptimizeAppStable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachToRoot
    // stays false so the inflater returns the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing ID, and ClassCastException if a found view, or the
   * root, is not of the declared type.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup sets no field and jumps straight to the throw, with id naming that view.
    // Example: if about_linear through exit_linear are found but gestrue_pass is missing, the
    // message names gestrue_pass and the last 11 IDs are never searched; if several IDs are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.about_linear;
      // findChildViewById walks rootView's descendants and returns null when the ID is absent,
      // which is the only case the checks below handle.
      TextView aboutLinear = ViewBindings.findChildViewById(rootView, id);
      if (aboutLinear == null) {
        break missingId;
      }

      id = R.id.about_more_app;
      TextView aboutMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutMoreApp == null) {
        break missingId;
      }

      id = R.id.cashe_size;
      TextView casheSize = ViewBindings.findChildViewById(rootView, id);
      if (casheSize == null) {
        break missingId;
      }

      id = R.id.clearcashe_linear;
      LinearLayout clearcasheLinear = ViewBindings.findChildViewById(rootView, id);
      if (clearcasheLinear == null) {
        break missingId;
      }

      id = R.id.exit_linear;
      TextView exitLinear = ViewBindings.findChildViewById(rootView, id);
      if (exitLinear == null) {
        break missingId;
      }

      id = R.id.gestrue_pass;
      TextView gestruePass = ViewBindings.findChildViewById(rootView, id);
      if (gestruePass == null) {
        break missingId;
      }

      id = R.id.gestrue_pass_linear;
      LinearLayout gestruePassLinear = ViewBindings.findChildViewById(rootView, id);
      if (gestruePassLinear == null) {
        break missingId;
      }

      id = R.id.layout_account_logout;
      TextView layoutAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountLogout == null) {
        break missingId;
      }

      id = R.id.prise_linear;
      TextView priseLinear = ViewBindings.findChildViewById(rootView, id);
      if (priseLinear == null) {
        break missingId;
      }

      id = R.id.suggest_linear;
      TextView suggestLinear = ViewBindings.findChildViewById(rootView, id);
      if (suggestLinear == null) {
        break missingId;
      }

      id = R.id.tv_advise_unread;
      TextView tvAdviseUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseUnread == null) {
        break missingId;
      }

      id = R.id.tv_data_export_entry;
      TextView tvDataExportEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvDataExportEntry == null) {
        break missingId;
      }

      id = R.id.tv_data_safe_entry;
      TextView tvDataSafeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSafeEntry == null) {
        break missingId;
      }

      // The ID names from here on are camel case, unlike the snake-case ones above; the R.id
      // constants must be written exactly as declared in the layout.
      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvMultiClientLogin;
      TextView tvMultiClientLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiClientLogin == null) {
        break missingId;
      }

      id = R.id.tvOptimizeAppStable;
      TextView tvOptimizeAppStable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeAppStable == null) {
        break missingId;
      }

      // Reached only after all 17 checks pass; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutLinear, aboutMoreApp,
          casheSize, clearcasheLinear, exitLinear, gestruePass, gestruePassLinear,
          layoutAccountLogout, priseLinear, suggestLinear, tvAdviseUnread, tvDataExportEntry,
          tvDataSafeEntry, tvHelpCenter, tvInviteFriend, tvMultiClientLogin, tvOptimizeAppStable);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable
    // "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
