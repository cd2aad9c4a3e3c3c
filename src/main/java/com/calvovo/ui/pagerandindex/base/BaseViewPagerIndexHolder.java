/*
 * Abstract base for the index side of the pair, built like the pager holder: its root view is
 * created once in the constructor, and a linked pager holder can be stored for subclasses to read.
 */
package com.calvovo.ui.pagerandindex.base;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.common.IViewHolder;

public abstract class BaseViewPagerIndexHolder<T> implements IViewHolder<T> {

    protected final Context mContext;

    public BaseViewPagerIndexHolder(Context context) {
        this.mContext = context;
        // Here too initView runs before subclass fields are set.
        mRoot = initView();
    }
    protected abstract View initView();

    protected View mRoot;

    protected BaseViewPagerHolder mViewPagerHolder;
    @Override
    public View getView() {
        return mRoot;
    }

    public void setViewPagerHolder(BaseViewPagerHolder viewPagerHolder){
        mViewPagerHolder = viewPagerHolder;
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
