/*
 * Shows the widget setup guide as a full-screen translucent overlay window: initView wraps the
 * inflated guide layout in a gray container and builds the window parameters, and tapping the
 * finish text stores false for the guide-show preference and dismisses. init writes
 * mLayoutParams.type, so it relies on initView having created mLayoutParams first.
 */
package com.calvovo.lib_qccommon.appwidget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.WindowPopBase;

/**
 * 小组件添加向导弹窗
 */
public class AppwidgetGuideLayoutPop extends WindowPopBase {

    private TextView finishTv;

    @Override
    public void initView() {
        // The container gets an empty click listener, so taps on the dimmed area are consumed and
        // only the finish text closes the overlay.
        FrameLayout container = new FrameLayout(mContext);
        View entry = LayoutInflater.from(mContext).inflate(R.layout.appwidget_guide_windows_layout, null);
        container.setBackgroundColor(mContext.getResources().getColor(R.color.half_transplant_gray));
        container.addView(entry, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mView = container;
        finishTv = entry.findViewById(R.id.appwidget_guide_windows_finish_tv);
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST);
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // TRANSLUCENT lets the half-transparent gray background show the screen beneath it.
        mLayoutParams.format = PixelFormat.TRANSLUCENT;

        // 拦截背景点击
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before dismiss, so it is stored even though the window
                // goes away.
                UserInfoPref.getInstance().putAppwidgetGuideShow(false);
                dismiss();
            }
        });
        mCurWindowType = WindowManager.LayoutParams.TYPE_TOAST;
    }


    public AppwidgetGuideLayoutPop(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mCurWindowType = WindowManager.LayoutParams.TYPE_TOAST;
        mLayoutParams.type = mCurWindowType;
    }

    /**
     * Both listeners are attached in initView, so nothing is bound here.
     */
    @Override
    public void bindAllListeners() {

    }


}
