/*
 * Centered two-button text reminder built on BaseRemindDialog. addContentView inflates the content
 * and keeps the left and right foot views, and initView then wires them. The listener given to
 * setListener receives onCancel from the left view and onDetermine from the right one, each just
 * before the dialog closes. The window is sized to 270 by 140 dp and cannot be dismissed by
 * touching outside it.
 */
package com.calvovo.ui.reminddialog.weekly;

import android.content.Context;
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

public class TextRemindDialog extends BaseRemindDialog implements ITextRemindDialog {
    protected ITextRimindDialogListener mListener;
    protected View leftView,rightView;
    protected ViewGroup mContentView;

    public TextRemindDialog(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        super.initView();
        // initListener dereferences leftView and rightView, so addContentView must already have
        // run when initView is reached.
        initListener();
    }
    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = CalendarUtil.dipToPx(getContext(), 270);
            params.height = CalendarUtil.dipToPx(getContext(), 140);

            window.setAttributes(params);
        }
        // Outside touches no longer close the dialog. The back key still can, because cancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void addContentView(ViewGroup parent) {
        mContentView = (ViewGroup) LayoutInflater.from(parent.getContext())
                                                 .inflate(R.layout.dialog_remind_text_content, null, false);
        parent.addView(mContentView);
        leftView = mContentView.findViewById(R.id.ts_foot_left);
        rightView = mContentView.findViewById(R.id.ts_foot_right);
    }

    protected void initListener() {
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing and the dialog stays open, so
                // setListener must come before the user can interact.
                if(mListener != null){
                    mListener.onCancel();
                    // This uses cancel() rather than dismiss(), so any OnCancelListener also runs;
                    // the right view below uses dismiss().
                    cancel();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onDetermine();
                    dismiss();
                }
            }
        });
    }
    @Override
    public void onShow() {
        // Returns early when the dialog is already visible, so repeated onShow calls do nothing.
        if(isShowing())
            return;
        show();
    }

    @Override
    public void onCancel() {
        if (isShowing()) {
            cancel();
        }
    }

    @Override
    public void setListener(ITextRimindDialogListener listener) {
        mListener = listener;
    }

}
