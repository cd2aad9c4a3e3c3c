/*
 * Dialog that hosts a LitPgMedicineDosageHolder sharing the dialog's DialogSimpleDelegate. onShow
 * displays the dialog, copies the incoming bean's key and data into that delegate, and then resets
 * the holder so it reloads from the delegate.
 */
package com.calvovo.ui.dialog.littleprogram.medicine;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.medicine.holder.LitPgMedicineDosageHolder;

public class LitPgMedicineDosageDialog extends DefaultLitPgTypeDialog<DialogSimpleDelegate<String>, IDialogBaseBean<String>,
        IDefaultListener<IDialogBaseBean<String>>> {

    public LitPgMedicineDosageDialog(Context context, DialogSimpleDelegate<String> delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup viewGroup) {
        // The holder receives the same delegate, which is how the values written in onShow reach
        // it.
        mContentHolder = new LitPgMedicineDosageHolder(mContext, mDelegate);
        viewGroup.addView(mContentHolder.getView());
    }

    @Override
    public void setTitleColor(int id) {
        if(mHeaderHolder!=null){
            mHeaderHolder.setTitleColor(id);
        }
    }

    @Override
    public void onDestroy() {

    }



    @Override
    public void onShow(IDialogBaseBean<String> data) {
        this.show();
        // The delegate is updated before reset so the holder reads the new key and value;
        // mContentHolder must already exist from addContentView.
        mDelegate.setKey(data.getKey());
        mDelegate.setValue(data.getData());
        mContentHolder.reset();
    }
}
