/*
 * Reads events from the Android calendar provider and turns them into ScheduleEntity items for the
 * app's timeline. It also opens an event in the system calendar app and finds where finished items
 * begin in a schedule list. The range-based query methods turn a window or the quadrant filter
 * preference into start and end values with DateUtils. They then pass through
 * querySystemScheduleByTimeInterval, which expands instances for the range and looks up each
 * instance's event row to build one entity, or for calendarType 3 possibly several week segments.
 * The IO variants run that query on the AsyncTask thread pool and deliver the list on the main
 * thread. The remaining query helpers start asynchronous Events queries through
 * CalendarEventHandler, which reads each returned row into a CalendarEvent.
 */
package com.calvovo.lib_qccommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.CalendarEvent;
import com.calvovo.lib_qccommon.model.InstanceModel;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalendarEventHelper {
    private static String TAG = "CalendarEventHelper";

    private static final String CALENDAR_NAME = "TimeSequence";
    /**
     * Tokens are handed to AsyncQueryHandler and come back in its completion callbacks; the query
     * helpers here all pass EVENT_QUERY_TOKEN, and onDeleteComplete forwards whatever token it
     * receives to DeleteCallback.
     */
    private static final int EVENT_QUERY_TOKEN = 0;
    private static final int EVENT_INSERT_TOKEN = 1;
    private static final int EVENT_UPDATE_TOKEN = 2;
    private static final int EVENT_DELETE_TOKEN = 3;
    private static final int EVENT_DELETE_BEFORE_TODAY_TOKEN = 4;
    private static final int REMINDER_INSERT_TOKEN = 5;
    private static final int REMINDER_UPDATE_TOKEN = 6;
    private static final int REMINDER_DELETE_TOKEN = 7;

    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    /**
     * Used as the CALENDAR_ID selection value: the only id accepted in per-event lookups and local
     * queries, and accepted alongside the caller's id in queryUserCalendarEventsByTime.
     */
    private static final String DEFAULT_CALENDAR_ID = "1";


    /**
     * 查询用户默认日历的数据, 注意为什么需要传一个Context上下文
     * 因为在Android中是通过ContentProvider来实现跨进程通信的
     *
     * 查询系统时间轴(日历、任务)，默认查询今后60天
     */
    public static List<ScheduleEntity> querySystemSchedule(Context context) {
        // The 60-day window starts at the current moment rather than at midnight. Both ends go
        // through DateUtils.tranformSystemToSGXDate here and are turned back into DateTime with
        // transformYYYYMMddHHmm2Date inside the interval query.
        DateTime now = DateTime.now();
        long startTime = DateUtils.tranformSystemToSGXDate(now.getMillis());
        long endTime = DateUtils.tranformSystemToSGXDate(now.plusDays(60).getMillis());

        return querySystemScheduleByTimeInterval(context, startTime, endTime);
    }

    /**
     * 根据时间范围查询系统时间轴
     *
     * 查询系统时间轴(日历、任务)，时间范围取自象限筛选设置
     */
    public static List<ScheduleEntity> querySystemScheduleByTimeScope(Context context) {
        DateTime now = DateTime.now();
        long startTime = DateUtils.tranformSystemToSGXDate(now.getMillis());
        // endTime starts equal to startTime, but each named filter replaces it and any other value
        // returns early, so an empty range is never queried.
        long endTime = DateUtils.tranformSystemToSGXDate(now.getMillis());
        String quadrantFilter = UserInfoPref.getInstance().getQuadrantFilter();
        // Switching on a String needs a non-null filter value from UserInfoPref.
        switch (quadrantFilter){
            case "today":
                // The offsets are added to the current time, not to midnight, so "today" ends 24
                // hours from now, "tomorrow" 48 hours and "three_day" four days from now.
                endTime=DateUtils.tranformSystemToSGXDate(now.plusDays(1).getMillis());
                break;
            case "tomorrow":
                endTime=DateUtils.tranformSystemToSGXDate(now.plusDays(2).getMillis());
                break;
            case "three_day":
                endTime=DateUtils.tranformSystemToSGXDate(now.plusDays(4).getMillis());
                break;
            case "week":
                // withDayOfWeek stays inside the ISO Monday-to-Sunday week and keeps the clock
                // time. From Wednesday 10:00, one week later is next Wednesday, and its Monday is
                // next Monday 10:00. From Sunday the result is the following day, Monday.
                endTime=DateUtils.tranformSystemToSGXDate(now.plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY).getMillis());
                break;
            case "month":
                // plusMonths clamps the day before withDayOfMonth(1) is applied. From January 31
                // 10:00 this gives February 28 or 29, then February 1 10:00.
                endTime=DateUtils.tranformSystemToSGXDate(now.plusMonths(1).withDayOfMonth(1).getMillis());
                break;
            default:
                // An unrecognized filter falls back to the default 60-day window.
                return querySystemSchedule(context);

        }
        return querySystemScheduleByTimeInterval(context, startTime, endTime);
    }

    /**
     * 根据时间范围查询系统时间轴
     */
    public static List<ScheduleEntity> querySystemScheduleByTimeInterval(final Context context, final long startTime, final long endTime) {
        // calendarType 0 switches off both the crossWeek clamping used for type 2 and the week
        // splitting used for type 3.
        return querySystemScheduleByTimeInterval(context, startTime, endTime, 0);
    }


    /**
     * 根据时间范围查询系统时间轴
     */
    public static void querySystemScheduleByTimeIntervalIO(final Context context, final long startTime, final long endTime, final int calendarType, final SystemScheduleCallBack callBack) {
        // The Observable emits exactly one onNext with the full list and never calls onCompleted.
        // The provider query runs on the AsyncTask pool, and the callback runs on the main thread.
        Observable.<List<ScheduleEntity>>create(subscriber -> subscriber.onNext(querySystemScheduleByTimeInterval(context, startTime, endTime, calendarType)))
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SouceSubscriber<List<ScheduleEntity>>() {

                    @Override
                    public void onNext(List<ScheduleEntity> systemSchedules) {
                        callBack.systemSchedule(systemSchedules);
                    }

                });

    }


    /**
     * 根据时间范围查询系统时间轴
     */
    public static void querySystemScheduleByTimeIntervalIO(final Context context, final long startTime, final long endTime, final int calendarType,boolean isSync,final SystemScheduleCallBack callBack) {
        // Passes true as the sync flag, so only the READ_CALENDAR check can stop this query early.
        Observable.<List<ScheduleEntity>>create(subscriber -> subscriber.onNext(querySystemScheduleByTimeInterval(context, startTime, endTime, calendarType,true)))
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SouceSubscriber<List<ScheduleEntity>>() {

                    @Override
                    public void onNext(List<ScheduleEntity> systemSchedules) {
                        callBack.systemSchedule(systemSchedules);
                    }

                });

    }

    /**
     * 根据时间范围查询系统时间轴
     */
    public static List<ScheduleEntity> querySystemScheduleByTimeInterval(final Context context, final long startTime, final long endTime, final int calendarType) {
       // The sync decision comes from the user's stored preference, read on every call.
       return querySystemScheduleByTimeInterval(context,startTime,endTime,calendarType,UserInfoPref.getInstance().getIsSyncSystemCalendar());
    }


    /**
     * 根据时间范围查询系统时间轴
     */
    public static List<ScheduleEntity> querySystemScheduleByTimeInterval(final Context context, final long startTime, final long endTime, final int calendarType,boolean isSync) {
        // The result is never null. It is an empty list when sync is off, the permission is
        // missing, or no instances are found.
        List<ScheduleEntity> systemSchedule = new ArrayList<>();
        if (!isSync) {
            return systemSchedule;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            return systemSchedule;
        }
        ArrayList<InstanceModel> instanceModels = new ArrayList<>();
        // timeS also serves as the search time used to compute cross-day indexes for every entity
        // built below.
        DateTime timeS = DateUtils.transformYYYYMMddHHmm2Date(startTime);
        DateTime timeE = DateUtils.transformYYYYMMddHHmm2Date(endTime);
        // Only calendarType 2 turns on crossWeek, which moves each instance's begin forward to at
        // least the range start day.
        List<InstanceModel> sysModel = querySystemIntancesByTimeInterval(context, timeS.getMillis(), timeE.getMillis(), calendarType == 2);
        LogUtils.dTag("Schedule", "System temp");
        // The instances query returns null when the provider gives no cursor, and that case is
        // treated as no instances.
        if (sysModel != null) {
            instanceModels.addAll(sysModel);
        }
        if (instanceModels.size() == 0) {
            return systemSchedule;
        }

        for (InstanceModel instanceModel : instanceModels) {

            // Type 3 may yield several entities per instance, one per week segment. Other types
            // yield one entity, or null when the event row is missing, skipped or fails.
            if (calendarType == 3) {
                List<AppletEntity> weekAppletEntities = queryAndConvert2Schedule(context, instanceModel, timeS);
                systemSchedule.addAll(weekAppletEntities);
            } else {
                AppletEntity appletEntity = querySystemEventsByInstancesModel(context, instanceModel, timeS);
                systemSchedule.add(appletEntity);
            }
        }

        // After remove(i) every later element shifts left by one, so i-- rechecks the same index.
        // With [a, null, null, b], both nulls are removed and b is still visited.
        for (int i = 0; i < systemSchedule.size(); i++) {
            if (systemSchedule.get(i) == null) {
                systemSchedule.remove(i);
                i--;
            }
        }
        LogUtils.dTag("Schedule", "System convert");
        return systemSchedule;
    }

    /**
     * 月份查询系统时间轴
     */
    public static List<ScheduleEntity> querySystemScheduleForMonth(final Context context, final long startTime, final long endTime) {
        return querySystemScheduleByTimeInterval(context, startTime, endTime, 3);
    }

    /**
     * 从系统库里面获取指定时间段的数据(已展开)
     */
    private static synchronized List<InstanceModel> querySystemIntancesByTimeInterval(Context context, long startTime, long endTime, boolean crossWeek) {
        // Appending start and end millis to the Instances URI asks the provider for the
        // occurrences in that range, with recurring events already expanded. A null projection
        // returns every column. The method is static synchronized, so concurrent calls from the IO
        // variants run one at a time.
        ContentResolver contentResolver = context.getContentResolver();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, startTime);
        ContentUris.appendId(builder, endTime);
        Cursor rs = contentResolver.query(builder.build(), null, null, null, null);
        // A missing cursor is reported as null rather than as an empty list.
        if (rs == null) {
            return null;
        }
        List<InstanceModel> list = new ArrayList<>();
        while (rs.moveToNext()) {
            InstanceModel instanceModel = new InstanceModel();
            int columnCount = rs.getColumnCount();
            instanceModel.setEventId(rs.getString(rs.getColumnIndex(CalendarContract.Instances.EVENT_ID)));
            String startTimeStr = rs.getString(rs.getColumnIndex(CalendarContract.Instances.BEGIN));
            instanceModel.setEnd(rs.getString(rs.getColumnIndex(CalendarContract.Instances.END)));
            // The range start day gets the instance's clock time, and the later of that and the
            // real begin is kept. With a range starting Monday 00:00, an instance begun Saturday
            // 09:00 gets begin Monday 09:00, while one begun Tuesday 09:00 keeps Tuesday.
            if (crossWeek) {
                DateTime temp = new DateTime(startTime);
                DateTime end = new DateTime(Long.parseLong(startTimeStr));
                DateTime cal = temp.withTime(end.getHourOfDay(), end.getMinuteOfHour(), end.getSecondOfMinute(), end.getMillisOfSecond());
                if (cal.isAfter(end)) {
                    instanceModel.setBegin(String.valueOf(cal.getMillis()));
                } else {
                    instanceModel.setBegin(String.valueOf(end.getMillis()));
                }
            } else {
                instanceModel.setBegin(startTimeStr);
            }

            instanceModel.setStartDay(rs.getString(rs.getColumnIndex(CalendarContract.Instances.START_DAY)));
            instanceModel.setStartMinute(rs.getString(rs.getColumnIndex(CalendarContract.Instances.START_MINUTE)));
            instanceModel.setEndDay(rs.getString(rs.getColumnIndex(CalendarContract.Instances.END_DAY)));
            instanceModel.setEndMinute(rs.getString(rs.getColumnIndex(CalendarContract.Instances.END_MINUTE)));
            list.add(instanceModel);
        }
        if (rs != null) {
            rs.close();
        }
        return list;
    }

    /**
     * 合并日历日程为系统重复事件的查询结果
     */
    private static AppletEntity querySystemEventsByInstancesModel(Context context, InstanceModel instanceModel, DateTime searchTime) {
        // Returns null when there is no cursor, when the event row is not in DEFAULT_CALENDAR_ID,
        // when every row is skipped as a filtered all-day row, or when an exception is caught.
        Cursor rs = null;
        List<AppletEntity> appletEntityList = new ArrayList<>();
        String[] selectionArgs = new String[]{DEFAULT_CALENDAR_ID};
        try {
            // A non-numeric event id makes parseLong throw. The catch below absorbs it, and the
            // method then returns null.
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(instanceModel.getEventId()));
            rs = context.getContentResolver().query(uri,
                    null,
                    "(" + CalendarContract.Events.CALENDAR_ID + " = ?)",
                    selectionArgs,
                    null);
            if (rs == null) {
                return null;
            }

            while (rs.moveToNext()) {
                AppletEntity appletEntity = new AppletEntity();
                appletEntity.setSystemId(instanceModel.getEventId());
                appletEntity.setTitle(rs.getString(rs.getColumnIndex(CalendarContract.Events.TITLE)));
                appletEntity.setShorttitle(rs.getString(rs.getColumnIndex(CalendarContract.Events.TITLE)));
                // Times come from the instance's begin and end, not the event's DTSTART, so each
                // occurrence of a repeating event carries its own dates.
                appletEntity.setTodotime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getBegin()))));
                appletEntity.setTodotype("d");
                appletEntity.setTodosubtype("d");
                appletEntity.setTodoclassifyid(1999L);
                appletEntity.setImportance(0);
                appletEntity.setStarttime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getBegin()))));
                appletEntity.setEndtime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getEnd()))));
                appletEntity.setRepeatSystem(!TextUtils.isEmpty((rs.getString(rs.getColumnIndex(CalendarContract.Events.RRULE)))));
                appletEntity.setSpecialtype("99");
                DateTime startTime = new DateTime(StringUtils.parseLong(instanceModel.getBegin()));
                DateTime endTime = new DateTime(StringUtils.parseLong(instanceModel.getEnd()));
                String allDay = rs.getString(rs.getColumnIndex(CalendarContract.Events.ALL_DAY));
                // An all-day row is dropped with continue only when its end has the same
                // day-of-month number as searchTime and hour 8; month and year are not compared.
                // Every other all-day row becomes subtype "ad".
                if ("1".equals(allDay)) {
                    //判断是否结束时间为第二天凌晨，若是,则过滤多余数据
                    if (endTime.getDayOfMonth() != searchTime.getDayOfMonth() || endTime.getHourOfDay()!=8) {
                        appletEntity.setTodosubtype("ad");
                    } else {
                        continue;
                    }
                } else if (startTime.getMillis() == endTime.getMillis()) {
                    appletEntity.setTodosubtype("s");
                }
                boolean isCrossDay = DateUtils.daysBetween(startTime, endTime) > 0;
                if (isCrossDay) {
                    int index;
                    if ("1".equals(allDay)) {
                        // For all-day rows the index is the daysBetween result, and 0 becomes -1.
                        // For timed rows it is one more. If daysBetween gives 2, a timed row gets
                        // index 3 and an all-day row gets 2.
                        index = DateUtils.daysBetween(new DateTime(StringUtils.parseLong(instanceModel.getBegin())),
                                searchTime)+0;
                        if (index == 0){index =-1;}
                        appletEntity.setCrossDayIndex(index);
                    } else {
                        index = DateUtils.daysBetween(new DateTime(StringUtils.parseLong(instanceModel.getBegin())),
                                searchTime)+1;
                        appletEntity.setCrossDayIndex(index);
                    }

                    // Integer division drops partial days. Monday 09:00 to Wednesday 18:00 is 57
                    // hours, so 2, and a timed row then gets a rest count of 3. An all-day span of
                    // exactly 72 hours gives 3 and keeps 3.
                    long arrowsDay = (endTime.getMillis() - startTime.getMillis()) / 86400000L;//计算相差天数
                    if ("1".equals(allDay)) {
                        appletEntity.setRestCrossDayCount((int) arrowsDay);
                    } else {
                        appletEntity.setRestCrossDayCount((int)arrowsDay+1);
                    }
                    appletEntity.setViewDateTime(DateUtils.transformDate2YYYYMMddHHmm(startTime));
                } else {
                    appletEntity.setCrossDayIndex(-1);
                }
                // Duration is stored in seconds.
                appletEntity.setDuration((endTime.getMillis() - startTime.getMillis()) / 1000L);
                appletEntity.setType(ScheduleEntity.SCHEDULE);
                // The view remark takes the detailed form of getSubTitle. The record remark passes
                // isFlag true, which drops some of the time text.
                appletEntity.setViewRemark(getSubTitle(appletEntity));
                appletEntity.setRecordRemark(getSubTitle(appletEntity, true));
                appletEntityList.add(appletEntity);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed. Rows built before the failure are still used for
            // the return value.
            LogUtils.e(TAG, "查询系统日程出错: " + e.getMessage());
        } finally {
            if (rs != null) {
                rs.close();
            }

        }
        // When several rows come back, the last built entity wins.
        return appletEntityList.size() == 0 ? null : appletEntityList.get(appletEntityList.size() - 1);
    }

    /**
     * 解析系统数据，跨天，跨周展开
     */
    private static List<AppletEntity> queryAndConvert2Schedule(Context context, InstanceModel instanceModel, DateTime searchTime) {
        Cursor rs = null;
        List<AppletEntity> appletEntityList = new ArrayList<>();
        String[] selectionArgs = new String[]{DEFAULT_CALENDAR_ID};
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(instanceModel.getEventId()));
            rs = context.getContentResolver().query(uri,
                    null,
                    "(" + CalendarContract.Events.CALENDAR_ID + " = ?)",
                    selectionArgs,
                    null);
            // A missing cursor returns null here, unlike the empty list returned when the event
            // row is absent or an exception is caught.
            if (rs == null) {
                return null;
            }

            while (rs.moveToNext()) {
                AppletEntity appletEntity = new AppletEntity();
                appletEntity.setSystemId(instanceModel.getEventId());
                appletEntity.setTitle(rs.getString(rs.getColumnIndex(CalendarContract.Events.TITLE)));
                appletEntity.setShorttitle(rs.getString(rs.getColumnIndex(CalendarContract.Events.TITLE)));
                appletEntity.setTodotime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getBegin()))));
                appletEntity.setTodotype("d");
                appletEntity.setTodosubtype("d");
                appletEntity.setTodoclassifyid(1999L);
                appletEntity.setImportance(0);
                appletEntity.setStarttime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getBegin()))));
                appletEntity.setEndtime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(StringUtils.parseLong(instanceModel.getEnd()))));
                appletEntity.setRepeatSystem(!TextUtils.isEmpty((rs.getString(rs.getColumnIndex(CalendarContract.Events.RRULE)))));
                appletEntity.setSpecialtype("99");
                String allDay = rs.getString(rs.getColumnIndex(CalendarContract.Events.ALL_DAY));
                // DURATION is read only for the log line.
                String duration = rs.getString(rs.getColumnIndex(CalendarContract.Events.DURATION));
                LogUtils.d("queryAndConvert2Schedule", appletEntity.getTitle() + "," + duration);
                if ("1".equals(allDay)) {
                    appletEntity.setTodosubtype("ad");
                } else if (appletEntity.getStarttime() == appletEntity.getEndtime()) {
                    appletEntity.setTodosubtype("s");
                }
                appletEntity.setType(ScheduleEntity.SCHEDULE);
                // Both remarks are computed from the start and end text before the UTC conversion
                // below.
                appletEntity.setViewRemark(getSubTitle(appletEntity));
                appletEntity.setRecordRemark(getSubTitle(appletEntity, true));
                DateTime startTime = new DateTime(StringUtils.parseLong(instanceModel.getBegin()));
                DateTime endTime = new DateTime(StringUtils.parseLong(instanceModel.getEnd()));
                // toDateTime(UTC) keeps the same instant and changes only the zone used by later
                // day-based checks. Duration is set only for all-day rows, minus one second, so a
                // single 24-hour all-day span gives 86399.
                if("ad".equals(appletEntity.getTodosubtype())){
                    endTime=endTime.toDateTime(DateTimeZone.UTC);
                    startTime=startTime.toDateTime(DateTimeZone.UTC);
                    appletEntity.setDuration((endTime.getMillis() - startTime.getMillis()) / 1000L);
                    appletEntity.setDuration(appletEntity.getDuration()-1);
                }


                // An all-day row must span more than one day to count as cross-day, so a single
                // all-day span from midnight to the next midnight stays one entity. A timed row
                // needs only more than zero days.
                boolean isCrossDay = "ad".equals(appletEntity.getTodosubtype())?DateUtils.daysBetween(startTime,endTime)>1:DateUtils.daysBetween(startTime,endTime) > 0;
                // This provisional index is always overwritten, by calcScheduleCrossWeek for
                // cross-day rows and by -1 otherwise.
                appletEntity.setCrossDayIndex(isCrossDay ? 1 : -1);
                if (isCrossDay) {
                    // The week-start setting from WidgetUserInfoPref decides where each week
                    // segment begins.
                    appletEntityList.addAll(calcScheduleCrossWeek(appletEntity, startTime, endTime, WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart(),searchTime));
                } else {
                    appletEntity.setCrossDayIndex(-1);
                    appletEntityList.add(appletEntity);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "查询系统日程出错: " + e.getMessage());
        } finally {
            if (rs != null) {
                rs.close();
            }

        }
        return appletEntityList;
    }

    /**
     * 跳转到系统默认日历查看日程
     */
    public static void jump2SystemCalendar(Context context, String eventId,long startTime,long endTime) {
        // The numeric check runs before parseLong. A null, empty or non-numeric id only shows a
        // toast.
        if (!TextUtils.isEmpty(eventId) && RegularUtil.isNumeric(eventId)) {
            try {
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(eventId));
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                // Zero means the bound is omitted. The extra keys match
                // CalendarContract.EXTRA_EVENT_BEGIN_TIME and EXTRA_EVENT_END_TIME, taken in epoch
                // millis.
                if (startTime!=0){
                    intent.putExtra("beginTime", DateUtils.transformYYYYMMddHHmm2Date(startTime).getMillis());
                }
                if (endTime!=0){
                    intent.putExtra("endTime", DateUtils.transformYYYYMMddHHmm2Date(endTime).getMillis());
                }
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("日程数据ID错误");
        }
    }

    /**
     * 查询指定日历的数据
     */
    public static void queryUserCalendarEvents(Context context, String instanceId, QueryCallback queryCallback) {
        String[] selectionArgs = new String[]{instanceId};
        // Each call creates its own handler, so callbacks never leak between queries. Since
        // AsyncQueryHandler is a Handler, it must be created on a thread with a Looper, and
        // onQueryComplete runs there.
        CalendarEventHandler handler = new CalendarEventHandler(context.getContentResolver());
        handler.setQueryCallback(queryCallback);
        handler.startQuery(EVENT_QUERY_TOKEN, null, CalendarContract.Events.CONTENT_URI, null,
                "(" + CalendarContract.Events.CALENDAR_ID + " = ?)", selectionArgs, null);
    }

    /**
     * 按时间查询日历数据
     */
    public static void queryUserCalendarEventsByTime(Context context, String instanceId, long startTime, long endTime, QueryCallback queryCallback) {
        // Matches events in DEFAULT_CALENDAR_ID or instanceId that lie entirely within the range.
        // Rows with a null DTEND fail the SQL <= comparison and are left out.
        String[] selectionArgs = new String[]{instanceId, String.valueOf(startTime), String.valueOf(endTime)};
        CalendarEventHandler handler = new CalendarEventHandler(context.getContentResolver());
        handler.setQueryCallback(queryCallback);
        handler.startQuery(EVENT_QUERY_TOKEN, null, CalendarContract.Events.CONTENT_URI, null,
                "((" + CalendarContract.Events.CALENDAR_ID + " = " + DEFAULT_CALENDAR_ID + ") OR (" + CalendarContract.Events.CALENDAR_ID + " = ?)) AND (" + CalendarContract.Events.DTSTART + " >= ?) AND (" + CalendarContract.Events.DTEND + " <= ?)", selectionArgs, null);
    }

    /**
     * 按时间查询日历数据,本地
     */
    public static void queryLocalCalendarEventByTime(Context context, long time, QueryCallback queryCallback) {
        DateTime dateTime = new DateTime(time);
        // Bounds run from midnight of the given day to midnight of the next, in the default time
        // zone.
        String[] selectionArgs = new String[]{String.valueOf(dateTime.withTimeAtStartOfDay().getMillis()), String.valueOf(dateTime.plusDays(1).withTimeAtStartOfDay().getMillis())};
        CalendarEventHandler handler = new CalendarEventHandler(context.getContentResolver());
        handler.setQueryCallback(queryCallback);
        handler.startQuery(EVENT_QUERY_TOKEN, null, CalendarContract.Events.CONTENT_URI, null,
                "((" + CalendarContract.Events.CALENDAR_ID + " = " + DEFAULT_CALENDAR_ID + ") AND (" + CalendarContract.Events.DTSTART + " >= ?) AND (" + CalendarContract.Events.DTEND + " <= ?))", selectionArgs, null);
    }

    /**
     * 按月查询日历数据,本地
     */
    public static void queryLocalCalendarEventByMonth(Context context, long time, QueryCallback queryCallback) {
        DateTime dateTime = new DateTime(time);
        // The bounds run from midnight on the 1st of the month to midnight on the 1st of the
        // next month.
        String[] selectionArgs = new String[]{String.valueOf(dateTime.withDayOfMonth(1).withTimeAtStartOfDay().getMillis()), String.valueOf(dateTime.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay().getMillis())};
        CalendarEventHandler handler = new CalendarEventHandler(context.getContentResolver());
        handler.setQueryCallback(queryCallback);
        // DTEND <= the next month's first midnight leaves out events that run past the end of the
        // month.
        handler.startQuery(EVENT_QUERY_TOKEN, null, CalendarContract.Events.CONTENT_URI, null,
                "((" + CalendarContract.Events.CALENDAR_ID + " = " + DEFAULT_CALENDAR_ID + ") AND (" + CalendarContract.Events.DTSTART + " >= ?) AND (" + CalendarContract.Events.DTEND + " <= ?))", selectionArgs, null);
    }

    /**
     * Extends AsyncQueryHandler with one optional callback per operation. The query helpers set
     * only the query callback, and every null callback is skipped.
     */
    static class CalendarEventHandler extends AsyncQueryHandler {
        QueryCallback queryCallback;
        InsertCallback insertCallback;
        UpdateCallback updateCallback;
        DeleteCallback deleteCallback;

        CalendarEventHandler(ContentResolver cr) {
            super(cr);
        }

        void setQueryCallback(QueryCallback queryCallback) {
            this.queryCallback = queryCallback;
        }

        void setInsertCallback(InsertCallback insertCallback) {
            this.insertCallback = insertCallback;
        }

        void setUpdateCallback(UpdateCallback updateCallback) {
            this.updateCallback = updateCallback;
        }

        void setDeleteCallback(DeleteCallback deleteCallback) {
            this.deleteCallback = deleteCallback;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // With no cursor, the only reaction is a toast.
            if (cursor == null) {
                ToastUtils.show("系统日历中没有发现事件数据");
                return;
            }
            List<CalendarEvent> list = new ArrayList<>();
            int index = 0;
            while (cursor.moveToNext()) {
                // The index counts from 1 and is used only in the log line.
                index++;
                CalendarEvent calendarEvent = new CalendarEvent();
                // 把数据一条条读取出来
                calendarEvent.setId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID)));
                calendarEvent.setTitle(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE)));
                calendarEvent.setDtStart(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART)));
                calendarEvent.setDtEnd(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND)));
                calendarEvent.setCalendar_id(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID)));
                calendarEvent.setOrganizer(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ORGANIZER)));
                calendarEvent.setEvent_location(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)));
                calendarEvent.setDescption(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION)));
                calendarEvent.setEvent_timezone(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)));
                calendarEvent.setEvent_end_timezone(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE)));
                calendarEvent.setDuration(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DURATION)));
                calendarEvent.setAll_day(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ALL_DAY)));
                calendarEvent.setRrule(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE)));
                calendarEvent.setRdate(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RDATE)));
                calendarEvent.setAvailablity(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.AVAILABILITY)));
                calendarEvent.setGuest_can_modify(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.GUESTS_CAN_MODIFY)));
                calendarEvent.setGuest_can_invite_others(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS)));
                calendarEvent.setGuest_can_see_guest(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS)));
                list.add(calendarEvent);
                LogUtils.i("CalendarHelper", "第" + index + "项日历项: " + calendarEvent.toString());

            }
            // The cursor is closed here after all rows are read. The early return above covers the
            // null case.
            cursor.close();
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            // The new row id is parsed from the last path segment of the inserted Uri. A
            // non-numeric segment would make parseLong throw.
            if (uri != null && uri.getLastPathSegment() != null) {
                long id = Long.parseLong(uri.getLastPathSegment());
                if (insertCallback != null) {
                    insertCallback.insertComplete(id);
                }
                LogUtils.i("CalendarHelper", "插入数据完成 id: " + id);
            }
        }

        @Override
        protected void onUpdateComplete(int token, Object cookie, int result) {
            LogUtils.i("CalendarHelper", "共修改了: " + result + " 条数据");
        }

        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            // Passes the token given to startDelete back along with the row count.
            if (deleteCallback != null) {
                deleteCallback.deleteCallback(token, result);
            }
            LogUtils.i("CalendarHelper", "删除普通数据共 : " + result + " 条数据");
        }
    }

    /**
     * The IO query variants call this on the main thread with a list that may be empty but is
     * never null.
     */
    public interface SystemScheduleCallBack {
        /**
         * 时间轴回调
         *
         * @param systemSchedules
         */
        void systemSchedule(List<ScheduleEntity> systemSchedules);
    }

    /**
     * 查询的回调接口
     */
    public interface QueryCallback {
    }

    /**
     * 插入的回调接口
     */
    public interface InsertCallback {
        /**
         * 插入完成
         *
         * @param id
         */
        void insertComplete(long id);
    }

    public interface UpdateCallback {
        /**
         * 修改完成 返回的是修改了多少条数据
         *
         * @param result
         */
        void updateComplete(int result);
    }

    /**
     * The token lets one implementation tell apart the deletes it started.
     */
    public interface DeleteCallback {
        /**
         * 删除完成
         *
         * @param token
         * @param result 普通数据的话 返回的是删除了多少条数据
         */
        void deleteCallback(int token, int result);
    }


    /**
     * 获取系统日程明细
     */
    private static String getSubTitle(AppletEntity appletEntity) {
        return getSubTitle(appletEntity, false);
    }

    /**
     * 获取系统日程明细
     *
     * @param appletEntity
     * @param isFlag       判断是在时间轴还是数据库中要用
     */
    private static String getSubTitle(AppletEntity appletEntity, boolean isFlag) {
        String scheduleTimer;
        // When detail display is off, or a branch below sets it so, the subtitle is just this
        // resource string.
        String str = BaseApplication.getStr(R.string.schedule_system);
        if (UserInfoPref.getInstance().isSubTitleDetailShow()) {
            long startTime = DateUtils.tranformSGXDateToSystem(appletEntity.getStarttime());
            long endTime = DateUtils.tranformSGXDateToSystem(appletEntity.getEndtime());
            boolean isCrossDay;
            // For equal start and end, the timeline form adds the full date-time, and the record
            // form keeps only the base string.
            if (startTime == endTime) {
                if (!isFlag) {
                    scheduleTimer = str + "：" + DateTimeUtils.getAllDateTimeStr(new DateTime(startTime));
                } else {
                    scheduleTimer = str;
                }
            } else {
                isCrossDay = DateUtils.daysBetween(startTime, endTime) > 0;
                if ("ad".equals(appletEntity.getTodosubtype())) {
                    scheduleTimer = str + "：" + DateTimeUtils.getAllDateStr(new DateTime(startTime));
                    // All-day ends are shown one day earlier. An all-day span from Monday 00:00 to
                    // Thursday 00:00 shows Monday - Wednesday. A span of one day or less shows
                    // only the start date, or only the base string in the record form.
                    if (DateUtils.daysBetween(startTime, endTime) > 1) {
                        scheduleTimer += " - " + DateTimeUtils.getAllDateStr(new DateTime(endTime).minusDays(1));
                    }else {
                        if (isFlag) {
                            scheduleTimer = str ;
                        }
                    }
                } else {
                    scheduleTimer = str + "：" + DateTimeUtils.getAllDateTimeStr(new DateTime(startTime));
                    // A timed cross-day span shows both full date-times. A same-day span such as
                    // 09:00 to 10:00 appends " - 10:00" in the timeline form and collapses to the
                    // base string in the record form.
                    if (isCrossDay) {
                        scheduleTimer += " - " + DateTimeUtils.getAllDateTimeStr(new DateTime(endTime));
                    } else {
                        if (!isFlag) {
                            scheduleTimer += " - " + DateUtils.format(new Date(endTime), "HH:mm");
                        }else {
                            scheduleTimer = str ;
                        }
                    }
                }
            }
        } else {
            scheduleTimer = str;
        }
        return scheduleTimer;
    }

    /**
     * 计算系统跨周日程
     *
     * @param appletEntity 系统跨天日程
     * @param startTime    日程开始时间
     * @param endTime      日程结束时间
     * @param mWeekStart   一个周的起始时间
     */
    private static List<AppletEntity> calcScheduleCrossWeek(AppletEntity appletEntity, DateTime startTime, DateTime endTime, int mWeekStart,DateTime searchTime) {
        List<AppletEntity> appletEntityList = new ArrayList<>();

        // Whole days between start and end, with partial days dropped. The rest count below adds
        // one, and all-day rows then subtract one back.
        long arrowsDay = (endTime.getMillis() - startTime.getMillis()) / 86400000L;//计算相差天数
        //计算跨周
        int arrowsWeek;
        if ("ad".equals(appletEntity.getTodosubtype())){
            // Taking one second off an all-day end keeps its exclusive midnight end from counting
            // as an extra week.
            arrowsWeek = Utils.getIntervalWeek(startTime, endTime.plusSeconds(-1), mWeekStart);
        }else {
            arrowsWeek = Utils.getIntervalWeek(startTime, endTime, mWeekStart);
        }
        int restCrossDayCount = ((int) arrowsDay) + 1;

        int todayCount;
        // getDayOfWeek is ISO, Monday 1 through Sunday 7. With a Wednesday start, todayCount is 4
        // for mWeekStart 1, 2 for mWeekStart 2 and 3 otherwise.
        int startWeek = startTime.getDayOfWeek();
        switch (mWeekStart) {
            case 1:
                todayCount = (7 - startWeek);
                break;
            case 2:
                todayCount = (startWeek <= 5 ? 5 - startWeek : (5 + 7 - startWeek));
                break;
            default:
                todayCount = startWeek <= 6 ? (6 - startWeek) : 6;
                break;
        }
        if ("ad".equals(appletEntity.getTodosubtype())){
            restCrossDayCount=restCrossDayCount-1;
        }
        appletEntity.setRestCrossDayCount(restCrossDayCount);
        appletEntity.setViewDateTime(DateUtils.transformDate2YYYYMMddHHmm(startTime));
        // The index is measured from the entity's start time to searchTime, plus one. Clones keep
        // the same start time, so every segment gets the same index.
        appletEntity.setCrossDayIndex(DateUtils.daysBetween(DateUtils.transformYYYYMMddHHmm2Date(appletEntity.getStarttime()),searchTime)+1);
        appletEntityList.add(appletEntity);
        // After the increment, todayCount is the offset of the first day of the next segment. For
        // a Wednesday start and mWeekStart 1 it is 5, which lands on next Monday.
        todayCount = ++todayCount;
        if (arrowsWeek > 0) {
            for (int i = 0; i < arrowsWeek; i++) {
                // The Gson round trip makes an independent copy, so setting per-segment fields
                // does not change the first entity or earlier clones.
                AppletEntity clone = GsonUtils.fromJson(GsonUtils.toJson(appletEntity), AppletEntity.class);
                // 每一周的分段从下一周起始日开始
                int dayOffset = todayCount + i * 7;
                clone.setViewDateTime(DateUtils.transformDate2YYYYMMddHHmm(startTime.plusDays(dayOffset)));
                // Each segment gets the days left from its own start. A timed span of nine whole
                // days starting Wednesday has a rest count of 10, so with mWeekStart 1 the first
                // clone starts Monday with 5.
                clone.setRestCrossDayCount(restCrossDayCount - dayOffset);
                clone.setCrossDayIndex(DateUtils.daysBetween(DateUtils.transformYYYYMMddHHmm2Date(clone.getStarttime()),searchTime) + 1);
                appletEntityList.add(clone);
            }
        }
        return appletEntityList;
    }

    /**
     * 查找第一个已完成日程的位置（列表按未完成在前、已完成在后排列）
     */
    public static int searchInsertIndex(List<ScheduleEntity> scheduleList) {
        // Returns the index of the first FINISH item in a list ordered UNFINISH first. A null or
        // empty list gives 0.
        if (scheduleList == null || scheduleList.size() == 0) {
            return 0;
        }
        int listSize = scheduleList.size();
        // If the last item is unfinished, no finished item exists and the size is returned. If the
        // first item is finished, the answer is 0.
        if (scheduleList.get(listSize - 1).getFinishstate() == ScheduleEntity.UNFINISH) {//最后一项未完成
            return scheduleList.size();
        }
        if (ScheduleEntity.FINISH == scheduleList.get(0).getFinishstate()) {
            return 0;
        }
        // Lists shorter than 10 are scanned directly. Larger lists fall through to the binary
        // search.
        if (scheduleList.size() < 10) {
            for (int i = 0; i < scheduleList.size(); i++) {
                if (scheduleList.get(i).getFinishstate() == ScheduleEntity.FINISH) {
                    return i;
                }
            }
        }
        int low = 0;
        int high = scheduleList.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without turning it negative even if the addition
            // overflows.
            int mid = (low + high) >>> 1;
            if (mid == 0) {
                return 0;
            } else if (mid == scheduleList.size() - 1) {
                return scheduleList.size();
            }
            ScheduleEntity before = scheduleList.get(mid - 1);
            ScheduleEntity midVal = scheduleList.get(mid);
            ScheduleEntity after = scheduleList.get(mid + 1);
            // Returns at the boundary: mid + 1 when mid is unfinished and the next is finished, or
            // mid when mid is finished and the previous is unfinished. With 12 items and the first
            // finished at 7, mid goes 5, then 8, then 6, and 7 is returned.
            if (midVal.getFinishstate() == ScheduleEntity.UNFINISH) {
                if (ScheduleEntity.FINISH == after.getFinishstate()) {
                    return mid + 1;
                }
                low = mid + 1;
            } else if (before.getFinishstate() == ScheduleEntity.UNFINISH) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return 0;
    }
}
