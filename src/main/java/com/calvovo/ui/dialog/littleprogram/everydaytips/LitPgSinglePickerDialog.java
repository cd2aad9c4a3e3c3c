/*
 * Dialog showing one scrolling string picker. Its content holder, a LitPgSinglePickerHolder, reads
 * its rows from the shared DialogListDelegate. onShow fills the delegate with the bean's current
 * value, current index and list data, then calls reset so the holder rebuilds the list. Only after
 * that does it pass the bean's start and end texts to the holder. setCanScrollLoop forwards to the
 * holder, so it needs addContentView to have run.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSinglePickerHolder;

public class LitPgSinglePickerDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogBaseBean<String>>,
        IListBean<IDialogBaseBean<String>>, IDefaultListener<IDialogBaseBean<String>>> {


    /**
     * Takes a raw DialogListDelegate, so the element type is not checked at this call.
     */
    public LitPgSinglePickerDialog(Context context, DialogListDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup contentLayout) {
        mContentHolder = new LitPgSinglePickerHolder(mContext, mDelegate);
        contentLayout.addView(mContentHolder.getView());
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        mContentHolder.setCanScrollLoop(canScrollLoop);
    }

    @Override
    public void onShow(IListBean<IDialogBaseBean<String>> iDialog) {
        show();
        mDelegate.setCurValue(iDialog.getCurValue());
        mDelegate.setCurIndex(iDialog.getCurIndex());
        mDelegate.setListData(iDialog.getListData());
        mContentHolder.reset();
        // Runs after reset so the start and end labels are applied to the rebuilt view. The
        // instanceof test lets the cast pass only when the content holder really is a
        // LitPgSinglePickerHolder.
        if (mContentHolder instanceof LitPgSinglePickerHolder){
            ((LitPgSinglePickerHolder)mContentHolder).setStartTextAndEndText(iDialog.getStart(), iDialog.getEnd());
        }
    }

    public void onDestroy() {
    }

    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder != null)
            mHeaderHolder.setTitleColor(color);
    }
}
