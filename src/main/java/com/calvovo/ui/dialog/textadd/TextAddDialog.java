/*
 * All-type dialog used to add text. Before showing, it unpacks an encoded string into the text to
 * display and a repeat flag, and decides from the text whether the clear control should appear.
 * The clear flag can also be set later through setHideClear.
 */
package com.calvovo.ui.dialog.textadd;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

public class TextAddDialog extends DefaultAllTypeDialog {


    public TextAddDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public TextAddDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TextAddDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Runs initLeftListener() again after changing the flag, so the left header button is set up
     * again under the new setting.
     */
    public void setHideClear(boolean isHideClear){
        mDelegate.isHideClear = isHideClear;
        initLeftListener();
    }

    /**
     * Empty or null text hides the clear control and is passed on unchanged. Otherwise the first
     * part of the split becomes the text, with the literal "null" meaning no text, and an optional
     * second part sets repeat. For example, "abc", the separator, then "0" shows "abc" with the
     * clear control visible and repeat off.
     */
    @Override
    public void onShow(String text) {
        if (TextUtils.isEmpty(text)){
            mDelegate.isHideClear = true;
        } else {
            try {
                // String.split treats SPLIT_REPEAT as a regular expression. A non-empty input
                // always yields at least one element, so splits[0] exists.
                String[] splits = text.split(TimeSelectUtils.SPLIT_REPEAT);
                if ("null".equals(splits[0])) {
                    text = null;
                    mDelegate.isHideClear = true;
                } else {
                    text = splits[0];
                    mDelegate.isHideClear = false;
                }
                // When there is no second part, isRepeat keeps whatever value it already had.
                if (splits.length > 1) {
                    this.isRepeat = "1".equals(splits[1]);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        super.onShow(text);
    }
}
