/*
 * Content view of the read-end dialog: a read-time label and a page-number field. reset fills the
 * label from the delegate's key and keeps the delegate's value in maxPageIndex. getCurResult
 * returns the label text, trimmed, as key and the page field's text, untrimmed, as data. Owners
 * can watch the page field through setEditTextChangeListener, which adds one more watcher on each
 * call and skips a null field.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;

public class LitPgReadEndHolder extends DefaultLitPgViewHolder<DialogSimpleDelegate<String>,
        IDialogBaseBean<String>> {

    private TextView timeTv;
    private EditText pageIndexEt;
    private String maxPageIndex;

    public LitPgReadEndHolder(Context context) {
        super(context);
    }

    public LitPgReadEndHolder(Context context, DialogSimpleDelegate<String> data) {
        super(context, data);
    }

    @Override
    public IDialogBaseBean<String> getCurResult() {
        IDialogBaseBean<String> pictobean = new IDialogBaseBean<>();
        // The key is trimmed but the data is not. Example: a label of "  abc " and a page field of
        // " 7" give key "abc" and data " 7", with the space kept.
        pictobean.setKey(timeTv .getText().toString().trim());
        pictobean.setData(pageIndexEt.getText().toString());
        return pictobean;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_end_content,null);
    }

    @Override
    protected void resetView() {
        timeTv = mRoot.findViewById(R.id.read_time_tv);
        pageIndexEt = mRoot.findViewById(R.id.page_index_et);


    }

    @Override
    public void reset() {
        String _timetv = mDelegate.getKey();
        timeTv.setText(_timetv);
        maxPageIndex = mDelegate.getValue();
    }

    public void setEditTextChangeListener(TextWatcher watcher){
        if(pageIndexEt != null){
            pageIndexEt.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateView() {

    }


}
