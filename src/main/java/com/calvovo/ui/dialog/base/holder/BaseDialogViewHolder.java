/*
 * Base class for one section of a dialog that builds and holds its own content view. Each
 * constructor stores the context and the delegate, calls initView to inflate the root, gives the
 * root an empty click listener so it takes taps itself instead of letting them pass to what lies
 * behind it, and then calls initData and resetView in that order. These hooks run inside the
 * superclass constructor, which is before any field initializers of a subclass are applied.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

public abstract class BaseDialogViewHolder<T extends DialogBaseDelegate> {

    protected Context mContext;

    /**
     * dialog内容区域根view，绑定的控制点击穿透的View。
     */
    protected final View mRoot;
    protected T mDelegate;

    public BaseDialogViewHolder(Context context) {
        this.mContext = context;
        // Without a delegate argument, a plain DialogBaseDelegate is cast to T, and the cast is
        // unchecked.
        mDelegate = (T) new DialogBaseDelegate();
        mRoot = initView();
        if (mRoot != null) {
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        initData();
        resetView();
    }

    public BaseDialogViewHolder(Context context, T delegate) {
        this.mContext = context;
        this.mDelegate = delegate;
        mRoot = initView();
        if (mRoot != null) {
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        initData();
        resetView();
    }

    protected abstract View initView();

    protected abstract void initData();

    protected abstract void resetView();


    public abstract void updateView();

    public View getView() {
        return mRoot;
    }

    public void reset() {
    }
}
