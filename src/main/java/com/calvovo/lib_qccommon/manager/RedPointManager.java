/*
 * Singleton holding the unread counts behind the red dots and the count of unfinished records, and
 * announcing changes as plain string events on the default EventBus. Advice and message counts
 * live in a shared UnreadCountBean. The record count is refreshed asynchronously by querying the
 * schedules left unfinished before today. Totals build up in layers: advice, then the Mine tab,
 * then everything.
 */
package com.calvovo.lib_qccommon.manager;

import android.content.Context;

import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.UnreadCountBean;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * The counts behind the red dots: unread replies and messages of the Mine tab, and the records
 * left unfinished before today. A change is told with "EVENT_KEY_REFRESH_UNREAD_COUNT" or
 * "EVENT_KEY_REFRESH_RECORD_UNREAD_COUNT" on EventBus.
 */
public class RedPointManager {

    private static final RedPointManager INSTANCE = new RedPointManager();

    /**
     * The bean is handed out by getUnreadCountBean. Writes made through it post no event, unlike
     * setAdviceUnreadCount.
     */
    private final UnreadCountBean unreadCountBean = new UnreadCountBean();
    /**
     * Written in the query callback and read by the getters, hence volatile.
     */
    private volatile int recordUnFinishCount;

    private RedPointManager() {
    }

    public static RedPointManager getInstance() {
        return INSTANCE;
    }

    public UnreadCountBean getUnreadCountBean() {
        return unreadCountBean;
    }

    public int getAdviceUnreadCount() {
        // A negative stored count reads as zero.
        return Math.max(0, unreadCountBean.adviceReplyUnreadCount);
    }

    public void setAdviceUnreadCount(int count) {
        unreadCountBean.adviceReplyUnreadCount = count;
        // The event is posted after the write, so listeners read the new value.
        EventBus.getDefault().post("EVENT_KEY_REFRESH_UNREAD_COUNT");
    }

    /** Unread replies and messages together: the Mine tab's dot. */
    public int getMineCenterUnreadCount() {
        // Both parts are clamped, e.g. advice 2 and messages -1 give 2 + 0 = 2.
        return getAdviceUnreadCount() + Math.max(0, unreadCountBean.myMsgUnreadCount);
    }

    /** Everything unread, shown on the launcher icon. */
    public int getAllUnreadCount() {
        // Adds the record count to the Mine tab total, e.g. advice 2, messages 1 and records 4
        // give 7.
        return getMineCenterUnreadCount() + recordUnFinishCount;
    }

    public int getRecordUnFinishCount() {
        return recordUnFinishCount;
    }

    /** Counts the records left unfinished before today again; listeners hear the new count. */
    public void getRecordUnFinishCount(Context context) {
        // Today's date is formatted as the eight digits yyyyMMdd and parsed to an int, so a later
        // day is always a larger number.
        int today = Integer.parseInt(new DateTime().toString("yyyyMMdd"));
        ScheduleHelperUtils.queryUnFinishSchedules(today, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> scheduleEntities) {
                // A null list counts as zero. The event is posted only after the count has been
                // stored.
                recordUnFinishCount = scheduleEntities == null ? 0 : scheduleEntities.size();
                EventBus.getDefault().post("EVENT_KEY_REFRESH_RECORD_UNREAD_COUNT");
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void refreshUnreadCount(Context context) {
        // Calls the two-argument form with force set to false.
        refreshUnreadCount(context, false);
    }

    /** Tells the dots to show the counts held now. */
    public void refreshUnreadCount(Context context, boolean force) {
        // Only posts the event; listeners then read the counts held at that moment.
        EventBus.getDefault().post("EVENT_KEY_REFRESH_UNREAD_COUNT");
    }
}
