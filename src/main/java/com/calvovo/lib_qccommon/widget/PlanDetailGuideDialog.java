/*
 * Puts a view-binding layout into a Dialog with the loadDialog style and offers two setters that
 * forward to its views.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.databinding.DialogPlanDetailGuideBinding;

/**
 * Guide dialog: a top image and an "I know" button whose click the caller handles.
 */
public class PlanDetailGuideDialog extends Dialog {
    private final DialogPlanDetailGuideBinding binding;

    public PlanDetailGuideDialog(Context context) {
        super(context, R.style.loadDialog);
        // Inflated without a parent, then set as the whole content.
        binding = DialogPlanDetailGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public void setUpTopImage(int resId) {
        binding.imTop.setImageResource(resId);
    }

    public void setUpIknowClickListenner(View.OnClickListener listener) {
        // Replaces any click listener already on the button. This class adds no dismiss of its
        // own, so the listener has to close the dialog.
        binding.imIkonw.setOnClickListener(listener);
    }
}
