/*
 * Binds layout_input_number, a LinearLayout holding an ImageView, an EditText and a TextView.
 * inflate creates the tree and calls bind, which either returns all three references or throws for
 * the first missing id.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_login.R;

public final class LayoutInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClear;

  /**
   * Uses the same id name, login_name, as the EditText in the registration binding; each binding
   * searches only beneath its own root, so it finds the view inside its own layout.
   */
  @NonNull
  public final EditText loginName;

  @NonNull
  public final TextView tvArea;

  private LayoutInputNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClear,
      @NonNull EditText loginName, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.imClear = imClear;
    this.loginName = loginName;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout itself, which bind needs as
    // its root; any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The order is im_clear, login_name, tvArea, and the id of the first null lookup stays in id
    // for the message.
    missingId: {
      id = R.id.im_clear;
      ImageView imClear = ViewBindings.findChildViewById(rootView, id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.login_name;
      EditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three lookups have passed.
      return new LayoutInputNumberBinding((LinearLayout) rootView, imClear, loginName, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
