/*
 * Single time picker dialog built on the default time dialog. After the base view setup it sets a
 * fixed title and turns off cyclic wheel scrolling. Every other override only forwards to the base
 * class.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;

import java.util.List;

public class TimeSingleDialog extends DefaultTimeTypeDialog {


    public TimeSingleDialog(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }

    @Override
    public void onShow(String s) {
        super.onShow(s);
    }

    @Override
    public void onShow(List list) {
        super.onShow(list);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择时间");
        // Called after the base initView so the non-looping setting is applied on top of the base
        // setup.
        setCyclic(false);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void onSetListener(OnDialogTimeBtnClickListener onDialogTimeBtnClickListener) {
        super.onSetListener(onDialogTimeBtnClickListener);
    }

    @Override
    public void setCurIndex(int select) {
        super.setCurIndex(select);
    }
}
