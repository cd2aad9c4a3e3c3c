/*
 * Shows a date sent by the page in a title view. notifyUpdateDate posts to the view's thread, then
 * adds a pulldown icon with 3dp padding, centres the text and replaces it with the formatted date.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 更新时间的js监听
 */
public class JSNotifyUpdateDate {

    private TextView mTitle;

    public JSNotifyUpdateDate(TextView title){
        this.mTitle=title;
    }

    @JavascriptInterface
    public void notifyUpdateDate(String date){

        mTitle.post(new Runnable() {
            @Override
            public void run() {
                try{
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar_icon_pulldown, 0);
                    mTitle.setCompoundDrawablePadding(DpPxConvertUtil.dip2px(mTitle.getContext(),3));
                    mTitle.setGravity(Gravity.CENTER);
                    // The input must be eight digits in yyyyMMdd order; it is printed as year,
                    // month and day with 年, 月 and 日. Unparseable text throws here and is only
                    // logged, so the icon, padding and gravity set above stay on while the old
                    // text remains.
                    mTitle.setText(DateTime.parse(date, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy年MM月dd日"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

}
