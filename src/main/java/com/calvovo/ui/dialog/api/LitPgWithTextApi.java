/*
 * Extends the object-bound dialog contract with a text element whose content, color and size can
 * be set, and a container shown or hidden by View visibility constants.
 */
package com.calvovo.ui.dialog.api;

import com.calvovo.ui.dialog.listener.IBaseListener;

public interface LitPgWithTextApi<B, L extends IBaseListener> extends IDialogObjectApi<B, L> {


    void setText(String text);

    void setTextColor(int color);

    void setTextSize(float size);

    /**
     * 设置容器显示还是隐藏
     *
     * @param visibility {@link View#VISIBLE}
     *                   {@link View#INVISIBLE}
     *                   {@link View#GONE}
     */
    void setVisibility(int visibility);


}
