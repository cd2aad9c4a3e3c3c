/*
 * Gives typed access to the two child views of the personal signature layout: an EditText and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which looks up the two
 * ids in order and either builds the instance or throws, naming the first id it could not find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityPersonalSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPersonalSignature;

  @NonNull
  public final TextView tvTipsTextCount;

  /**
   * Private; bind is its only caller, so both fields are non-null in any instance.
   */
  private ActivityPersonalSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPersonalSignature, @NonNull TextView tvTipsTextCount) {
    this.rootView = rootView;
    this.edtPersonalSignature = edtPersonalSignature;
    this.tvTipsTextCount = tvTipsTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the inflated LinearLayout rather
    // than parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSignatureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // id is set before each lookup, so after a break it names the missing view. If
    // edt_personal_signature is absent, tv_tips_text_count is never searched.
    missingId: {
      id = R.id.edt_personal_signature;
      EditText edtPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_tips_text_count;
      TextView tvTipsTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTextCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another class throws
      // ClassCastException here.
      return new ActivityPersonalSignatureBinding((LinearLayout) rootView, edtPersonalSignature,
          tvTipsTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
