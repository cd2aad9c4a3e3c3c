/*
 * Abstract ARouter provider base that keeps the context from init and gives subclasses a loading
 * dialog to show and hide.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.widght.LoadingDialog;

public abstract class BaseJumpProvider implements IProvider {

    protected LoadingDialog dialog;
    protected Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    protected void showLoadingDialog() {
        try {
            // The dialog attaches to the application's current activity, not to mContext, and any
            // failure here is printed and swallowed.
            dialog = new LoadingDialog(BaseApplication.getInstance().getCurActivity());
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void hideLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
