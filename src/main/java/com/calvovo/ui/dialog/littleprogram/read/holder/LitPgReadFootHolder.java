/*
 * Footer of the read dialog with one button, inflated from its own layout. The owner relabels it,
 * shows or hides it, sets its click handler, or enables and disables it. okBtn stays null until
 * resetView finds it; the text, visibility and listener setters guard against that, but setEnabled
 * does not.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgReadFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

    private TextView okBtn;

    public LitPgReadFootHolder(Context context) {
        super(context);
    }

    public LitPgReadFootHolder(Context context, DialogBaseDelegate data) {
        super(context, data);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_foot,null);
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
     * Enabled uses lit_pg_shape_read and disabled uses lit_pg_shape_read2, so the button's look
     * and its clickability change together.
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
