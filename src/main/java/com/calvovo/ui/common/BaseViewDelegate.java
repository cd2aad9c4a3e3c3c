/*
 * Base for delegates whose constructor stores the context, then runs the subclass hooks in order:
 * attributes, obtain, views, data.
 */
package com.calvovo.ui.common;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseViewDelegate {

    public Context mContext;
    public BaseViewDelegate(Context context, AttributeSet attrs){
        mContext = context;
        initAttrs(attrs);
        obtain();
        initView();
        initData();
    }

    /**
     * Runs no hooks and leaves mContext null.
     */
    protected BaseViewDelegate(){
    }

    public void applySkin(){

    }

    protected abstract void initAttrs(AttributeSet attrs);

    protected abstract void obtain();

    protected abstract void initData();

    protected abstract void initView();

}
