/*
 * A drop-down menu window with three rows: one toggles whether completed items are shown, one
 * opens a week manager route through ARouter, and one reports a share tap. The integer mType
 * selects which of four stored preferences the toggle reads and writes. setType should therefore
 * be called before showing, so the stored state is loaded into the label. Showing dims the current
 * activity's window and animates the content in. Dismissing restores the window, animates the
 * content out and closes the window 300 ms later.
 */
package com.calvovo.lib_qccommon.widget.commonheader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;

public class CommonHeaderPopupWindow extends PopupWindow {

    private View mRoot;
    private TextView mQcTvHideComplete;
    private TextView mQcTvShowManagement;
    /**
     * Starts true and reflects the stored preference only after setType loads it.
     */
    private boolean showComplete = true;
    private IHideOrShowCompleteListener onHideOrShowCompleteListener;
    /**
     * Codes 112 to 115 select the day, week, month or year preference. Any other value stores
     * nothing and leaves showComplete unchanged.
     */
    private int mType = 112;
    private Context mContext;
    private View qc_tv_show_share;
    private OnButtonClickListener mOnButtonClickListener;

    public void setOnButtonClickListener(
        OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    public CommonHeaderPopupWindow(Context context) {
        // Defaults to the day-view code.
        this(context,112);
    }

    public CommonHeaderPopupWindow(Context context, int type) {
        super(context);
        this.mType = type;
        mContext = context;
        initView(context);
    }

    private void initView(Context mContext) {
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_header_popup_window, null);
        setContentView(mRoot);
        // A non-null background together with focusable and outside-touchable settings lets a tap
        // outside the window close it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(DpPxConvertUtil.dip2px(mContext,140));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mQcTvHideComplete = mRoot.findViewById(R.id.qc_tv_hide_complete);
        mQcTvShowManagement = mRoot.findViewById(R.id.qc_tv_show_management);
        qc_tv_show_share = mRoot.findViewById(R.id.qc_tv_show_share);
        mQcTvHideComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The value is flipped, stored, shown in the label and then passed to the
                // listener, so the listener sees the value already saved. Starting from true, one
                // tap stores false and the row then offers to show completed items.
                showComplete = !showComplete;
                setShowComplete(showComplete);
                setCompleteLogo();
                if (onHideOrShowCompleteListener != null) {
                    onHideOrShowCompleteListener.completeState(showComplete);
                }
            }
        });
        mQcTvShowManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes mType to the route as the KEY_SHOW_MANAGER_TYPE extra.
                ARouter.getInstance().build("/main/week_manager").withInt("KEY_SHOW_MANAGER_TYPE",mType).navigation();
            }
        });
        qc_tv_show_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick("share");
                }
            }
        });

        // The pivot sits at 120dp by 10dp inside the 140dp-wide content, so scaling grows from and
        // shrinks toward a point near the top right.
        float translationX = DpPxConvertUtil.dip2pxFloat(120);
        float translationY = DpPxConvertUtil.dip2pxFloat(10);

        mRoot.setPivotX(translationX);
        mRoot.setPivotY(translationY);

    }

    public void setOnHideOrShowCompleteListener(IHideOrShowCompleteListener onHideOrShowCompleteListener) {
        this.onHideOrShowCompleteListener = onHideOrShowCompleteListener;
    }

    public void setType(int type){
        this.mType = type;
        // Reloads showComplete from the preference for the new type and updates the label.
        getShowComplete();
    }

    private void setShowComplete(boolean showComplete){
        switch (mType) {
            case 112:
                UserInfoPref.getInstance().putShowCompleteInDayView(showComplete);
                break;
            case 113:
                UserInfoPref.getInstance().putShowCompleteInWeekView(showComplete);
                break;
            case 114:
                UserInfoPref.getInstance().putShowCompleteInMonthView(showComplete);
                break;
            case 115:
                UserInfoPref.getInstance().putShowCompleteInYearView(showComplete);
                break;
        }
    }

    private void getShowComplete(){
        switch (mType) {
            case 112:
                showComplete = UserInfoPref.getInstance().getShowCompleteInDayView();
                break;
            case 113:
                showComplete = UserInfoPref.getInstance().getShowCompleteInWeekView();
                break;
            case 114:
                showComplete = UserInfoPref.getInstance().getShowCompleteInMonthView();
                break;
            case 115:
                showComplete = UserInfoPref.getInstance().getShowCompleteInYearView();
                break;
        }
        setCompleteLogo();
    }

    /**
     * While completed items are shown the row offers to hide them, and it offers to show them when
     * they are hidden.
     */
    private void setCompleteLogo(){
        mQcTvHideComplete.setText(showComplete
            ? "隐藏已完成"
            : "显示已完成");
        mQcTvHideComplete.setCompoundDrawablesWithIntrinsicBounds(
            showComplete
                ? R.drawable.more_icon_hide_nor
                : R.drawable.more_icon_display_nor,
            0,0,0);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims the current activity to half opacity. After a dismiss has shrunk the content to
        // zero, this animates it back to full size and opacity.
        backgroundAlpha(0.5f);
        mRoot.animate()
            .alpha(1)
            .scaleX(1)
            .scaleY(1)
            .setDuration(300).setStartDelay(50).start();
    }

    @Override
    public void dismiss() {
        backgroundAlpha(1.f);
        mRoot.animate()
            .alpha(0)
            .scaleX(0)
            .scaleY(0)
            .setDuration(300).start();
        // The real dismiss waits 300 ms so the 300 ms shrink animation can finish first.
        mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonHeaderPopupWindow.super.dismiss();
            }
        },300);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha)
    {
        // Uses whichever activity BaseApplication reports as current, which need not be the
        // activity that owns the anchor view.
        Window window = BaseApplication.getInstance().getCurActivity().getWindow();//获取得到当前的Activity对象，一个activity对应一个window
        if(window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            window.setAttributes(lp);
        }
    }

    public interface IHideOrShowCompleteListener {
        /**
         * 已经完成显示和隐藏状态
         * @param showComplete true显示false隐藏
         */
        void completeState(boolean showComplete);
    }


    public interface OnButtonClickListener{
        /**
         * The share row passes the tag "share".
         */
        void onButtonClick(String tag);
    }

}
