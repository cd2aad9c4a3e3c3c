/*
 * Abstract base for the pager side of a pager-and-index pair. The constructor builds the root view
 * once through initView, and getView returns it. Subclasses take data either as one item or as a
 * list. The paired index holder is only stored and handed back; this class does not call it.
 */
package com.calvovo.ui.pagerandindex.base;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.common.IViewHolder;

import java.util.List;

public abstract class BaseViewPagerHolder<T> implements IViewHolder<T> {

    protected final Context mContext;
    protected BaseViewPagerIndexHolder mBaseViewPagerIndexHolder;

    public BaseViewPagerHolder(Context context) {
        this.mContext = context;
        // initView runs inside this constructor, before subclass field initializers, so
        // implementations can use mContext but not their own fields.
        mRoot = initView();
    }

    protected abstract View initView();

    protected View mRoot;

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public abstract void setData(T data);

    /**
     * A List argument resolves to this overload rather than the single-item setData.
     */
    public abstract void setData(List<T> data);

    @Override
    public Context getContext() {
        return mContext;
    }

    public void setPagerIndexView(BaseViewPagerIndexHolder baseViewPagerIndexHolder) {
        mBaseViewPagerIndexHolder = baseViewPagerIndexHolder;
    }

    public BaseViewPagerIndexHolder getViewPagerIndexHolder() {
        return mBaseViewPagerIndexHolder;
    }

    //返回viewpager对应的view
    public abstract View getPagerView();

}
