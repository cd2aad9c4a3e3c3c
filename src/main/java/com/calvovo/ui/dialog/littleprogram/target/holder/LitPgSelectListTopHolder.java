/*
 * Builds the select dialog's header: a title text and a right-side image that the dialog uses as
 * its close button. resetView binds both views, and every setter dereferences them without a
 * check, so the setters must only be called after resetView. The holder keeps no state beyond
 * those two views.
 */
package com.calvovo.ui.dialog.littleprogram.target.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgSelectListTopHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

    private TextView mTitle;
    private ImageView mImgRight;

    public LitPgSelectListTopHolder(Context a_context) {
        super(a_context);
    }

    public LitPgSelectListTopHolder(Context a_context, DialogBaseDelegate mDelegate) {
        super(a_context, mDelegate);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void updateView() {

    }

    @Override
    protected View initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_select_header, null);
        return inflate;
    }

    @Override
    protected void resetView() {
        mTitle = mRoot.findViewById(R.id.qc_tv_title);
        mImgRight = mRoot.findViewById(R.id.qc_dialog_header_img_right);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setRightImgResource(int resourceId) {
        mImgRight.setImageResource(resourceId);
    }

    /**
     * This is the only click hook on the icon; LitPgSelectListDialog wires it to cancel and
     * dismiss.
     */
    public void setRightBtnOnClickListener(View.OnClickListener listener) {
        mImgRight.setOnClickListener(listener);
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
    }

    /**
     * Uses GONE when hidden, which frees the icon's space; setRightVisibility instead lets the
     * caller pick any visibility constant.
     */
    public void showRightIcon(boolean show) {
        mImgRight.setVisibility(show? View.VISIBLE:View.GONE);
    }

    public void setRightBtnEnable(boolean enable) {
        // Turns the icon's enabled state on or off; the close click is wired through the same
        // view.
        mImgRight.setEnabled(enable);
    }

    public void setTitleEnable(boolean enable) {
        mTitle.setEnabled(enable);
    }

    public void setRightVisibility(int visibility) {
        mImgRight.setVisibility(visibility);
    }
}
