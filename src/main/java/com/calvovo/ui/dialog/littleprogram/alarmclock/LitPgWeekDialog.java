/*
 * Dialog that shows a LitPgWeekHolder grid of selectable items. onShow displays the dialog, puts
 * the passed list into the shared delegate and resets the holder, which copies that list into its
 * grid. The title colour goes to the header holder when one exists.
 */
package com.calvovo.ui.dialog.littleprogram.alarmclock;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.alarmclock.holder.LitPgWeekHolder;

public class LitPgWeekDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogSelectdBean<String>>,  IListBean<IDialogSelectdBean<String>> , IDefaultListener<IListBean<IDialogSelectdBean<String>>>>{
    public LitPgWeekDialog(Context context, DialogListDelegate<IDialogSelectdBean<String>> delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup content) {
        mContentHolder = new LitPgWeekHolder(mContext, mDelegate);
        content.addView(mContentHolder.getView());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShow(IListBean<IDialogSelectdBean<String>> data) {
        show();
        // Only the list is used here; no current value or index is set. The holder's reset reloads
        // its grid from this delegate list.
        mDelegate.setListData(data.getListData());
        mContentHolder.reset();
    }

    @Override
    public void setTitleColor(int color) {
        if( mHeaderHolder != null){
            mHeaderHolder.setTitleColor(color);
        }
    }
}
