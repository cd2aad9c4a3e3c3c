/*
 * Shows a centered notice dialog whose callback type T can be any OnDialogNoticeBtnClickListener,
 * which lets subclasses require a richer listener. addFootView creates the two-button footer and
 * wires its clicks at once, and addContentView creates the title and content holder. The left
 * button dismisses and then calls onCancelClick. The right button calls onConfirmClick and leaves
 * the dialog open. The chainable setters write straight into the holders, so they need both
 * holders to exist first.
 */
package com.calvovo.ui.dialog.notice;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultFooterHolder;
import com.calvovo.ui.dialog.base.holder.DefaultNoticeViewHolder;

public class NoticeTypeDialog<T extends OnDialogNoticeBtnClickListener> extends BaseDialog<DialogDelegate> implements IDialogDataApi<T> {

    /**
     * Set through onSetListener and null until then. Both click handlers check it before use.
     */
    protected T mCallBack;
    protected DefaultFooterHolder defaultFooterHolder;
    /**
     * Kept for the dp-to-px conversion in setContentMagin.
     */
    protected Context mContext;
    protected DefaultNoticeViewHolder noticeViewHolder;

    public NoticeTypeDialog(Context mContext, DialogDelegate delegate) {
        super(mContext, delegate);
        this.mContext = mContext;
    }

    /**
     * 佈局設置
     */
    @Override
    protected void onLayoutDialog(Window window) {
        // Only an existing window is laid out. It is centered, its width comes from 312 through
        // dip2px, and its height wraps the content.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(window.getContext(), 312), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
    }

    @Override
    protected void initView() {
        // The superclass setup runs before the group backgrounds are replaced. Here the footer
        // uses a shape with no corners.
        super.initView();

        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }


    /**
     * 監聽
     */

    protected void setListener() {
        // addFootView calls setListener once the footer exists. PrivacyNoticeDialog also calls it
        // from initView.
        defaultFooterHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, the left button does nothing, not even dismiss. With one,
                // dismiss is requested before onCancelClick runs.
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.onCancelClick();
                }

            }
        });


        defaultFooterHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The confirm click does not dismiss, so the listener must close the dialog if
                    // that is wanted.
                    mCallBack.onConfirmClick();
                }
            }
        });
    }

    /**
     * These chainable setters return the raw NoticeTypeDialog type and need noticeViewHolder from
     * addContentView.
     */
    public NoticeTypeDialog setTitle(String title){
        noticeViewHolder.getTv_title().setText(title);
        return this;
    }

    public NoticeTypeDialog setContent(String content){
        noticeViewHolder.getTv_content().setText(content);
        return this;
    }
    public NoticeTypeDialog setTitleVisbility(int visbility){
        noticeViewHolder.getTv_title().setVisibility(visbility);
        // Hiding the title gives the content a 20 dp top margin. Making the title visible again
        // does not remove that margin, and INVISIBLE leaves the margin untouched.
        if(visbility==View.GONE){
            setContentMagin();
        }
        return this;
    }
    public NoticeTypeDialog settvContentVisbility(int visbility){
        noticeViewHolder.getTv_content().setVisibility(visbility);
        return this;
    }
    private void setContentMagin(){
        // The cast requires the content view's parent to be a LinearLayout. Any other parent type
        // makes it throw ClassCastException.
        LinearLayout.LayoutParams contentLayoutParams=
                (LinearLayout.LayoutParams)noticeViewHolder.getTv_content().getLayoutParams();
        contentLayoutParams.topMargin=DpPxConvertUtil.dip2px(mContext,20);
        noticeViewHolder.getTv_content().setLayoutParams(contentLayoutParams);
    }

    public NoticeTypeDialog setLeftVisibility(int visbility){
        defaultFooterHolder.setLeftVisibility(visbility);
        return this;
    }

    public NoticeTypeDialog setLeftBtnText(String text){
        defaultFooterHolder.setLeftBtnText(  text);
        return  this;
    }

    public NoticeTypeDialog setRightBtnText(String text){
        defaultFooterHolder.setRightBtnText(  text);
        return  this;
    }



    @Override
    protected void addFootView(ViewGroup footGroup) {
        defaultFooterHolder = new DefaultFooterHolder(getContext(), mDelegate);
        footGroup.addView(defaultFooterHolder.getView());
        setListener();
    }

    @Override
    protected void addContentView(ViewGroup group) {

        // Only BASE_NOTICE gets a holder here. For any other type, noticeViewHolder keeps its
        // previous value, so the addView below needs it already set.
        if (DialogType.BASE_NOTICE == type) {
            noticeViewHolder = new DefaultNoticeViewHolder(group.getContext(), mDelegate);
        }

        group.addView(noticeViewHolder.getView());
    }
    /***===================================show=========================================*/
    @Override
    public void onShow(String content) {
        // The content argument is ignored, and the texts come from setTitle and setContent.
        show();
    }

    public void onShow() {
        show();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onSetListener(T onDialogListener) {
        // A null listener is ignored and any earlier callback stays in place, so this method
        // cannot clear the callback.
        if (onDialogListener != null)
            mCallBack = onDialogListener;
    }


    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroy() {

    }
}
