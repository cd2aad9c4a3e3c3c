/*
 * Shows a grid of weeks through LitPgWeekGridHolder, which addContentView builds on the shared
 * mDelegate. onShow copies the bean's object data as a string and its integer list into the
 * delegate, resets the holder and only then shows the dialog. Because of this order, the grid has
 * its data before it becomes visible.
 */
package com.calvovo.ui.dialog.littleprogram.course;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.course.holder.LitPgWeekGridHolder;

public class LitPgWeekGridDialog  extends DefaultLitPgTypeDialog<DialogListDelegate<Integer>, IListBean<Integer>,IDefaultListener<IListBean<String>>> {

    public LitPgWeekGridDialog(Context context, DialogListDelegate<Integer> delegate) {
        super(context, delegate);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onShow(String json) {

    }

    @Override
    public void onShow(IListBean<Integer> bean) {
        // toString requires non-null object data, or it throws NullPointerException.
        mDelegate.setObjectData(bean.getObjectData().toString());
        mDelegate.setListData(bean.getListData());
        // Reset runs after both values are stored, so the holder is reset against the new data.
        mContentHolder.reset();
        // Show is called last, unlike the list dialogs in this package, which call it first.
        show();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void addContentView(ViewGroup contentView) {
        super.addContentView(contentView);
        mContentHolder = new LitPgWeekGridHolder(mContext,mDelegate);
        contentView.addView(mContentHolder.getView());
    }

    // setTitleColor 设置标题颜色
    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder != null){
            mHeaderHolder.setTitleColor(color);
        }

    }


}
