/*
 * Single-choice picker dialog whose content is a LitPgSinglePickerHolder with an extra text line
 * that callers control. onShow displays the dialog, copies the current value, current index and
 * list from the passed bean into the shared delegate, then has the holder reset. The text setters
 * forward to that holder, and setTitleColor goes to the inherited header holder.
 */
package com.calvovo.ui.dialog.littleprogram.alarmclock;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.api.LitPgWithTextApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSinglePickerHolder;

public class LitPgSinglePickerAndTopTextDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogBaseBean<String>>,  IListBean<IDialogBaseBean<String>>, IDefaultListener<IDialogBaseBean<String>>> implements LitPgWithTextApi<IListBean<IDialogBaseBean<String>>, IDefaultListener<IDialogBaseBean<String>>> {

    public LitPgSinglePickerAndTopTextDialog(Context context, DialogListDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup headView) {
        // The holder is built around the same mDelegate, which is how onShow's data reaches it.
        // The text setters below cast mContentHolder back to this type, so they must run only
        // after this method has created it.
        mContentHolder = new LitPgSinglePickerHolder(mContext, mDelegate);
        headView.addView(mContentHolder.getView());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShow(IListBean<IDialogBaseBean<String>> data) {
        show();
        // All three delegate fields are filled before reset() runs on the holder that shares this
        // delegate.
        mDelegate.setCurValue((IDialogBaseBean<String>) data.getCurValue());
        mDelegate.setCurIndex(data.getCurIndex());
        mDelegate.setListData(data.getListData());
        mContentHolder.reset();

    }

    @Override
    public void setText(String text) {
        ((LitPgSinglePickerHolder) mContentHolder).setText(text);
    }

    @Override
    public void setTextColor(int color) {
        ((LitPgSinglePickerHolder) mContentHolder).setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        ((LitPgSinglePickerHolder) mContentHolder).setTextSize(size);
    }

    @Override
    public void setVisibility(int visibility) {
        ((LitPgSinglePickerHolder) mContentHolder).setVisibility(visibility);
    }

    @Override
    public void setTitleColor(int color) {
        // The null check skips the call when no header holder was created.
        if( mHeaderHolder != null){
            mHeaderHolder.setTitleColor(color);
        }
    }
}
