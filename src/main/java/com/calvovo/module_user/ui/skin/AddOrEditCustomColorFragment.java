/*
 * Shows a bottom sheet with three seek bars that set hue, saturation and value. Each change is
 * reported at once through onColorChange, and confirm reports the final triple through
 * onColorConfirm before closing. Cancel, back and dialog cancel only call the dismiss listener.
 * Both listeners and setBgColor must be set before setUpView runs, because that method reads
 * bgColor and reports the start colour.
 */
package com.calvovo.module_user.ui.skin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.module_user.R;

public class AddOrEditCustomColorFragment extends BaseBottomSheetFragment {
    /**
     * Hue is in degrees, taken as progress times 3.6; the default 180 matches progress 50.
     */
    private float hue = 180f;
    private float saturation = 0.5f;
    /**
     * Value is stored inverted against its bar: progress 0 means 1 and a full bar means 0.
     */
    private float val = 0.5f;
    private SeekBar mQcSbColor;
    private SeekBar mQcSbVal;
    private SeekBar mQcSbSaturation;
    /**
     * Applied to the root view only if it was set before setUpView, and it must be a string
     * Color.parseColor accepts.
     */
    private String bgColor;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_add_or_modify_custom_color;
    }

    @Override
    protected void setUpView(View rootView) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0f);
            }
        }
        mQcSbColor = rootView.findViewById(R.id.qc_sb_color);
        mQcSbVal = rootView.findViewById(R.id.qc_sb_val);
        mQcSbSaturation = rootView.findViewById(R.id.qc_sb_saturation);

        if (bgColor != null) {
            rootView.setBackgroundColor(Color.parseColor(bgColor));
        }

        // Moves the bars to the start colour and then reports it once, if a change listener is
        // already set.
        initColorSeekBar();
        changeColor();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListenner() {
        mQcSbColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 25 gives hue 25 × 3.6 = 90.
                hue = progress * 3.6f;
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mQcSbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saturation is the fraction of the bar filled: progress 25 of max 100 gives 0.25.
                saturation = (float) progress / seekBar.getMax();
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mQcSbVal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverted, so dragging right darkens: progress 25 of max 100 gives 1 − 0.25 =
                // 0.75.
                val = 1 - (float) progress / seekBar.getMax();
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Cancelling already closes the dialog, so only the listener is told.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onFragmentDismissListener != null) {
                        onFragmentDismissListener.onFragmentDismiss();
                    }
                }
            });
        }
        contentView.findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFragmentDismissListener != null) {
                    onFragmentDismissListener.onFragmentDismiss();
                }
                dismiss();
            }
        });
        // Reports the current values and closes; the dismiss listener is not called on this path.
        contentView.findViewById(R.id.qc_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onColorOperateListener != null) {
                    onColorOperateListener.onColorConfirm(hue, saturation, val);
                }
                dismiss();
            }
        });
    }

    private void initColorSeekBar() {
        // Inverse of the listener formulas, with the cast dropping fractions: hue 180 gives 50,
        // and val 0.5 with max 100 gives 100 − 50 = 50.
        mQcSbColor.setProgress((int) (hue / 3.6f));

        mQcSbSaturation.setProgress((int) (saturation * mQcSbSaturation.getMax()));
        mQcSbVal.setProgress((int) (mQcSbVal.getMax() - val * mQcSbVal.getMax()));
    }

    /**
     * Does nothing when no change listener is set.
     */
    private void changeColor() {
        if (onColorOperateListener != null) {
            onColorOperateListener.onColorChange(hue, saturation, val);
        }
    }

    public interface OnColorOperateListener {
        void onColorChange(float hue, float saturation, float val);

        void onColorConfirm(float hue, float saturation, float val);
    }

    private OnColorOperateListener onColorOperateListener;

    public void setOnColorOperateListener(OnColorOperateListener onColorOperateListener) {
        this.onColorOperateListener = onColorOperateListener;
    }

    private OnFragmentDismissListener onFragmentDismissListener;

    public interface OnFragmentDismissListener {
        void onFragmentDismiss();
    }

    public void setOnFragmentDismissListener(OnFragmentDismissListener onFragmentDismissListener) {
        this.onFragmentDismissListener = onFragmentDismissListener;
    }

    /**
     * 物理返回键按下时通知弹框关闭
     */
    @Override
    public void onBackPressed() {
        if (onFragmentDismissListener != null) {
            onFragmentDismissListener.onFragmentDismiss();
        }
        super.onBackPressed();
    }

    /**
     * Call before the view is set up, or the colour is never applied.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
