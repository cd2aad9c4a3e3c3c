/*
 * Centered 270 by 297 dp reminder for too many weekly items, built on BaseRemindDialog.
 * addContentView inflates the content and keeps the two foot views, and initView turns off
 * outside-touch dismissal and wires them. The listener from setListener receives onDetermine from
 * the left view or onCancel from the right. An OnCancelListener also reports every cancel path to
 * that listener.
 */
package com.calvovo.ui.reminddialog.weekly;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.ui.reminddialog.BaseRemindDialog;
import com.calvovo.widget.calendarview.core.CalendarUtil;

public class WeeklyItemTooMuchDialog extends BaseRemindDialog implements IWeeklyItemTooMuchRemindDialog {
    protected IWeeklyItemTooMuchRimindDialogListener mListener;
    protected View leftView,rightView;
    protected ViewGroup mContentView;

    public WeeklyItemTooMuchDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // Outside touches are ignored from here on. The back key still cancels, because cancelable
        // stays at its default.
        setCanceledOnTouchOutside(false);
        // initListener needs leftView and rightView, which addContentView sets, so that hook must
        // run before initView.
        initListener();
    }
    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = CalendarUtil.dipToPx(getContext(), 270);
            params.height = CalendarUtil.dipToPx(getContext(), 297);

            window.setAttributes(params);
        }
    }

    @Override
    protected void addContentView(ViewGroup parent) {
        mContentView = (ViewGroup) LayoutInflater.from(parent.getContext())
                                                 .inflate(R.layout.dialog_remind_weekly_item_too_much, null, false);
        parent.addView(mContentView);
        leftView = mContentView.findViewById(R.id.ts_foot_left);
        rightView = mContentView.findViewById(R.id.ts_foot_right);
    }

    protected void initListener() {
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open until
                // setListener is called.
                if(mListener != null){
                    mListener.onDetermine();
                    dismiss();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCancel();
                    // cancel() also runs the OnCancelListener set below, unlike the dismiss() used
                    // by the left view.
                    cancel();
                }
            }
        });
        // This runs on every cancel(), whether it comes from the right view, from onCancel, or
        // from the back key.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(mListener != null){
                    mListener.onDetermine();
                }
            }
        });
    }

    @Override
    public void onShow() {

        // Skips show() when the dialog is already visible.
        if(isShowing())
            return;
        show();
    }

    @Override
    public void onCancel() {
        // Only a showing dialog is cancelled, so calling onCancel on a hidden one fires no
        // callbacks.
        if (isShowing()) {
            cancel();
        }
    }

    @Override
    public void setListener(IWeeklyItemTooMuchRimindDialogListener listener) {
        mListener = listener;
    }

}
