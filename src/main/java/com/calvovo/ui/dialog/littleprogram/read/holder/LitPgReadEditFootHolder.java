/*
 * Footer view for the read-edit dialog, inflated from its own layout, with a left and a right text
 * button. The owner can set the right button's text, visibility and click handler, and the left
 * button's click handler. Both button fields stay null until resetView looks them up in mRoot, and
 * each setter does nothing before that.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgReadEditFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

    private TextView okBtn, deleteBtn;

    public LitPgReadEditFootHolder(Context context) {
        super(context);
    }

    public LitPgReadEditFootHolder(Context context, DialogBaseDelegate data) {
        super(context, data);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_foot_edit,null);
    }

    @Override
    protected void resetView() {
        // The left view becomes deleteBtn and the right view becomes okBtn, which is why
        // setLeftClickListener reaches deleteBtn and setRightClickListener reaches okBtn.
        deleteBtn = mRoot.findViewById(R.id.qc_tv_left);
        okBtn = mRoot.findViewById(R.id.qc_tv_right);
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

    public void setRightClickListener(View.OnClickListener listener){
        if(okBtn != null){
            okBtn.setOnClickListener(listener);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener){
        if(deleteBtn != null){
            deleteBtn.setOnClickListener(listener);
        }
    }

}
