/*
 * Shows a centered, fixed-width notice dialog with read-only title and content from
 * LitPgNoticeHolder and a two-button footer from LitPgNoticeFooterHolder. The holders are created
 * in the addContentView and addFootView hooks. initView then styles the content and footer groups
 * and attaches the click handlers. Each button click is handed to the LitPgNoticeListener as
 * onLeftClick or onRightClick, with no data. Most setters only forward to one of the two holders,
 * so they work only once those hooks have run.
 */
package com.calvovo.ui.dialog.notice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.notice.holder.LitPgNoticeFooterHolder;
import com.calvovo.ui.dialog.notice.holder.LitPgNoticeHolder;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;

public class LitPgNoticeTypeDialog extends DefaultLitPgTypeDialog<DialogLitPgDelegate, IDialogBaseBean<String>, LitPgNoticeListener<IDialogBaseBean<String>>>
        implements LitPgNoticeApi<IDialogBaseBean<String>, LitPgNoticeListener<IDialogBaseBean<String>>> {

    public LitPgNoticeTypeDialog(Context mContext, DialogLitPgDelegate delegate) {
        super(mContext, delegate);
    }


    /**
     * 佈局設置
     */
    @Override
    protected void onLayoutDialog(Window window) {
        // Layout is applied only to an existing window. It is centered, its width comes from 290
        // through dip2px, its height wraps the content, and it uses the shared dialog animation
        // style.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(window.getContext(), 290), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
    }

    @Override
    protected void initView() {
        // The superclass setup comes first because setListener dereferences mFooterViewHolder,
        // which only addFootView assigns.
        super.initView();
        getContentGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getFootGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_buttom_corner));
        setListener();
    }

    /**
     * 監聽
     */
    @Override
    protected void setListener() {
        // Neither handler dismisses the dialog. The listener decides what a click does, and
        // without a listener the click is dropped.
        mFooterViewHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onLeftClick();
                }
            }
        });

        mFooterViewHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The right button sends no payload, and onConfirmClick is never called from
                    // this class.
                    mCallBack.onRightClick();
                }
            }
        });
    }

    //===================================show=========================================
    @Override
    public void onShow(IDialogBaseBean<String> content) {
        // The argument is ignored, so title and content must be set through the setters first.
        show();
    }

    @Override
    public void setTitleColor(int color) {
        // Forwards only if the inherited header holder exists, because addHeadView adds no header
        // view.
        if (mHeaderHolder!= null)
        mHeaderHolder.setTitleColor(color);
    }

    /**
     * Assigned in addContentView. Every content setter below dereferences it and fails if called
     * before that.
     */
    protected LitPgNoticeHolder mContentViewHolder;
    /**
     * Assigned in addFootView. setListener and every button setter depend on it.
     */
    protected LitPgNoticeFooterHolder mFooterViewHolder;


    /**
     * Intentionally empty, so there is no header group content. The title is set on the content
     * holder instead.
     */
    @Override
    protected void addHeadView(ViewGroup contentGroup) {
        //不做处理
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        mContentViewHolder = new LitPgNoticeHolder(contentGroup.getContext(), mDelegate);
        contentGroup.addView(mContentViewHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup footGroup) {
        mFooterViewHolder = new LitPgNoticeFooterHolder(getContext(), mDelegate);
        footGroup.addView(mFooterViewHolder.getView());
    }


    /**
     * The title text goes to the content holder rather than a header.
     */
    @Override
    public void setTitleText(String titleText) {
        mContentViewHolder.setTitleText(titleText);
    }

    @Override
    public void setContentText(String contentText) {
        mContentViewHolder.setContentText(contentText);
    }

    @Override
    public void setContentTextVisible(int visible) {
        mContentViewHolder.setContentTextVisible(visible);
    }

    @Override
    public void setTitleTextColor(int color) {
        mContentViewHolder.setTitleTextColor(color);
    }

    @Override
    public void setContentTextColor(int color) {
        mContentViewHolder.setContentTextColor(color);
    }

    @Override
    public void setTitleTextSize(float size) {
        mContentViewHolder.setTitleTextSize(size);
    }

    @Override
    public void setContentTextSize(float size) {
        mContentViewHolder.setContentTextSize(size);
    }

    @Override
    public void setLeftBtnText(String leftText) {
        mFooterViewHolder.setLeftBtnText(leftText);
    }

    @Override
    public void setRightBtnText(String rightText) {
        mFooterViewHolder.setRightBtnText( rightText);
    }

    @Override
    public void setLeftBtnTextColor(int color) {
        mFooterViewHolder.setLeftBtnTextColor( color);
    }

    @Override
    public void setRightBtnTextColor(int color) {
        mFooterViewHolder.setRightBtnTextColor( color);
    }

    @Override
    public void setLeftBtnBackground(Drawable bg) {
        mFooterViewHolder.setLeftBtnBG(bg);
    }

    @Override
    public void setRightBtnBackground(Drawable bg) {
        mFooterViewHolder.setRightBtnBG(bg);
    }

    @Override
    public void setLeftBtnTextSize(float textSize) {
        mFooterViewHolder.setLeftBtnTextSize(textSize);
    }

    @Override
    public void setRightBtnTextSize(float textSize) {
        mFooterViewHolder.setRightBtnTextSize(textSize);
    }

    @Override
    public void setLeftVisibility(int leftVisibility) {
        mFooterViewHolder.setLeftVisibility(leftVisibility);
    }

    @Override
    public void setSingleBtn() {
        mFooterViewHolder.setSingleBtn();
    }

    @Override
    public void setBtnVertical() {
        mFooterViewHolder.setBtnVertical();
    }

    @Override
    public void setContentGravity(int gravity) {
        mContentViewHolder.setContentGravity(gravity);
    }

    @Override
    public void setCanceledOnTouch(boolean flag) {
        // Maps to the platform Dialog option that controls whether an outside touch cancels the
        // dialog.
        setCanceledOnTouchOutside(flag);
    }
    /**
     * No resources are held here, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
