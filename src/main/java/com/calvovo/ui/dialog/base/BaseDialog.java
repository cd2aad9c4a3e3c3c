/*
 * Base dialog on DialogView that holds a delegate and the dialog type read from it. Each
 * constructor stores the context and then calls init, which passes straight to DialogView.
 * initView, when the parent runs it, first ensures a delegate exists, then lets the parent build
 * its views and paints the head, content and foot groups. onLayoutDialog centers the window at
 * full width with a transparent background.
 */
package com.calvovo.ui.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.widget.dialog.DialogView;

public class BaseDialog<T extends DialogBaseDelegate> extends DialogView implements
        IDelegateInitListener<T> {

    protected T mDelegate;

    protected Context mContext;
    protected DialogType type;


    /**
     * Both fields are set before init runs, so any parent callback during init already sees them.
     * A null delegate throws here when its type is read.
     */
    public BaseDialog(Context context, T delegate) {
        super(context, R.style.loadDialog);
        mDelegate = delegate;
        mContext = context;
        type = delegate.type;
        init(context);
    }

    public T getmDelegate() {
        return mDelegate;
    }

    /**
     * These constructors leave the delegate and type unset; initView later supplies a plain
     * DialogBaseDelegate, but type stays null.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init(context);
    }

    protected BaseDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init(context);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Fallback for the constructors that receive no delegate.
        if (mDelegate == null) {
            mDelegate = (T) new DialogBaseDelegate();
        }
        super.initView();
        // Runs after super.initView, which provides the three groups. The head gets its own shape,
        // and the content and foot share another.
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    @Override
    protected void onLayoutDialog(Window window) {

        // Layout is skipped when the dialog has no window.
        if (window != null) {
            //去掉白色背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void setDelegate(T delegate) {
        // Only the first delegate sticks. Once one is set by a constructor or by the initView
        // fallback, later calls are ignored.
        if (mDelegate == null) {
            mDelegate = delegate;
        }
    }

	protected DialogType getType()
	{
		return type;
	}

    public boolean isShow() {
        return isShowing();
    }

}
