/*
 * Base for picker holders that report a typed result. Subclasses supply getCurResult and may
 * override the empty reset and setCanScrollLoop.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;

/**
 * 默认的ViewHolder
 * 提供空的 reset 实现
 * @param <D> 代理类型
 * @param <B> 结果类型
 */
public abstract class DefaultLitPgViewHolder<D extends DialogLitPgDelegate,B> extends BaseDialogViewHolder<D>{


    public DefaultLitPgViewHolder(Context context) {
        super(context);
    }

    public DefaultLitPgViewHolder(Context context, D delegate) {
        super(context, delegate);
    }


    /**
     * Each subclass implements this to return its current result as B.
     */
    public abstract B getCurResult();

    @Override
    public void reset() {

    }

    public void setCanScrollLoop(boolean canScrollLoop) {


    }
}
