/*
 * Styles and wires a dialog footer with a cancel button and a confirm button split by a divider
 * line, and can rearrange it into a single button or a vertical stack. initView inflates the
 * layout and keeps its root as footerRoot, which must be a LinearLayout or the cast throws
 * ClassCastException. resetView then looks up the buttons and the divider under mRoot. The other
 * methods dereference these fields, so they must run after both.
 */
package com.calvovo.ui.dialog.notice.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgNoticeFooterHolder extends BaseDialogViewHolder<DialogBaseDelegate> {
    private TextView mTvConfirm, mTvCancel;
    private View line;
    private LinearLayout footerRoot;

    public LitPgNoticeFooterHolder(Context context) {
        super(context);
    }

    public LitPgNoticeFooterHolder(Context context, DialogBaseDelegate baseDelegate) {
        super(context, baseDelegate);
    }


    @Override
    protected View initView() {
        footerRoot = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_notice_footer, null);
        return footerRoot;
    }

    @Override
    protected void resetView() {
        mTvCancel = mRoot.findViewById(R.id.tv_cancel);
        mTvConfirm = mRoot.findViewById(R.id.tv_confirm);
        line = mRoot.findViewById(R.id.line);
    }

    public void setLeftBtnText(String content) {
        mTvCancel.setText(content);
    }

    public void setRightBtnText(String content) {
        mTvConfirm.setText(content);
    }

    public void setLeftBtnTextColor(int color) {
        mTvCancel.setTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        mTvConfirm.setTextColor(color);
    }

    public void setLeftBtnTextSize(float size) {
        mTvCancel.setTextSize(size);
    }

    public void setRightBtnTextSize(float size) {
        mTvConfirm.setTextSize(size);
    }

    /**
     * The divider follows the cancel button, so hiding the left button also hides the line.
     */
    public void setLeftVisibility(int visibility) {
        mTvCancel.setVisibility(visibility);
        this.line.setVisibility(visibility);
    }

    /**
     * Hides cancel and the divider and gives confirm 24 dp side margins, converted to pixels by
     * density and truncated: at density 2.625 each margin is (int) 63.0 = 63 px. Confirm must
     * carry LinearLayout params or the cast throws.
     */
    public void setSingleBtn() {
        mTvCancel.setVisibility(View.GONE);
        this.line.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvConfirm.getLayoutParams();
        params.leftMargin = (int) (24 * mTvConfirm.getResources().getDisplayMetrics().density);
        params.rightMargin = (int) (24 * mTvConfirm.getResources().getDisplayMetrics().density);
        mTvConfirm.setLayoutParams(params);
    }

    /**
     * A null listener is skipped, so it cannot clear a listener already set.
     */
    public void setLeftBtnOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mTvCancel.setOnClickListener(onClickListener);
        }
    }

    public void setRightBtnOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mTvConfirm.setOnClickListener(onClickListener);
        }
    }

    public void setRightBtnBG(Drawable drawable){
        mTvConfirm.setBackground(drawable);
    }

    public void setLeftBtnBG(Drawable drawable){
        mTvCancel.setBackground(drawable);
    }

    /**
     * Stacks the buttons in their existing child order, each full width with 24 dp side margins,
     * and hides the divider. Both buttons must have LinearLayout params. Each edited params object
     * is passed back through setLayoutParams so the change takes effect in the next layout.
     */
    public void setBtnVertical() {
        this.line.setVisibility(View.GONE);
        footerRoot.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvCancel.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.leftMargin = (int) (24 * mTvCancel.getResources().getDisplayMetrics().density);
        params.rightMargin = (int) (24 * mTvCancel.getResources().getDisplayMetrics().density);
        mTvCancel.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) mTvConfirm.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.leftMargin = (int) (24 * mTvConfirm.getResources().getDisplayMetrics().density);
        params.rightMargin = (int) (24 * mTvConfirm.getResources().getDisplayMetrics().density);
        mTvConfirm.setLayoutParams(params);
    }


    @Override
    public void updateView() {

    }

    @Override
    protected void initData() {

    }
}
