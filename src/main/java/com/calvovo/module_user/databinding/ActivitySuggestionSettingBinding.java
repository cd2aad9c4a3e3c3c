/*
 * Gives typed access to the activity_suggestion_setting layout. inflate produces the root and bind
 * looks up five child views by id, among them a FullVerticalRecyclerView and a SwitchButton from
 * the shared widget package. bind stores them with the LinearLayout root in final fields.
 * Construction goes only through bind, so any returned object has every field set.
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

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

public final class ActivitySuggestionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullVerticalRecyclerView qcRvQq;

  @NonNull
  public final SwitchButton qcSbVote;

  @NonNull
  public final TextView qcTvClear;

  @NonNull
  public final TextView qcTvHelp;

  @NonNull
  public final TextView tvQqText;

  private ActivitySuggestionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FullVerticalRecyclerView qcRvQq, @NonNull SwitchButton qcSbVote,
      @NonNull TextView qcTvClear, @NonNull TextView qcTvHelp, @NonNull TextView tvQqText) {
    this.rootView = rootView;
    this.qcRvQq = qcRvQq;
    this.qcSbVote = qcSbVote;
    this.qcTvClear = qcTvClear;
    this.qcTvHelp = qcTvHelp;
    this.tvQqText = tvQqText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout parameters; attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_suggestion_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checked in the order qc_rv_qq, qc_sb_vote, qc_tv_clear, qc_tv_help, tv_qq_text. If
    // qc_tv_help were the only one absent, the first three checks pass and the exception names
    // qc_tv_help.
    missingId: {
      id = R.id.qc_rv_qq;
      FullVerticalRecyclerView qcRvQq = ViewBindings.findChildViewById(rootView, id);
      if (qcRvQq == null) {
        break missingId;
      }

      id = R.id.qc_sb_vote;
      SwitchButton qcSbVote = ViewBindings.findChildViewById(rootView, id);
      if (qcSbVote == null) {
        break missingId;
      }

      id = R.id.qc_tv_clear;
      TextView qcTvClear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClear == null) {
        break missingId;
      }

      id = R.id.qc_tv_help;
      TextView qcTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHelp == null) {
        break missingId;
      }

      id = R.id.tv_qq_text;
      TextView tvQqText = ViewBindings.findChildViewById(rootView, id);
      if (tvQqText == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuggestionSettingBinding((LinearLayout) rootView, qcRvQq, qcSbVote,
          qcTvClear, qcTvHelp, tvQqText);
    }
    // id still holds the first missing id at this point; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
