/*
 * Checks how the weekly table lays out entries in the week it shows by default. Entry is a small
 * IData into which the table writes back an ItemNode holding the computed grid place or width. One
 * test places an all-day entry on the week's third day. The other feeds two overlapping timed
 * meetings and one separate meeting on a day and checks the widths they share.
 */
package com.calvovo.ui.weeklyviewtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.ui.weeklyviewtable.holder.IData;
import com.calvovo.ui.weeklyviewtable.holder.IWeeklyViewTable;
import com.calvovo.ui.weeklyviewtable.holder.WeeklyTableViewDataType;
import com.calvovo.ui.weeklyviewtable.holder.WeeklyTableViewTimeType;
import com.calvovo.widget.timetable.datacenter.ItemNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class WeeklyViewTableTest {

    /** A schedule entry, all-day unless timeType says otherwise, the kind the table's callers hand in. */
    private static class Entry implements IData {
        final Calendar start;
        final Calendar end;
        /**
         * Set by the table through setItemNode during refresh and read back by the tests. It stays
         * null until the entry is laid out.
         */
        Object node;
        RepeatHandleType handleType;
        /**
         * All-day by default; section() switches an entry to a timed one.
         */
        WeeklyTableViewTimeType timeType = WeeklyTableViewTimeType.ALL_DATA;

        Entry(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
        }

        @Override public Object mRaw() { return this; }
        @Override public boolean isRepeat() { return false; }
        @Override public RepeatHandleType getRepeatHandleType() { return handleType; }
        @Override public void setRepeatHandleType(RepeatHandleType type) { handleType = type; }
        @Override public String getParentDataId() { return "1"; }
        /**
         * Equality is identity, so two entries with the same times are still different items.
         */
        @Override public boolean isEqual(IData src, IData tar) { return src == tar; }
        /**
         * All time getters derive from start, so an entry's place follows only its start and end
         * calendars.
         */
        @Override public long todotime() { return start.getTimeInMillis(); }
        @Override public long rawTodoTime() { return start.getTimeInMillis(); }
        @Override public long viewDateTime() { return start.getTimeInMillis(); }
        @Override public Calendar getStartTime() { return start; }
        @Override public Calendar getEndTime() { return end; }
        @Override public Calendar getRepeatStartTime() { return start; }
        @Override public Calendar getRepeatEndTime() { return end; }
        @Override public Calendar getCreateTime() { return start; }
        @Override public WeeklyTableViewTimeType getTimeType() { return timeType; }
        @Override public String getContextText() { return "meeting"; }
        @Override public int crossDayIndex() { return -1; }
        @Override public boolean isDeleteLineEnable() { return false; }
        /**
         * A fixed 60 whatever the start and end.
         */
        @Override public long duration() { return 60; }
        @Override public String getEventType() { return "1"; }
        @Override public boolean isFinish() { return false; }
        @Override public WeeklyTableViewDataType getDataType() { return WeeklyTableViewDataType.SCHEDULE; }
        @Override public String getFromId() { return "1"; }
        @Override public String rawType() { return "schedule"; }
        @Override public List<IData> getChildData() { return null; }
        @Override public String getSpecialType() { return ""; }
        @Override public Object getItemNode() { return node; }
        @Override public void setItemNode(Object item) { node = item; }
        @Override public String getBackground() { return "#FF4E8BFF"; }
        @Override public Object getEntity() { return this; }
        @Override public int restCrossDayCount() { return 0; }
    }

    /** Shows a default weekly table in a fresh activity and returns its api. */
    private static IWeeklyViewTable showTable() {
        // The skin manager is set up before any table view is created.
        SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeeklyViewTable table = new WeeklyViewTable(activity);
        activity.setContentView(table);
        IWeeklyViewTable api = table.obtain(WeeklyViewTableType.DEFAULT);
        // Runs the table's posted setup before its API is used.
        ShadowLooper.idleMainLooper();
        return api;
    }

    @Test
    public void allDayEntryIsLaidOutInItsDayColumn() {
        IWeeklyViewTable api = showTable();

        int position = api.getDefaultPosition();
        // The first day of the week shown at the default position.
        Calendar weekStart = api.getCurrentCalendar(position);
        // Cloned so that changing start leaves weekStart as it is.
        Calendar start = (Calendar) weekStart.clone();
        // Two days after the week start, which is the third column, index 2.
        start.add(Calendar.DAY_OF_MONTH, 2);
        Calendar end = (Calendar) start.clone();
        // Ends 23 hours later, on the same day.
        end.add(Calendar.HOUR_OF_DAY, 23);
        Entry entry = new Entry(start, end);
        api.refresh(Collections.singletonList(entry), position);
        ShadowLooper.idleMainLooper();

        // Non-null only if refresh laid the entry out.
        ItemNode node = (ItemNode) entry.getItemNode();
        assertNotNull(node);
        // The third day of the shown week: column 2, first all-day row, one column wide.
        assertEquals(2, node.tupleX);
        assertEquals(2, node.tupleX2);
        assertEquals(0, node.tupleY);
        assertEquals(1, node.tuples);
    }

    @Test
    public void meetingEndingWithFiveMinuteOverlapIsLaidOut() {
        IWeeklyViewTable api = showTable();

        int position = api.getDefaultPosition();
        Calendar day = api.getCurrentCalendar(position);
        // Moves day to the week's third day; section() clones it, so every entry lands on this
        // date.
        day.add(Calendar.DAY_OF_MONTH, 2);
        // 9:00-10:00 and 9:55-10:00 on one day: the short one sits beside the last row of the long
        // one, so the morning overlap ends in a one-row section.
        Entry meeting = section(day, 9, 0, 10);
        Entry call = section(day, 9, 55, 10);
        // 14:00 to 15:00 overlaps neither morning entry.
        Entry later = section(day, 14, 0, 15);
        api.refresh(Arrays.<IData>asList(meeting, call, later), position);
        ShadowLooper.idleMainLooper();

        ItemNode meetingNode = (ItemNode) meeting.getItemNode();
        ItemNode callNode = (ItemNode) call.getItemNode();
        // Both entries got a view, so both were drawn.
        assertNotNull(meetingNode.mItemView);
        assertNotNull(callNode.mItemView);
        // Side by side, each half the day column wide.
        assertEquals(0.5f, meetingNode.widthNor, 0.02f);
        assertEquals(0.5f, callNode.widthNor, 0.02f);
        // The overlap ends at ten, so the afternoon meeting has the column to itself.
        assertEquals(1f, ((ItemNode) later.getItemNode()).widthNor, 0.02f);
    }

    /** A timed entry on day's date from hour:minute to endHour:00. */
    private static Entry section(Calendar day, int hour, int minute, int endHour) {
        // Cloned so the caller's day is left untouched; seconds and milliseconds carry over from
        // day.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, minute);
        Calendar end = (Calendar) start.clone();
        // Minutes are zeroed, so section(day, 9, 55, 10) gives 9:55 to 10:00.
        end.set(Calendar.HOUR_OF_DAY, endHour);
        end.set(Calendar.MINUTE, 0);
        Entry entry = new Entry(start, end);
        entry.timeType = WeeklyTableViewTimeType.SECTION_TIME;
        return entry;
    }
}
