/*
 * All-type text dialog with a header but no date. It forces several delegate flags before the base
 * view is built, and it hides the date on every show. Its bottom enable listener ignores every
 * call. The header title, title colour, dismiss-on-confirm and title-click behaviour are all
 * passed to mHeaderHolder, which the base view creates, so those setters need initView() to have
 * run first.
 */
package com.calvovo.ui.dialog.textadd;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

public class TextAddNotTitleDialog extends DefaultAllTypeDialog {

    public TextAddNotTitleDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public TextAddNotTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TextAddNotTitleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void initView() {
        // The flags are written before super.initView() so that the base layout is built with
        // them. This also clears the calendar-title flag, whatever value it had before.
        mDelegate.isHideItem = 2;
        mDelegate.isHideCalendarTitle = false;
        mDelegate.isHideClear=true;
        super.initView();
        // Runs after super.initView(), because the delegate's bottom listener is only used once
        // the base view exists.
        mDelegate.mBottomEnableListener.enableRight(true);
    }

    @Override
    protected void addHeadView(ViewGroup viewGroup) {
        super.addHeadView(viewGroup);
    }

    @Override
    public void onShow(String text) {

        // Empty or null text skips parsing and goes straight to the base class unchanged.
        if (!TextUtils.isEmpty(text)) {
            try {
                String[] splits = text.split(TimeSelectUtils.SPLIT_REPEAT);
                if ("null".equals(splits[0])) {
                    text = null;
                } else {
                    text = splits[0];
                }
                // Unlike TextAddDialog, there is no length check here. Input with no separator
                // throws at this line, and the catch block prints the trace. By then the text has
                // already been set to splits[0], and isRepeat keeps its old value.
                this.isRepeat = "1".equals(splits[1]);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Set on every show, before super.onShow(), so the date part is hidden even if something
        // changed the flag after the view was built.
        mDelegate.isHideDate=true;
        super.onShow(text);
    }

    /**
     * Both callbacks are empty, so any enable or disable request made through this listener
     * changes nothing.
     */
    @Override
    protected IBottomEnableListener getBottomEnableListner() {
        return new IBottomEnableListener() {
            @Override
            public void enableLeft(boolean enableLeft) {

            }

            @Override
            public void enableRight(boolean b) {

            }
        };
    }

    /**
     * The title must not be null, because toString() is called on it before it is passed to the
     * header holder.
     */
    @Override
    public void setTitle(CharSequence title) {
        mHeaderHolder.setTitle(title.toString());
    }

    public void setTitleColor(int color){
        mHeaderHolder.setTitleColor(color);
    }

    /**
     * Tells the header holder whether a confirm click should also dismiss the dialog.
     */
    public void confirmNeedDismiss(boolean isMiss){
        mHeaderHolder.setNeedDismiss(isMiss);
    }
    /**
     * Passes the flag to the header holder, which decides whether clicks on the title are handled.
     */
    @Override
    public void setNeedClickTitleOnCLick(boolean isNeedClick){
        mHeaderHolder.setNeedClickTitleOnCLick(isNeedClick);
    }
}
