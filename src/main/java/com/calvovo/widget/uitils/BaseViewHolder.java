/*
 * Abstract holder whose constructor calls initView, initData and resetView in that order, so these
 * hooks run before any subclass field initializers; getView returns the root built by initView.
 */
package com.calvovo.widget.uitils;

import android.content.Context;
import android.view.View;

public abstract  class BaseViewHolder {
    protected final Context mContext;
    protected final View mRoot;
    protected abstract View initView();
    protected abstract void initData();
    protected abstract void resetView();
    public BaseViewHolder(Context context)
    {
        this.mContext = context;
        mRoot = initView();
        // A null root is allowed; otherwise a no-op listener makes the root consume clicks.
        if(mRoot != null) {
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //do nothing
                }
            });
        }
        initData();
        resetView();
    }
    public abstract void updateView();

    public View getView() {
        return mRoot;
    }
}
