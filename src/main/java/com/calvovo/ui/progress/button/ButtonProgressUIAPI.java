package com.calvovo.ui.progress.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewListener;

/**
 * Button-with-progress widget API. Listener type is IBaseViewListener.
 */
public interface ButtonProgressUIAPI extends IBaseViewApi<IBaseViewListener> {

    /**
     * 设置自己的text
     *
     * @param currentText
     */
    void setCurrentText(CharSequence currentText);

    /**
     * Accepted values are defined by the button that receives the call.
     */
    void setState(int state);


    /**
     * 设置进度的颜色
     *
     * @param textcolor
     */
    void setTextCoverColor(int textcolor);


    /**
     * 设置带进度的text
     *
     * @param progresstext
     */
    void setProgressText(String progresstext, float progress);


    /**
     * 设置进度的背景颜色
     *
     * @param color1
     * @param color2
     */
    void setProgressBtnBackgroundColor(int color1, int color2);

    /**
     * 设置进度条自己的背景色
     *
     * @param color
     */
    void setBackGroundColor(int color);


    /**
     * 设置背景色
     *
     * @param drawable
     */
    void setBackGround(Drawable drawable);

    /**
     * 设置是否可用
     *
     * @param enabled
     */
    void setEnabled(boolean enabled);

    /**
     * 设置进度
     *
     * @param progress
     */

    void setProgress(int progress);


    /**
     * 设置点击事件
     */

    void setOnClickListener(View.OnClickListener l);


    /**
     * Schedules the runnable on the button view itself, after the given delay in milliseconds.
     */
    void postDelayed(Runnable l, long time);

    /**
     * 设置是否背景变化
     *
     * @param isChange
     */
    void setGridentBackgroundIsChange(boolean isChange);


}
