/*
 * Holds one scheduled push reminder, keyed by a string pushType that steers the behaviour of
 * several methods. Times are kept as decimal strings and parsed to long on each read, so
 * getPushTime, getTodoTime and isLast throw NumberFormatException when the value is null or
 * non-numeric. Display title, push code and source id are worked out from pushType, and stored
 * fields are used only as the fallback for types not listed. Acting as its own PushOperate, it
 * forwards snooze and check actions to helper classes found by name through reflection, and lookup
 * or call failures are only printed.
 */
package com.calvovo.dros.nativepackage.entity;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.operate.PushOperate;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PushEntity implements PushOperate,Serializable {


    /**
     * Push type keys. Every type test in this class compares pushType against these with equals or
     * equalsIgnoreCase, so a key spelled differently matches no branch and gets the default
     * behaviour.
     */
    public static String ANNIVERSARY = "anniversary";
    public static String DAILY = "daily";

    /**
     * Short keys for schedule, to-do and repeat reminders. Only the three CHILD keys, not the _END
     * ones, make getFromId use taskId instead of recordId.
     */
    public static String SCHEDULE = "s";
    public static String SCHEDULE_CHILD = "sc";
    public static String SCHEDULE_CHILD_END="sce";
    public static String SCHEDULE_ENDTIME = "se";
    public static String REPEAT = "rp";
    public static String REPEAT_CHILD = "rc";
    public static String WORK_REST = "wr";
    public static String TODO_CHILD = "tc";
    public static String TODO_CHILD_END = "tce";

    /**
     * Nine of these keys, plus SLEEP_ALARM and WAKEUP_ALARM, go to checkApplet in checkPush with a
     * numeric applet type. Every other key here falls through to checkSchedule.
     */
    public static String BILL = "bill";
    public static String LOAN = "loan";
    public static String CREDIT_CARD_BILL = "creditCardBill";
    public static String AUNT = "aunt";
    public static String AUNT_TISSUE = "aunt_tissue";
    public static String BIRTHDAY = "birthday";
    public static String BIRTHDAY_CARD_SMS_SEND = "birthdayCardSmsSend";
    public static String COUNTDOWN = "countdown";
    public static String COURSE = "course";
    public static String NORMAL_ALARM = "normalAlarm";
    public static String SLEEP_ALARM = "sleepAlarm";
    public static String SLEEP_ALARM_LATTER = "sleepAlarmLatter";
    public static String WAKEUP_ALARM_LATTER = "wakeupAlarmLatter";
    public static String WAKEUP_ALARM = "wakeupAlarm";
    public static String DRESS = "dress";
    public static String READBOOK = "book";
    public static String DIARY = "diary";
    public static String FESTIVAL = "festival";
    public static String DIET = "diet";
    public static String DRINKWATER = "water";
    public static String HABIT = "habit";
    public static String MEDICINE = "medicine";
    public static String MEMORANDUM = "summary";
    public static String RUN = "run";
    public static String TARGET = "goal";
    public static String WORKSHIFT = "work";
    public static String DALIY_COURSE ="daliy_course";

    public static String WEATHER = "weather";


    public static int SCHEDULE_CHILD_IDTYPE=2;
    public static int TODO_CHILD_IDTYPE=1;
    public static int SCHEDULE_IDTYPE=4;
    public static int REPEAT_IDTYPE=5;
    public static int REPEAT_CHILD_IDTYPE=3;
    public static int TODO_IDTYPE=6;

    /**
     * Returned by getPushCode only when pushType is not one of the nine types it maps to fixed
     * codes.
     */
    private long pushCode;
    private long recordId;
    /**
     * Only written by setLast and printed by toString. isLast() works out its answer from the two
     * time strings instead.
     */
    private boolean isLast;
    /**
     * Kept as decimal strings so that both the long and the String setters can fill them. They are
     * parsed again on every read.
     */
    private String pushTime;
    private String pushType;
    private String todoTime;
    private long taskId;
    private long ruleId;
    private String sound;
    private String extendData;
    private long offset;
    /**
     * Stays -1 until setParentTodoTime is called.
     */
    private long parentTodoTime=-1;
    private String shorttitle;
    private String parentShorttitle;
    private ScheduleEntity scheduleEntity;
    private ScheduleEntity parentSchedule;
    private long section;
    private String msg_content;
    private String title;


    /**
     * Child reminders (schedule, to-do and repeat children) are identified by taskId, and every
     * other type, including the _END variants, by recordId. For example, a to-do child with taskId
     * 7 gives "7".
     */
    public String getFromId(){
        if (SCHEDULE_CHILD.equals(pushType)
                ||TODO_CHILD.equals(pushType)
                ||REPEAT_CHILD.equals(pushType)){
            return String.valueOf(taskId);
        }
        return String.valueOf(recordId);
    }

    /**
     * Fixed Chinese labels replace the stored text for the six schedule, to-do and repeat types
     * and for the work-rest, wake-up and sleep alarms. Any other type returns shorttitle.
     */
    public String getTitle() {

        // The schedule-family tests use exact equals while the three tests below ignore case. So
        // "S" falls through to shorttitle, but "WR" still gets the work-rest label.
        if (SCHEDULE.equals(getPushType()) || TODO_CHILD.equals(getPushType()) || REPEAT.equals(getPushType())
                ||SCHEDULE_CHILD.equals(getPushType())||SCHEDULE_ENDTIME.equals(getPushType())||REPEAT_CHILD.equals(getPushType()))
        {
            return "事项提醒";
        }else if(WORK_REST.equalsIgnoreCase(getPushType()))
        {
            return "健康作息";
        }else if(WAKEUP_ALARM.equalsIgnoreCase(getPushType()))
        {
            return "起床";
        }else if(SLEEP_ALARM.equalsIgnoreCase(getPushType()))
        {
            return "睡觉";
        }else {
            return shorttitle;
        }
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public boolean isLast(){
        return Long.parseLong(todoTime)<Long.parseLong(pushTime);
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Parses on every call. It throws NumberFormatException when pushTime was never set or was set
     * to a non-numeric string.
     */
    public long getPushTime() {
        return Long.parseLong(pushTime);
    }

    /**
     * Stores the decimal text, so setPushTime(900) and setPushTime("900") leave the same state.
     */
    public void setPushTime(long pushTime) {
        this.pushTime = String .valueOf(pushTime);
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public long getTodoTime() {
        return Long.parseLong(todoTime);
    }

    public void setTodoTime(long todoTime) {
        this.todoTime = String.valueOf(todoTime);
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getParentTodoTime() {
        return parentTodoTime;
    }

    public void setParentTodoTime(long parentTodoTime) {
        this.parentTodoTime = parentTodoTime;
    }
    /**
     * Writes the same field as setScheduleEntity.
     */
    public void setSchedule(ScheduleEntity schedule) {
        scheduleEntity = schedule;
    }

    public ScheduleEntity getScheduleEntity() {
        return scheduleEntity;
    }



    public String getParentShorttitle() {
        return parentShorttitle;
    }

    public void setParentShorttitle(String parentShorttitle) {
        this.parentShorttitle = parentShorttitle;
    }
    public void setParentSchedule(ScheduleEntity schedule) {
        parentSchedule = schedule;
    }

    public ScheduleEntity getParentSchedule() {
        return parentSchedule;
    }

    public long getSection() {
        return section;
    }

    public void setSection(long section) {
        this.section = section;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public void setTitle(String title) {
        this.title=title;
    }

    /**
     * Stored without checking. A non-numeric value only fails later, when getPushTime or isLast
     * parses it.
     */
    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setTodoTime(String todoTime) {
        this.todoTime = todoTime;
    }

    public void setScheduleEntity(ScheduleEntity scheduleEntity) {
        this.scheduleEntity = scheduleEntity;
    }

    public void setPushCode(long pushCode) {
        this.pushCode = pushCode;
    }

    /**
     * Nine types map to fixed codes, matched ignoring case. Any other type returns the stored
     * pushCode, which is 0 if setPushCode was never called. For example, pushType "SE" yields
     * 1200010002 whatever was stored.
     */
    public  long getPushCode() {
        if (SCHEDULE.equalsIgnoreCase(pushType)) return 1200010001;
        if (SCHEDULE_ENDTIME.equalsIgnoreCase(pushType)) return 1200010002;
        if (SCHEDULE_CHILD.equalsIgnoreCase(pushType)) return 1200010003;
        if (TODO_CHILD.equalsIgnoreCase(pushType)) return 1200030004;
        if (REPEAT.equalsIgnoreCase(pushType)) return 1200010005;
        if (REPEAT_CHILD.equalsIgnoreCase(pushType)) return 1200020006;
        if (WORK_REST.equalsIgnoreCase(pushType)) return 1000140001;
        if (WAKEUP_ALARM.equalsIgnoreCase(pushType)) return 1200470011;
        if (SLEEP_ALARM.equalsIgnoreCase(pushType)) return 1200470012;
        return pushCode;
    }

    /**
     * Returns this same object, so operations made through the returned PushOperate act on this
     * entity's fields.
     */
    public PushOperate getOperate() {
        return this;
    }

    /**
     * Passes this entity, the delay and the callback to a static laterPushTime found by
     * reflection. Lookup failures, and exceptions thrown inside the target (wrapped in
     * InvocationTargetException), are printed and swallowed, and this method then never calls the
     * callback itself.
     */
    @Override
    public void laterPushTime(long delayTimme, CommonCallBack callBack) {
        try {
            // The lookup needs an exact match of parameter types. Invoking with a null receiver
            // requires the target method to be static.
            Method method = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils").getMethod("laterPushTime", PushEntity.class,long.class,CommonCallBack.class);
            method.invoke(null, this, delayTimme,callBack);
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
     * Joins recordId, the raw pushTime string, pushType and taskId with dashes, e.g. 12, "900",
     * "s" and 0 give "12-900-s-0". Unset strings appear as "null".
     */
    public String getUniqueKey(){
        return String.valueOf(recordId) + "-" + pushTime + "-" + pushType + "-" + String.valueOf(taskId);
    }

    /**
     * Dispatches on an exact pushType match to one of three reflected helpers, always passing the
     * int flag 1: checkTodo for to-do children, checkApplet for the applet and alarm types, and
     * checkSchedule for schedule, repeat and every unlisted type. Reflection failures are printed
     * and swallowed, but a NumberFormatException from getTodoTime is not caught and propagates.
     */
    @Override
    public void checkPush(CommonCallBack callBack) {
            if (TODO_CHILD.equals(pushType)) {
                try {
                    Method method = Class.forName("com.calvovo.nativepackage.util.TodoHelperUtils").getMethod("checkTodo", long.class, long.class, int.class, CommonCallBack.class);
                    method.invoke(null, recordId, taskId, 1,callBack);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                // Schedule children pass their taskId in the third slot. The other checkSchedule
                // calls below put -1 there.
                if (SCHEDULE_CHILD.equals(pushType)) {
                    try {
                        Method method = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils").getMethod("checkSchedule", long.class, long.class, long.class,long.class,int.class,boolean.class,CommonCallBack.class);
                        method.invoke(null, recordId, getTodoTime(),taskId,ruleId,1,false,callBack);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }else if (SCHEDULE.equals(pushType) || REPEAT.equals(pushType)) {
                    try {
                        Method method = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils").getMethod("checkSchedule", long.class, long.class, long.class,long.class,int.class,boolean.class,CommonCallBack.class);
                        method.invoke(null, recordId, getTodoTime(),-1,ruleId,1,false,callBack);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The test is exact and case-sensitive, so "BILL" or "Run" miss this list and
                    // fall to checkSchedule.
                    if(BILL.equals(pushType)
                            || AUNT.equals(pushType)
                            || DIARY.equals(pushType)
                            || DRESS.equals(pushType)
                            || RUN.equals(pushType)
                            || MEDICINE.equals(pushType)
                            || DRINKWATER.equals(pushType)
                            || READBOOK.equals(pushType)
                            || WORKSHIFT.equals(pushType)
                            ||SLEEP_ALARM.equals(pushType)
                            ||WAKEUP_ALARM.equals(pushType)
                            ){
                        // applet type code of the pushing applet
                        String type = BILL.equalsIgnoreCase(pushType)?"10":
                                AUNT.equals(pushType)?"11":
                                DIARY.equals(pushType)?"37":
                                DRESS.equals(pushType)?"41":
                                RUN.equals(pushType)?"35":
                                MEDICINE.equals(pushType)?"32":
                                DRINKWATER.equals(pushType)?"30":
                                READBOOK.equals(pushType)?"31":
                                WORKSHIFT.equals(pushType)?"34":
                                        SLEEP_ALARM.equals(pushType)?"7":
                                                WAKEUP_ALARM.equals(pushType)?"6":
                                "0";
                        try {
                            Method method = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils").getMethod("checkApplet", long.class, long.class, String.class,int.class,CommonCallBack.class);
                            method.invoke(null, recordId, getTodoTime(),type,1,callBack);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Every type not matched above, such as course, countdown or weather, is
                        // checked as a schedule with taskId -1.
                        try {
                            Method method = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils").getMethod("checkSchedule", long.class, long.class, long.class,long.class,int.class,boolean.class,CommonCallBack.class);
                            method.invoke(null, recordId, getTodoTime(),-1,ruleId,1,false,callBack);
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
                }
            }
    }

    /**
     * True only for to-do children, schedule, schedule children and repeat, matched exactly.
     * SCHEDULE_ENDTIME and REPEAT_CHILD return false.
     */
    public boolean isScheduleOrTodo(){
        if (TODO_CHILD.equals(pushType)
                ||SCHEDULE_CHILD.equals(pushType)
                ||SCHEDULE.equals(pushType)
                ||REPEAT.equals(pushType)){
            return true;
        }
        return false;
    }

    /**
     * Prints selected fields, with the string-valued ones in quotes. pushCode, offset, section,
     * parentTodoTime, parentSchedule, msg_content and title are left out.
     */
    @Override
    public String toString() {
        return "PushEntity{" +
                "shorttitle='" + shorttitle + '\'' +
                ", isLast=" + isLast +
                ", recordId=" + recordId +
                ", pushTime='" + pushTime + '\'' +
                ", pushType='" + pushType + '\'' +
                ", todoTime='" + todoTime + '\'' +
                ", taskId=" + taskId +
                ", ruleId=" + ruleId +
                ", sound='" + sound + '\'' +
                ", extendData='" + extendData + '\'' +
                ", scheduleEntity=" + scheduleEntity +
                ", parentShorttitle='" + parentShorttitle + '\'' +
                '}';
    }
}
