/*
 * Base holder that builds its root view through the subclass's initView when given a context, and
 * rebuilds it on resetView.
 */
package com.calvovo.ui.common;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder {

    protected View mRoot;
    protected Context mContext = null;

    /**
     * Leaves mContext and mRoot null, so getView returns null until resetView runs.
     */
    public BaseViewHolder(){

    }

    public BaseViewHolder(Context context){
        mContext = context;
        mRoot = initView();
    }

    /**
     * create what view you want;
     */
    protected abstract View initView();

    public View getView(){
        return mRoot;
    }

    public void resetView(){
        mRoot = initView();
    }

    public Context getContext() {
        return mContext;
    }

    public void applySkin(){

    }
}
