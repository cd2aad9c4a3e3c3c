/*
 * Extends the object-bound dialog contract with styling hooks for a notice dialog. The hooks cover
 * the title, the left and right buttons (background, text, color, size, visibility), and the
 * content text with its gravity. Two switches choose a vertical or a single-button layout.
 */
package com.calvovo.ui.dialog.api;

import android.graphics.drawable.Drawable;

import com.calvovo.ui.dialog.listener.IBaseListener;

public interface LitPgNoticeApi<B, L extends IBaseListener> extends IDialogObjectApi<B, L> {

    //设置背景是否可消失
    public void setCanceledOnTouch(boolean isTouchHide);

    void setTitleText(String text);

    void setTitleTextSize(float size);

    void setTitleTextColor(int color);

	void setBtnVertical();

	//设置左按钮背景
    void setLeftBtnBackground(Drawable drawable);

    //设置左按钮文案颜色
    void setLeftBtnTextColor(int color);

    //设置左按钮文案
    void setLeftBtnText(String text);

    //设置左按钮文案大小
    void setLeftBtnTextSize(float size);

    /** 设置左边 按钮是否可见*/
    void setLeftVisibility(int visibility);

    //设置右按钮背景
    void setRightBtnBackground(Drawable drawable);

    //设置右按钮文案颜色
    void setRightBtnTextColor(int color);

    //设置右按钮文案
    void setRightBtnText(String text);

    //设置右按钮文案大小
    void setRightBtnTextSize(float size);

    /** 设置中间 内容文本框是否可见*/
    void setContentTextVisible(int visibility);

    //设置中间文案颜色
    void setContentTextColor(int color);

    /*****  设置中间文案*/
    void setContentText(String text);

    //设置中间文案大小
    void setContentTextSize(float size);

    // 设置文案显示位置
    void setContentGravity(int gravity);

    void setSingleBtn();

    /**
     * The empty default lets implementers without an editable field skip overriding it, so a call
     * on them has no effect.
     */
    default void setEditLimit(int limit) {

    }
}
