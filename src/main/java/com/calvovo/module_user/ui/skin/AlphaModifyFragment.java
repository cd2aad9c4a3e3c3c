/*
 * Shows a bottom sheet with two seek bars that adjust a skin's transparency and photo brightness
 * for a home tab, and reports each bar position as a 0..1 fraction to OnSeekBarValueChange.
 * setUpView binds the views and turns off the window dim. setUpData reads the tab, skin bean and
 * sub tab index from the arguments, and shows a toast and dismisses if they are invalid. It then
 * seeds the bars from the skin's per-app alpha map and photo brightness, and hides rows depending
 * on skin type and app id. setListenner routes the cancel button, dialog cancel and back press
 * into OnFragmentDismissListener, and forwards bar moves.
 */
package com.calvovo.module_user.ui.skin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.Serializable;

public class AlphaModifyFragment extends BaseBottomSheetFragment {
    private SeekBar mQcSbAlpha;
    private SeekBar mQcSbBrightness;
    /**
     * Views made GONE by setUpData to remove the alpha or brightness control for some skins and
     * apps.
     */
    private View mQcLlAlpha;
    private View mQcLlBrightness;
    private OnFragmentDismissListener onFragmentDismissListener;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_alpha_modify;
    }

    @Override
    protected void setUpView(View rootView) {
        final Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // A dim amount of 0 leaves the content behind the sheet undarkened.
                window.setDimAmount(0);
            }
        }
        mQcSbAlpha = (SeekBar) rootView.findViewById(R.id.qc_sb_alpha);
        mQcSbBrightness = (SeekBar) rootView.findViewById(R.id.qc_sb_brightness);
        mQcLlAlpha = rootView.findViewById(R.id.qc_ll_alpha);
        mQcLlBrightness = rootView.findViewById(R.id.qc_ll_brightness);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.show("数据错误");
            dismiss();
            return;
        }
        // HOME_TAB must be a HomeTab and BASE_BEAN a SkinBean, or the sheet shows a toast and
        // dismisses. A missing SUB_TAB_INDEX reads as 0.
        Serializable serializable = arguments.getSerializable("HOME_TAB");
        Serializable baseBean = arguments.getSerializable("BASE_BEAN");
        int subTabIndex = arguments.getInt("SUB_TAB_INDEX");
        if (serializable instanceof HomeTab && baseBean instanceof SkinBean) {
            HomeTab homeTab = (HomeTab) serializable;
            SkinBean mSkinBean = (SkinBean) baseBean;
            HomeTab currentTab = homeTab;

            // This default applies when alphaMap is null or has no entry for the tab: fully
            // opaque, so the bar starts at its maximum.
            float currentAlpha = 1.0f;
            if (mSkinBean.alphaMap != null) {
                // For a tab with sub tabs, the alpha is looked up by the selected sub tab's appId,
                // parsed to an int key. For example, appId "12" with alphaMap {12=0.5} seeds 0.5.
                if (currentTab.hasSubTab) {
                    currentTab = currentTab.subTabs[subTabIndex];
                    Float f = mSkinBean.alphaMap.get(Integer.parseInt(currentTab.appId));
                    if (f != null) {
                        currentAlpha = f;
                    }
                } else {
                    Float f = mSkinBean.alphaMap.get(Integer.parseInt(currentTab.appId));
                    if (f != null) {
                        currentAlpha = f;
                    }
                }
            }
            //背景图片的显示
            if ("color".equals(mSkinBean.skinType)) {
                mQcLlBrightness.setVisibility(View.GONE);
            }

            // Uses the top-level tab's appId even when a sub tab supplied the alpha.
            setAlphaBarVisibilityByAppId(homeTab.appId);
            initPhotoSeekBar(currentAlpha, mSkinBean.photoBrightness);
        } else {
            ToastUtils.show("数据错误");
            dismiss();
            return;
        }
    }

    /**
     * 设置部分透明度是否显示
     *
     * @param appId
     */
    private void setAlphaBarVisibilityByAppId(String appId) {
        // The listed appIds, plus "10" only when AppConstant.isSGX() is true, hide the alpha row.
        // Any other appId, including null, leaves the row as it is.
        if ("14".equals(appId) || "55".equals(appId)
                || "43".equals(appId) || "30".equals(appId)
                || ("10".equals(appId) && AppConstant.isSGX()) || "47".equals(appId)
                || "42".equals(appId) || "48".equals(appId)
                || "31".equals(appId) || "33".equals(appId)
                || "54".equals(appId)
        ) {
            mQcLlAlpha.setVisibility(View.GONE);
        }
    }

    private void initPhotoSeekBar(float currentAlpha, float photoBrightness) {
        // Scales a 0..1 value to the bar's range and truncates it; for example, max 100 and 0.755
        // give progress 75. SeekBar clamps values above 1 to its max.
        mQcSbAlpha.setProgress((int) (currentAlpha * mQcSbAlpha.getMax()));
        mQcSbBrightness.setProgress((int) (photoBrightness * mQcSbBrightness.getMax()));
    }


    private OnSeekBarValueChange onSeekBarValueChange;

    @Override
    protected void setListenner() {
        contentView.findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button, the dialog's cancel event and back press each notify the
                // dismiss listener; a null listener is skipped.
                if (onFragmentDismissListener != null) {
                    onFragmentDismissListener.onFragmentDismiss();
                }
                dismiss();
            }
        });
        // Skipped when no dialog exists, which leaves the button and back press as the only paths
        // that notify.
        if (null != getDialog()) {
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onFragmentDismissListener != null) {
                        onFragmentDismissListener.onFragmentDismiss();
                    }
                }
            });
        }

        mQcSbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The 1.0f factor forces float division, which maps progress to 0..1; for example,
                // 40 of 100 gives 0.4. fromUser is ignored, so progress set in code, as in
                // initPhotoSeekBar, is also reported if this listener is already attached.
                float changeValue = progress * 1.0f / seekBar.getMax();
                if (onSeekBarValueChange != null) {
                    onSeekBarValueChange.onAlphaChange(changeValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mQcSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same 0..1 mapping as the alpha bar, reported to onBrightnessChange.
                float changeValue = progress * 1.0f / seekBar.getMax();
                if (onSeekBarValueChange != null) {
                    onSeekBarValueChange.onBrightnessChange(changeValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public interface OnFragmentDismissListener {
        /**
         * 隐藏的时候回调也是cancel
         */
        void onFragmentDismiss();
    }

    public void setOnFragmentDismissListener(OnFragmentDismissListener onFragmentDismissListener) {
        this.onFragmentDismissListener = onFragmentDismissListener;
    }

    /**
     * Receives both bars' values; if none is set, bar moves are dropped.
     */
    public void setOnSeekBarValueChange(OnSeekBarValueChange onSeekBarValueChange) {
        this.onSeekBarValueChange = onSeekBarValueChange;
    }

    public interface OnSeekBarValueChange {
        // 透明度
        void onAlphaChange(float value);
        // 亮度
        void onBrightnessChange(float value);
    }

    @Override
    public void onBackPressed() {
        if (onFragmentDismissListener != null) {
            onFragmentDismissListener.onFragmentDismiss();
        }
        super.onBackPressed();
    }
}
