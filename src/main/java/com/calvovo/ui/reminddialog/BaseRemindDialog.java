/*
 * Base for centered reminder dialogs built on DialogView. It hides the head and foot groups, gives
 * the content group a rounded background drawable, and lays the window out centered at 320 by 400
 * dp on a transparent background. Subclasses override onLayoutDialog to change the size.
 */
package com.calvovo.ui.reminddialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.widget.calendarview.core.CalendarUtil;
import com.calvovo.widget.dialog.DialogView;

public class BaseRemindDialog extends DialogView{

    public BaseRemindDialog(Context context) {
        this(context, R.style.dialog);
    }

    public BaseRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeadGroup().setVisibility(View.GONE);
        getFootGroup().setVisibility(View.GONE);
        getContentGroup().setBackground(getContext().getDrawable(R.drawable.cv_shape_time_select_background_corner));

    }
    @Override
    protected void initData() {
        //ToDo 需要继承去实现
    }
    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the content group's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Sizes are given in dp and passed through CalendarUtil.dipToPx before assignment.
            params.width = CalendarUtil.dipToPx(getContext(), 320);
            params.height = CalendarUtil.dipToPx(getContext(), 400);

            window.setAttributes(params);
        }
    }
}
