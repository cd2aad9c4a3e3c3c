/*
 * Inflates its layout through view binding and uses the loadDialog style. Each button handler
 * calls dismiss and then the matching listener method, so the listener runs while the dialog is
 * already closing. With no listener set, the buttons only close the dialog.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.databinding.LayoutDiscoverAddNoticeDialogBinding;

/**
 * Tells that the home tab bar is full when an app is added to it; the right button leads to the
 * tab settings. Either button closes the dialog, then tells the listener.
 */
public class DiscoverAddNoticeDialog extends Dialog {

    /**
     * The click handlers read this field at tap time, so it may be set before or after show.
     */
    private OnBtnClickListener mListener;

    public DiscoverAddNoticeDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);
        LayoutDiscoverAddNoticeDialogBinding binding = LayoutDiscoverAddNoticeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onLeftClick();
                }
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRightClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
