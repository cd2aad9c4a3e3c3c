/*
 * Footer of the read-end dialog with a single button that the owner can relabel, show or hide,
 * give a click handler, and enable or disable. The button field is set only once resetView finds
 * it in mRoot. The text, visibility and listener setters skip a null button, but setEnabled does
 * not, so setEnabled needs resetView to have run first.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgReadEndFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

    private TextView okBtn;

    public LitPgReadEndFootHolder(Context context) {
        super(context);
    }

    public LitPgReadEndFootHolder(Context context, DialogBaseDelegate data) {
        super(context, data);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_foot_end,null);
    }

    @Override
    protected void resetView() {
        okBtn = mRoot.findViewById(R.id.qc_tv_title);
    }

    @Override
    public void updateView() {

    }


    public void setOkBtnText(String text){
        if(okBtn != null){
            okBtn.setText(text);
        }
    }

    public void setOkBtnVisible(int viable){
        if(okBtn != null){
            okBtn.setVisibility(viable);
        }
    }

    public void setOnClickListener(View.OnClickListener listener){
        if(okBtn != null){
            okBtn.setOnClickListener(listener);
        }
    }


    /**
     * The background follows the enabled state: setEnabled(false) both blocks clicks and applies
     * lit_pg_shape_read2, while true restores lit_pg_shape_read.
     */
    public void setEnabled(boolean isEnabled){
        okBtn.setEnabled(isEnabled);
        if(isEnabled) {
            okBtn.setBackgroundResource(R.drawable.lit_pg_shape_read);
        }
        else{
            okBtn.setBackgroundResource(R.drawable.lit_pg_shape_read2);
        }
    }

}
