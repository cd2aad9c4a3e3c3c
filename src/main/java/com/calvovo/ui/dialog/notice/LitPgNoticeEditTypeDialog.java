/*
 * Shows a centered dialog whose body is an editable field from LitPgNoticeEditHolder and whose
 * footer has two buttons from LitPgNoticeFooterHolder. The holders are created in the
 * addContentView and addFootView hooks. initView then styles the groups and wires the buttons. The
 * right button reads the typed text and either reports it through onConfirmClick or, when nothing
 * was typed, calls onRightClick. Most setters only forward to one of the two holders, so they work
 * only after those hooks have run.
 */
package com.calvovo.ui.dialog.notice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.calvovo.ui.dialog.notice.holder.LitPgNoticeEditHolder;
import com.calvovo.ui.dialog.notice.holder.LitPgNoticeFooterHolder;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;

public class LitPgNoticeEditTypeDialog extends DefaultLitPgTypeDialog<DialogLitPgDelegate, IDialogBaseBean<String>, LitPgNoticeListener<IDialogBaseBean<String>>>
        implements LitPgNoticeApi<IDialogBaseBean<String>, LitPgNoticeListener<IDialogBaseBean<String>>> {

    public LitPgNoticeEditTypeDialog(Context mContext, DialogLitPgDelegate delegate) {
        super(mContext, delegate);
    }


    /**
     * 佈局設置
     */
    @Override
    protected void onLayoutDialog(Window window) {
        // Layout is applied only when a window exists. The width comes from 290 passed through
        // dip2px, and the height wraps the content.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(window.getContext(), 290), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
    }

    @Override
    protected void initView() {
        // The superclass setup runs first. setListener dereferences mFooterViewHolder, which only
        // addFootView assigns, so the footer must already be built when setListener is called
        // below.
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
        // A left click only notifies the listener. Nothing here dismisses the dialog, so closing
        // is left to the callback or the caller.
        mFooterViewHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.onLeftClick();
            }
        });

        mFooterViewHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback set, the right click is ignored entirely.
                if (mCallBack != null) {
                    String content = mContentViewHolder.getEditContent();
                    // TextUtils.isEmpty is true for both null and "", so an untouched field ends
                    // in onRightClick. A field holding "abc" instead builds a bean whose data is
                    // "abc". A lone space counts as content.
                    if (TextUtils.isEmpty(content)) {
                        mCallBack.onRightClick();
                        return;
                    }

                    // The bean is created as a raw IDialogBaseBean, so data is assigned without a
                    // String type check. The text is read from the holder again rather than
                    // reusing content.
                    IDialogBaseBean dialogData = new IDialogBaseBean();
                    dialogData.data = mContentViewHolder.getEditContent();
                    mCallBack.onConfirmClick(dialogData);
                }
            }
        });
    }

    //===================================show=========================================
    @Override
    public void onShow(IDialogBaseBean<String> content) {
        // The passed content is ignored, so texts must be set through the setters before showing.
        show();
    }

    @Override
    public void setTitleColor(int color) {
        // Forwards only when the inherited header holder exists, since addHeadView adds no header
        // view here.
        if (mHeaderHolder!= null)
        mHeaderHolder.setTitleColor(color);
    }

    /**
     * Assigned in addContentView. It is null until then, so the content setters below fail if
     * called earlier.
     */
    protected LitPgNoticeEditHolder mContentViewHolder;
    /**
     * Assigned in addFootView. setListener and all the button setters depend on it.
     */
    protected LitPgNoticeFooterHolder mFooterViewHolder;


    /**
     * Left empty, so the dialog has no separate header. The title text is set on the content
     * holder instead.
     */
    @Override
    protected void addHeadView(ViewGroup contentGroup) {
        //不做处理
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        mContentViewHolder = new LitPgNoticeEditHolder(contentGroup.getContext(), mDelegate);
        contentGroup.addView(mContentViewHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup footGroup) {
        mFooterViewHolder = new LitPgNoticeFooterHolder(getContext(), mDelegate);
        footGroup.addView(mFooterViewHolder.getView());
    }

    @Override
    public void setEditLimit(int editLimit) {
        // Passes the limit to the edit holder, which decides how it is enforced.
        mContentViewHolder.setEditLimit(editLimit);
    }

    @Override
    public void setTitleText(String titleText) {
        // The title goes to the content holder, not to mHeaderHolder.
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
        // Maps to the platform Dialog setting that decides whether a touch outside the window
        // cancels the dialog.
        setCanceledOnTouchOutside(flag);
    }

    /**
     * Nothing is held here that needs releasing.
     */
    @Override
    public void onDestroy() {

    }

}
