/*
 * Footer holder with a single text button inflated from dialog_lit_pg_read_foot. resetView looks
 * up the button, and the setters change its text, visibility and click listener. Each setter does
 * nothing before resetView has found the button.
 */
package com.calvovo.ui.dialog.littleprogram.program.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

/**
 * 迷你程序——通用底部holder
 */
public class LitPgInfoFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {
    private TextView okBtn;

    public LitPgInfoFootHolder(Context context) {
        super(context);
    }

    public LitPgInfoFootHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_foot, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void resetView() {
        okBtn = (TextView) mRoot.findViewById(R.id.qc_tv_title);
    }

    @Override
    public void updateView() {

    }

    public void setOkBtnText(String text) {
        if (null != okBtn) {
            okBtn.setText(text);
        }
    }

    public void setOkBtnVisible(int visible) {
        if (null != okBtn) {
            okBtn.setVisibility(visible);
        }
    }

    /**
     * The listener is attached directly and not stored, so one passed before resetView is lost.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (null != okBtn) {
            okBtn.setOnClickListener(onClickListener);
        }
    }
}
