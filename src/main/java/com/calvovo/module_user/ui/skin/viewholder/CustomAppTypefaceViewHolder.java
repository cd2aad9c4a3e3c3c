/*
 * Lets the user pick one of five font-size steps on a slider and turns the step into a text-size
 * ratio. Step n becomes 1 + (n − 1) × 0.13 and is reported to OnTypefaceRatioChangeListener on
 * every progress change. setData converts a ratio back into a step and moves the slider to it.
 * initViews also sets the slider's line style and the left margin of a label beside it, based on
 * the screen width.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvovo.lib_qccommon.widget.ScaleSeekBar;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.common.IViewHolder;

import java.util.List;

/**
 * 个性化定制-应用字体
 */
public class CustomAppTypefaceViewHolder implements IViewHolder<Float> {
    /**
     * Size added per step above step 1, so step 5 gives a ratio of 1.52.
     */
    private static final float TYPEFACE_RATIO = 0.13f;
    private Context mContext;
    private View mRootView;
    private int mCurrentSelection = 1;//1--5
    private ScaleSeekBar mQcSbTypeface;
    private TextView tvBiaozun;

    private OnTypefaceRatioChangeListener onTypefaceRatioChangeListener;

    public CustomAppTypefaceViewHolder(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_custom_app_typeface, null);
        initViews();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    private void initViews() {
        mQcSbTypeface = mRootView.findViewById(R.id.qc_sb_typeface);
        tvBiaozun = mRootView.findViewById(R.id.tv_biaozun);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tvBiaozun.getLayoutParams();
        // The margin is 26 dp plus a quarter of the screen width left after 80 dp. For example, on
        // a 360 px screen where 1 dp = 1 px, that is 26 + (360 − 80) / 4 = 96 px.
        marginLayoutParams.leftMargin = DpPxConvertUtil.dip2px(getContext(), 26) + (AppUtil.getScreenWidth(getContext()) - DpPxConvertUtil.dip2px(getContext(), 80)) / 4;
        tvBiaozun.setLayoutParams(marginLayoutParams);
        mQcSbTypeface.setLineColor(Color.parseColor("#FF9D9DA1"));
        mQcSbTypeface.setLineWidth(DpPxConvertUtil.dip2px(mContext, 2));
        mQcSbTypeface.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurrentSelection = progress;
                if (null != onTypefaceRatioChangeListener) {
                    // fromUser is ignored, so progress set in code through setData also reaches
                    // the listener. For example, progress 3 gives 2 × 0.13 + 1 = 1.26.
                    onTypefaceRatioChangeListener.OnTypefaceRatioChange((progress - 1) * TYPEFACE_RATIO + 1);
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

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setData(Float typefaceRatio) {
        float delta = typefaceRatio - 1;
        // A ratio of exactly 1 maps straight to step 1, with no division.
        if (delta == 0) {
            mCurrentSelection = 1;
        } else {
            // This is the inverse of the mapping in onProgressChanged, and the int cast truncates.
            // For example, 1.5 gives 0.5 / 0.13 ≈ 3.85, which becomes 3, so step 4.
            mCurrentSelection = (int) (delta / TYPEFACE_RATIO) + 1;
        }
        // If the progress actually changes, this fires onProgressChanged, which stores the step
        // again and reports the recomputed ratio.
        mQcSbTypeface.setProgress(mCurrentSelection);
    }

    @Override
    public void setData(List<Float> data) {
    }

    public void setOnTypefaceRatioChangeListener(OnTypefaceRatioChangeListener onTypefaceRatioChangeListener) {
        this.onTypefaceRatioChangeListener = onTypefaceRatioChangeListener;
    }

    public interface OnTypefaceRatioChangeListener {
        void OnTypefaceRatioChange(float typefaceRatio);
    }

}
