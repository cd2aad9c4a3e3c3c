/*
 * Header of the read-end dialog: a title, a right-hand icon and a delete text, with setters for
 * their text, color, image, click handlers, visibility and enabled state. In edit mode the delete
 * text takes the place of the right icon, and outside edit mode the reverse holds. resetView fills
 * all three view fields from mRoot. Each method that touches a view uses it without a null check,
 * so calling one before resetView throws a NullPointerException.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class LitPgReadEndHeaderHolder extends BaseDialogViewHolder<DialogBaseDelegate> {


    private TextView mTitle;
    private ImageView mImgRight;
    private TextView qcDelete;

    public LitPgReadEndHeaderHolder(Context context) {
        super(context);
    }

    public LitPgReadEndHeaderHolder(Context context, DialogBaseDelegate data) {
        super(context, data);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_end_header,null);
    }

    @Override
    protected void resetView() {
        mTitle = mRoot.findViewById(R.id.qc_tv_title);
        mImgRight = mRoot.findViewById(R.id.qc_dialog_header_img_right);
        qcDelete = mRoot.findViewById(R.id.qc_tv_delete);

    }

    @Override
    public void updateView() {

    }


    /**
     * The two views always get opposite states: true gives delete VISIBLE and icon GONE, and false
     * gives the reverse.
     */
    public void setUpEditMode(boolean isEditMode) {
        qcDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mImgRight.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
    }

    public TextView getQcDelete() {
        return qcDelete;
    }

    /**
     * Replacing qcDelete only redirects later setUpEditMode calls to the given view; the view from
     * the layout keeps whatever visibility it had.
     */
    public void setQcDelete(TextView qcDelete) {
        this.qcDelete = qcDelete;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleColor(int titleColor) {
        mTitle.setTextColor(titleColor);
    }

    public void setRightImgResource(int resId) {
        mImgRight.setImageResource(resId);
    }

    public void setRightBtnOnClickListener(View.OnClickListener listener) {
        mImgRight.setOnClickListener(listener);
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
    }

    /**
     * Overrides the icon half of setUpEditMode; whichever of the two runs last decides whether the
     * icon shows.
     */
    public void showRightIcon(boolean isShow) {

        mImgRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnEnable(boolean isEnable) {
        mImgRight.setEnabled(isEnable);
    }

    public void setTitleEnable(boolean isEnable) {
        mTitle.setEnabled(isEnable);
    }

}
