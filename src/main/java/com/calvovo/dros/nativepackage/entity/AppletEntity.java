/*
 * Schedule entry for a habit or lesson that also serves as its own ScheduleOperate, so getOperate
 * hands back the entity itself. Checking and unchecking are forwarded by reflection to static
 * methods of a helper class looked up by name at run time. Each call passes a flag of 1 to check
 * or 0 to uncheck, and passes the caller's OperateCallBack through unchanged. specialtype,
 * inherited from ScheduleEntity, chooses which helper method runs and also feeds the unique key.
 * compareHabit orders entries by their finish period for sorting.
 */
package com.calvovo.dros.nativepackage.entity;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.operate.ScheduleOperate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppletEntity extends ScheduleEntity implements ScheduleOperate {
    private long recordId;//习惯或上课的内部id
    private String systemId;//习惯或上课的 系统id
    private long countDownTime;//倒计时
    private boolean repeatSystem;//此习惯是否是系统推荐的
    private String extendData;//宜采用json格式存储
    private long beginLesson;//课程描述	课程开始
    private String finishPeriod;//练习 打卡周期 pm 下午  am 早上   all_day

    private String color;//日程颜色

    /**
     * Prefers the string systemId; when it is null or empty, falls back to recordId as text, so
     * recordId 42 with no systemId gives "42".
     */
    @Override
    public String getFromId() {
        if (TextUtils.isEmpty(systemId)) {
            return String.valueOf(recordId);
        } else {
            return systemId;
        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Joins recordId, specialtype and countDownTime as text with no separator, so recordId 42,
     * specialtype "15" and countDownTime 300 give "4215300". A null specialtype appears as the
     * text "null".
     */
    @Override
    public String getUniqueKey() {
        return String.valueOf(recordId) + specialtype + countDownTime;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public boolean isRepeatSystem() {
        return repeatSystem;
    }

    public void setRepeatSystem(boolean repeatSystem) {
        this.repeatSystem = repeatSystem;
    }

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public long getBeginLesson() {
        return beginLesson;
    }

    public void setBeginLesson(long beginLesson) {
        this.beginLesson = beginLesson;
    }

    public String getFinishPeriod() {
        return finishPeriod;
    }

    public void setFinishPeriod(String finishPeriod) {
        this.finishPeriod = finishPeriod;
    }


    @Override
    public void updateSchedule(OperateCallBack operateCallBack) {

    }

    @Override
    public void deleteSchedule(OperateCallBack operateCallBack) {

    }

    /**
     * Returning this means callers of getOperate reach the check and uncheck logic below on the
     * same object.
     */
    @Override
    public ScheduleOperate getOperate() {
        return this;
    }

    /**
     * Looks up the helper class by name and calls one of two static methods with this entity, the
     * flag 1 and the callback. The invoke target is null because the methods are static. The
     * callback is handed on to the helper, so any reply comes from there and not from this method.
     */
    @Override
    public void checkSchedule(OperateCallBack operateCallBack) {
        try {
            Class<?> clazz = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils");
            if ("15".equals(specialtype)) {//课程
                Method method = clazz.getMethod("updateCourseCheck", AppletEntity.class, int.class, OperateCallBack.class);
                method.invoke(null, this, 1, operateCallBack);
            } else {//其他
                Method method = clazz.getMethod("checkApplet", AppletEntity.class, int.class, OperateCallBack.class);
                method.invoke(null, this, 1, operateCallBack);
            }
        } catch (ClassNotFoundException e) {
            
            // Each reflective failure is only printed. The method then returns normally, and the
            // callback is not called on these paths.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors checkSchedule but passes 0 instead of 1 as the flag to the same helper methods, with
     * the same failure handling.
     */
    @Override
    public void unCheckSchedule(OperateCallBack operateCallBack) {
        try {
            Class<?> clazz = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils");
            if ("15".equals(specialtype)) {//课程
                Method method = clazz.getMethod("updateCourseCheck", AppletEntity.class, int.class, OperateCallBack.class);
                method.invoke(null, this, 0, operateCallBack);
            } else {//其他
                Method method = clazz.getMethod("checkApplet", AppletEntity.class, int.class, OperateCallBack.class);
                method.invoke(null, this, 0, operateCallBack);
            }
        } catch (ClassNotFoundException e) {
            
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Comparator-style ordering by finish period: the result is negative when c1 sorts first, so
     * am against pm gives 1 - 2 = -1. Priorities lie between 0 and 3, so the subtraction cannot
     * overflow. If either argument is null, the pair counts as equal.
     */
    public static int compareHabit(AppletEntity c1, AppletEntity c2) {
        if (c1 == null || c2 == null) {
            return 0;
        }
        int p1 = getHabitPriority(c1);
        int p2 = getHabitPriority(c2);
        return p1 - p2;
    }

    /**
     * Maps the finish period case-insensitively to 0 for all_day, 1 for am and 2 for pm. Anything
     * else, null included, gets 3, so unknown periods sort last.
     */
    private static int getHabitPriority(AppletEntity course) {
        if (course == null) {
            return 0;
        }
        if ("all_day".equalsIgnoreCase(course.getFinishPeriod())) {
            return 0;
        } else if ("am".equalsIgnoreCase(course.getFinishPeriod())) {
            return 1;
        } else if ("pm".equalsIgnoreCase(course.getFinishPeriod())) {
            return 2;
        } else {
            return 3;
        }
    }

}
