/*
 * Gives typed access to layout_preview_multi_result: a LinearLayout root holding one RecyclerView.
 * Both inflate overloads inflate the layout detached and pass it to bind. bind finds the
 * RecyclerView or throws with its ID.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutPreviewMultiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiMultiRv;

  private LayoutPreviewMultiResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiMultiRv) {
    this.rootView = rootView;
    this.aiMultiRv = aiMultiRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewMultiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view on
   * request. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutPreviewMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_multi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewMultiResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_multi_rv;
      RecyclerView aiMultiRv = ViewBindings.findChildViewById(rootView, id);
      if (aiMultiRv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing RecyclerView is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new LayoutPreviewMultiResultBinding((LinearLayout) rootView, aiMultiRv);
    }
    // id is still R.id.ai_multi_rv, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
