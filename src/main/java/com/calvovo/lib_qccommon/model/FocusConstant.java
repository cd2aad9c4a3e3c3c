/*
 * Groups shared focus constants into nested holders. Integer codes cover timer kind, local record
 * status and chart style, and string codes cover focus mode, lock kind and statistics period.
 * Nothing here holds state, and callers read the values directly.
 */
package com.calvovo.lib_qccommon.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FocusConstant {
    //FOCUS 类型
    interface Type{
        int TYPE_COUNTDOWN = 0X1;//倒计时
        int TYPE_TIMING = 0X2;//正计时
        int TYPE_TOMATO =0X3;//番茄钟
        int TYPE_LOCK =0X4;//快专注+锁机
    }
    //FOCUS 模式
    interface FocusMode{
        String MODE_LIGHT ="light";
        String MODE_LEARN = "learn";
        String MODE_FLAP = "flap";
    }

    //本地表状态
    @Retention(RetentionPolicy.SOURCE)
    @interface LocalStatus{
        int PROCESSING = 0X00;//正在处理中
        int UNSEND = 0X01;//暂给后端未发送
        int CHANGE_TITLE=0X02;//任务名称
        int UPDATE_REMARK=0X03;//更新备注
        int DELETE=0X04;//删除任务
        int DONE=0X05;//制为完结

        int CANCEL_LOCK=0X06;//锁机取消
    }

    //锁机类型
    interface LockType{
        String TYPE_FAST = "fast";//不限时
        String TYPE_TIMING = "timing";//限时
    }

    //条形图样式
    @Retention(RetentionPolicy.SOURCE)
    @interface StatisticsChartType{
        int TYPE_BAR= 0X00;
        int TYPE_PIE = 0X01;
    }

    //统计类型（日周月年）
    @Retention(RetentionPolicy.SOURCE)
    @interface StatisticsType{
        String TYPE_MONTH = "MONTH";
        String TYPE_YEAR = "YEAR";
        String TYPE_DAY = "DAY";
        String TYPE_WEEK = "WEEK";
        String TYPE_CUSTOMER = "CUSTOM";
    }

}
