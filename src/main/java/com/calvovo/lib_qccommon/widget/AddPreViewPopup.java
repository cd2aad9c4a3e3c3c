package com.calvovo.lib_qccommon.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.library.base.BaseApplication;

import org.joda.time.DateTime;

public class AddPreViewPopup {

    private Context mContext;
    private GestureDetector gestureDetector;
    private PopupWindow mPopupWindow;
    private static String TAG = "AddPreViewPopup";

    private TextView titleTv;
    private TextView contentTv;
    private TextView dateTv;

    private View contentView;

    private ScheduleEntity scheduleEntity;

    /**
     * True from show until close or a swipe dismissal; the handler and the scroll callback check
     * it, so a stale timer message does nothing once the popup is gone.
     */
    private boolean isShow;


    /**
     * Inflates with the application context, so the view tree is built once here and reused across
     * show calls; an Activity is only needed later as the anchor.
     */
    public AddPreViewPopup() {
        mContext = BaseApplication.getInstance();
        init();
        setListener();
    }

    private void init() {

        contentView = LayoutInflater.from(mContext).inflate(R.layout.view_addsuccess_popup, null);
        // Width matches the parent and height wraps the layout, so the banner spans the screen
        // width at the top.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleTv = contentView.findViewById(R.id.popup_success_text_tv);
        contentTv = contentView.findViewById(R.id.popup_success_content_tv);
        dateTv = contentView.findViewById(R.id.popup_success_date_tv);

    }

    private void setListener() {

    }


    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (isShow && scheduleEntity != null) {
                if ("t".equalsIgnoreCase(scheduleEntity.getTodosubtype())) {
                    ARouter.getInstance().build("/schedule/schedule_edit").withSerializable("schedule_bean",scheduleEntity).navigation();
                }else{
                    JumpUtils.scheduleJump(mContext, scheduleEntity, "");
                }
            }
            close();
            if(null != onPopClickListener){
                onPopClickListener.click();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous y minus the current y, so a positive value means the
            // finger moved up; more than 25 pixels in one scroll step dismisses the popup.
            if (distanceY > 25) {
                if (isShow()) {
                    isShow = false;
                    // Switches to the exit animation before dismissing; show sets the enter
                    // animation back on each display.
                    mPopupWindow.setAnimationStyle(R.style.pop_enter_exit_animation);
                    mPopupWindow.dismiss();
                    // Drops the queued auto-close message so it cannot fire after this dismissal.
                    handler.removeCallbacksAndMessages(null);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is queued, by show, and isShow keeps it from closing a popup already
            // dismissed by a swipe or tap.
            if (msg.what == 0) {
                if (isShow()) {
                    close();
                }
            }
        }
    };

    public void close() {
        isShow = false;
        mPopupWindow.dismiss();
    }

    /**
     * Closes any current display and cancels a pending auto-close before showing again, so
     * repeated calls restart the three-second timer; a non-Activity context shows nothing and
     * leaves isShow false.
     */
    public void show(Context context) {
        close();
        handler.removeCallbacksAndMessages(null);
        if (context instanceof Activity) {
            View rootview = ((Activity) context).getWindow().getDecorView();
            isShow = true;
            mPopupWindow.setAnimationStyle(R.style.pop_enter_animation);
            // The decor view supplies the window to attach to; Gravity.TOP with zero offsets
            // places the popup at the top edge.
            mPopupWindow.showAtLocation(rootview, Gravity.TOP, 0, 0);

            //post delay
            handler.sendEmptyMessageDelayed(0, 3000);
        }

    }

    /**
     * @brief set new entity
     */

    public void addEntity(ScheduleEntity entity) {
        // Call before show so the views hold this entity's text; a null entity is stored but
        // leaves the previous text on screen.
        this.scheduleEntity = entity;
        resetLayout();
    }


    private void resetLayout() {
        if (null != scheduleEntity) {

            contentTv.setText(scheduleEntity.getShorttitle());
            if ("t".equalsIgnoreCase(scheduleEntity.getTodosubtype())) {
                dateTv.setVisibility(View.GONE);
                titleTv.setText("清单添加成功");
            }else{
                dateTv.setVisibility(View.VISIBLE);

                long todoTime = scheduleEntity.getTodotime();
                StringBuilder stringBuilder = new StringBuilder(1024);
                try {
                    DateTime now = DateTime.now();
                    DateTime tempDt =DateUtils.transformYYYYMMddHHmm2Date(todoTime);
                    // The year is prefixed only when it differs from the current year, so entries
                    // in this year show month and day without a year.
                    if (tempDt.getYear() != now.getYear()) {
                        stringBuilder.append(tempDt.getYear()+"");
                        stringBuilder.append("年");
                    }
                    if ("ad".equalsIgnoreCase(scheduleEntity.getTodotype())) {
                        stringBuilder.append(tempDt.toString("MM月dd日"));
                    }else if ("d".equalsIgnoreCase(scheduleEntity.getTodotype())) {
                        // The duration is treated as seconds and turned into milliseconds; a 14:00
                        // start with a duration of 5400 ends 5,400,000 ms later, giving
                        // "14:00~15:30" after the date.
                        DateTime enddt = tempDt.plus(scheduleEntity.getDuration() *1000L);

                        stringBuilder.append(tempDt.toString("MM月dd日 HH:mm"));
                        stringBuilder.append("~");
                        stringBuilder.append(enddt.toString("HH:mm"));
                    }else{
                        stringBuilder.append(tempDt.toString("MM月dd日 HH:mm"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dateTv.setText(stringBuilder.toString());
                titleTv.setText("日程添加成功");
            }

        }
    }

    public boolean isShow() {
        return isShow;
    }


    public interface OnPopClickListener {
        void click();
    }

    private OnPopClickListener onPopClickListener;


    /**
     * The listener runs after the tap has closed the popup, so it sees isShow already false.
     */
    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }
}
