/*
 * Dialog that shows a two-column linked picker inside the little-program dialog frame.
 * addContentView builds a LitPgDoublePickerHolder that shares this dialog's delegate. Each onShow
 * copies the current value, current index and list data from the passed bean into that delegate.
 * It then calls reset on the holder, which rebuilds both columns only from the delegate. So the
 * setters have to run before reset.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgDoublePickerHolder;

public class LitPgDoublePickerDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogDoubleBean>,
        IListBean<IDialogDoubleBean>, IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>> {

    public LitPgDoublePickerDialog(Context context, DialogListDelegate<IDialogDoubleBean> delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup contentLayout) {
        super.addContentView(contentLayout);
        mContentHolder = new LitPgDoublePickerHolder(mContext, mDelegate);
        contentLayout.addView(mContentHolder.getView());
    }

    @Override
    public void onShow(IListBean<IDialogDoubleBean> iDialog) {
        // The dialog is shown before the data is applied, so the holder's picker views already
        // exist when reset scrolls them.
        show();
        mDelegate.setCurValue(iDialog.getCurValue());
        mDelegate.setCurIndex(iDialog.getCurIndex());
        mDelegate.setListData(iDialog.getListData());
        // Must stay last: if it ran before the three setters, the holder would rebuild from the
        // previous show's data.
        mContentHolder.reset();
    }

    public void onDestroy() {
    }

    @Override
    public void setTitleColor(int color) {
        // Skips silently when the header holder does not exist.
        if (mHeaderHolder != null)
            mHeaderHolder.setTitleColor(color);
    }
}
