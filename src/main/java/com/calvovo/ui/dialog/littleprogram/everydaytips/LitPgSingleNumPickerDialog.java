/*
 * Dialog with a single scrolling number picker, a unit text on the right and an optional text on
 * the left. Its content is a LitPgSingleNumPickerHolder that reads everything from the shared
 * DialogNumListDelegate. onShow copies the bean's current number, start, end, step, left and right
 * texts and an optional explicit number list into that delegate, then calls reset on the holder.
 * The holder uses the explicit list when it is non-empty and otherwise generates numbers from
 * start, end and step.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogNumListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.INumListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSingleNumPickerHolder;

/**
 * @description:一个数字滚动选择器
 * 右侧展示单位文本
 */

public class LitPgSingleNumPickerDialog extends DefaultLitPgTypeDialog<DialogNumListDelegate, INumListBean, IDefaultListener<IDialogBaseBean<String>>> {

    public LitPgSingleNumPickerDialog(Context context, DialogNumListDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup contentLayout) {
        mContentHolder = new LitPgSingleNumPickerHolder(mContext, mDelegate);
        contentLayout.addView(mContentHolder.getView());
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        // Only valid after addContentView has created mContentHolder.
        mContentHolder.setCanScrollLoop(canScrollLoop);
    }

    @Override
    public void onShow(INumListBean iDialog) {
        show();
        // All seven fields are written before reset. A leftover numList from an earlier show would
        // otherwise win over the new start, end and step.
        mDelegate.setCurNum(iDialog.getCurNum());
        mDelegate.setStartNum(iDialog.getStartNum());
        mDelegate.setEndNum(iDialog.getEndNum());
        mDelegate.setDeviation(iDialog.getDeviation());
        mDelegate.setRightText(iDialog.getRightText());
        mDelegate.setLeftText(iDialog.getLeftText());
        mDelegate.setNumList(iDialog.getNumList());
        // Rebuilds the number list, scrolls to the current number and applies the unit and left
        // texts.
        mContentHolder.reset();
    }

    public void onDestroy() {
    }

    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder != null)
            mHeaderHolder.setTitleColor(color);
    }
}
