/*
 * ARouter provider contract for the home drawer. The host calls init, takes the drawer View from
 * getView and registers an OnDrawerItemClickListener, which receives close requests and item
 * clicks as type strings. The host can also set the selected position, extra data and system
 * calendar status, and it forwards activity results to the drawer. The TYPE constants name the
 * schedule views that an item can select.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeDrawerViewImpl extends IProvider {
    @Override
    void init(Context context);

    View getView();

    void setOnDrawerItemClickListener(OnDrawerItemClickListener onDrawerItemClickListener);

    void setSelectPosition(int position);

    /**
     * The default does nothing, so implementations need not override it.
     */
    default void reloadData() {

    }

    void setUpSystemCalenderStatus();

    void setExtendsData(String value);

    void onActivityResultListener(int requestCode, int resultCode, Intent data);

    interface OnDrawerItemClickListener {
        void close();

        void onItemClick(String type);
    }

    interface HomeDrawerCallback {
        void callback(String status);
    }

    interface DrawerController {
        void openLeft();
    }

    /**
     * Each constant's value equals its field name, so the strings match the names used in code.
     */
    class TYPE {
        public static final String SCHEDULE_SHOW_SCHEDULE = "SCHEDULE_SHOW_SCHEDULE"; // 待办
        public static final String SCHEDULE_SHOW_TODO = "SCHEDULE_SHOW_TODO"; // 日程
        public static final String SCHEDULE_SHOW_DELETEED = "SCHEDULE_SHOW_DELETEED"; // 回收站
        public static final String SCHEDULE_SHOW_UNFINISHED = "SCHEDULE_SHOW_UNFINISHED"; // 未完成
        public static final String SCHEDULE_SHOW_REPEAT = "SCHEDULE_SHOW_REPEAT"; // 重复
        public static final String SCHEDULE_SHOW_FINISHED = "SCHEDULE_SHOW_FINISHED"; // 已完成
        public static final String SCHEDULE_SHOW_FAILED = "SCHEDULE_SHOW_FAILED"; // 已过期
        public static final String SCHEDULE_SHOW_LOCALCALENDAR = "SCHEDULE_SHOW_LOCALCALENDAR";//系统日历
        public static final String SCHEDULE_SHOW_ALL = "SCHEDULE_SHOW_ALL"; // 全部类型
        public static final String SCHEDULE_SHOW_QUADRANT = "SCHEDULE_SHOW_QUADRANT"; // 四象限
    }
}
