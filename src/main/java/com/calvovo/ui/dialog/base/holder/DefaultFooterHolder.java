/*
 * Footer with a cancel button and a confirm button separated by a divider line. resetView looks up
 * the three views right after inflation without checking mRoot, and the setters then change the
 * button texts, the visibility of the left side and the click listeners.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

public class DefaultFooterHolder extends BaseDialogViewHolder<DialogBaseDelegate> {
    private TextView mTvCancel, mTvConfirm;

    private View line;

    public DefaultFooterHolder(Context context) {
        super(context);
    }

    public DefaultFooterHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_notice_footer, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void resetView() {
        mTvCancel = mRoot.findViewById(R.id.tv_cancel);
        mTvConfirm = mRoot.findViewById(R.id.tv_confirm);
        line = mRoot.findViewById(R.id.line);
    }


    public void setLeftBtnText(String text) {
        mTvCancel.setText(text);
    }

    public void setRightBtnText(String text) {
        mTvConfirm.setText(text);
    }

    /**
     * The divider is hidden or shown together with the left button, so a lone confirm button has
     * no stray line.
     */
    public void setLeftVisibility(int visibility) {
        mTvCancel.setVisibility(visibility);
        line.setVisibility(visibility);
    }

    /**
     * A null listener is ignored, and any listener set before stays attached.
     */
    public void setLeftBtnOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mTvCancel.setOnClickListener(listener);
        }
    }

    /**
     * Same rule as the left button: null keeps the current confirm listener.
     */
    public void setRightBtnOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mTvConfirm.setOnClickListener(listener);
        }
    }

    @Override
    public void updateView() {

    }
}
