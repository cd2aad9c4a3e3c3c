/*
 * Models a repeating schedule entry: a type code, a list of RepeatUnit rules, memory-curve
 * counters and several flags, on top of the fields inherited from ScheduleEntity. Adding and
 * editing are not done here but passed by reflection to a static helper looked up by class name,
 * with this object and the caller's callback as arguments. clone copies the entity together with
 * each unit and each unit's frequency rule, so changing a cloned unit's rule leaves the original
 * untouched. The type codes are turned into display labels by two methods that apply the same
 * mapping.
 */
package com.calvovo.dros.nativepackage.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.dros.nativepackage.callback.AddRepeatCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.operate.RepeatOperate;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 重复任务
 */
public class RepeatEntity extends ScheduleEntity implements Cloneable, RepeatOperate {
    /*间隔重复 任意多天*/
    public static final String TYPE_SP = "sp";
    /*按天重复*/
    public static final String TYPE_D = "d";
    /*按周重复*/
    public static final String TYPE_W = "w";
    /*按⽉重复*/
    public static final String TYPE_M = "m";
    /*按年重复*/
    public static final String TYPE_Y = "y";
    /*依据频率规则*/
    /*自定义频率重复*/
    public static final String TYPE_FD = "fd";
    /*自定义频率重复*/
    public static final String TYPE_FY = "fy";
    /*自定义频率重复*/
    public static final String TYPE_FW = "fw";
    /*自定义频率重复*/
    public static final String TYPE_FM = "fm";
    /*间隔重复 多天*/
    public static final String TYPE_C = "c";

    /*艾宾浩斯*/
    public static final String TYPE_EH = "Ebbinghaus";

    private static final long serialVersionUID = 2020100994149820292L;

    /**
     * Source of both getFromId and getUniqueKey, so changing it changes both identifiers.
     */
    private long repeatId;
    @Expose
    private String repeatType;
    /**
     * True means the repeat has no end.
     */
    private boolean isForever;
    /**
     * @see RepeatUnit
     */
    private List<RepeatUnit> repeats;

    /*记忆曲线总数*/
    private long allCount;

    /*记忆曲线 第几次数*/
    private long finishCount;
    /**
     * 是否启⽤印象打卡功能
     */
    protected boolean isImpressionCheckOpen;
    /*是否过滤节假日*/
    protected boolean filterHoliday = false;
    /**
     * Kept in this class rather than inherited, and returned by the overridden
     * getTodotime/setTodotime below.
     */
    private long todotime;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isDeleteTodayAndBeyond;

    public boolean isDeleteTodayAndBeyond() {
        return isDeleteTodayAndBeyond;
    }

    public void setDeleteTodayAndBeyond(boolean deleteTodayAndBeyond) {
        isDeleteTodayAndBeyond = deleteTodayAndBeyond;
    }

    public RepeatEntity() {
    }

    @Override
    public String getFromId() {
        // Plain decimal form of the id, e.g. repeatId 15 gives "15".
        return repeatId + "";
    }

    /**
     * Prefixes the id without padding, e.g. repeatId 15 gives "215".
     */
    @Override
    public String getUniqueKey() {
        //前缀2表示重复日程
        return "2" + String.valueOf(repeatId);
    }

    @Override
    public long getTodotime() {
        return todotime;
    }

    @Override
    public void setTodotime(long todotime) {
        this.todotime = todotime;
    }

    public long getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(long repeatId) {
        this.repeatId = repeatId;
    }

    /**
     * @return 是否启用印象打卡功能
     */
    public boolean isImpressionCheckOpen() {
        return isImpressionCheckOpen;
    }

    public void setImpressionCheckOpen(boolean impressionCheckOpen) {
        isImpressionCheckOpen = impressionCheckOpen;
    }

    /**
     * @return 是否过滤节假日
     */
    public boolean isFilterHoliday() {
        return filterHoliday;
    }

    public void setFilterHoliday(boolean filterHoliday) {
        this.filterHoliday = filterHoliday;
    }

    /**
     * @return 重复类型
     * @see #TYPE_SP
     * @see #TYPE_D
     * @see #TYPE_W
     * @see #TYPE_M
     * @see #TYPE_Y
     * @see #TYPE_FD
     * @see #TYPE_FY
     * @see #TYPE_FW
     * @see #TYPE_FM
     * @see #TYPE_C
     */
    @Override
    public String getRepeatType() {
        return repeatType;
    }

    @Override
    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public List<RepeatUnit> getRepeats() {
        return repeats;
    }

    public void setRepeats(List<RepeatUnit> repeats) {
        this.repeats = repeats;
    }

    /**
     * @return 是否永不结束 true表示永不结束
     */
    public boolean isForever() {
        return isForever;
    }

    public void setForever(boolean forever) {
        isForever = forever;
    }

    /**
     * Reads and writes the duration field declared in the superclass; this class adds no duration
     * field of its own.
     */
    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getAllCount() {
        return allCount;
    }

    public void setAllCount(long allCount) {
        this.allCount = allCount;
    }

    public long getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(long finishCount) {
        this.finishCount = finishCount;
    }

    /**
     * Resolves the helper class by name at run time and calls its addRepeat(RepeatEntity,
     * AddRepeatCallBack) with a null receiver, so that method must be static. If the class or
     * method is missing, or the helper throws (arriving wrapped in InvocationTargetException), the
     * error is only printed and the callback is not invoked from here.
     */
    @Override
    public void addRepeat(AddRepeatCallBack callBack) {
        try {
            Class clazz = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils");
            Method method = clazz.getMethod("addRepeat", RepeatEntity.class, AddRepeatCallBack.class);
            method.invoke(null, this, callBack);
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
     * Same reflective path as addRepeat, but targets the helper's static editRepeat(RepeatEntity,
     * OperateCallBack); failures are printed and the callback is not called from here.
     */
    @Override
    public void editRepeat(OperateCallBack callBack) {
        try {
            Class clazz = Class.forName("com.calvovo.nativepackage.util.ScheduleHelperUtils");
            Method method = clazz.getMethod("editRepeat", RepeatEntity.class, OperateCallBack.class);
            method.invoke(null, this, callBack);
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
     * Object.clone gives a copy whose fields point at the same objects as the original; the steps
     * after it swap the units list for fresh copies.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        RepeatEntity repeatEntity = (RepeatEntity) copy;
        // A null repeats list stays null in the copy; an empty one becomes a new empty list.
        if (repeatEntity.getRepeats() != null) {
            List<RepeatUnit> repeatUnits = new ArrayList<>();
            for (RepeatUnit unit : repeatEntity.getRepeats()) {
                // Each unit is copied through RepeatUnit.clone, which also copies its frequency
                // rule, while the unit's own lists and map stay shared with the original unit.
                repeatUnits.add((RepeatUnit) unit.clone());
            }
            repeatEntity.repeats = repeatUnits;
        }
        return copy;
    }

    /**
     * Matches the field against literal codes in a fixed order. The codes "y" and "c", null, and
     * any unknown value fall through to the empty string.
     */
    public String getRepeatTypeName() {
        if ("sp".equals(repeatType)) {
            return "任意多天";
        } else if ("d".equals(repeatType)) {
            return "每天重复";
        } else if ("w".equals(repeatType)) {
            return "每周重复";
        } else if ("m".equals(repeatType)) {
            return "每⽉重复";
        } else if ("fd".equals(repeatType) || "fw".equals(repeatType) || "fm".equals(repeatType) || "fy".equals(repeatType)) {
            return "⾃定义重复";
        } else if (TYPE_EH.equals(repeatType)){//艾宾浩斯
            return  "记忆曲线";
        }
        return "";
    }

    /**
     * 获取当前重复类型的中文
     *
     * @param repeatType
     * @return
     * @see #TYPE_SP
     * @see #TYPE_D
     * @see #TYPE_W
     * @see #TYPE_M
     * @see #TYPE_Y
     * @see #TYPE_FD
     * @see #TYPE_FY
     * @see #TYPE_FW
     * @see #TYPE_FM
     * @see #TYPE_C
     */
    public static String getRepeatTypeName(String repeatType) {
        // Same mapping as the instance method but for any code passed in, e.g. "fw" gives the
        // custom-repeat label and "y" gives "".
        if ("sp".equals(repeatType)) {
            return "任意多天";
        } else if ("d".equals(repeatType)) {
            return "每天重复";
        } else if ("w".equals(repeatType)) {
            return "每周重复";
        } else if ("m".equals(repeatType)) {
            return "每⽉重复";
        } else if ("fd".equals(repeatType) || "fw".equals(repeatType) || "fm".equals(repeatType) || "fy".equals(repeatType)) {
            return "⾃定义重复";
        } else if (TYPE_EH.equals(repeatType)){//艾宾浩斯
            return  "记忆曲线";
        }
        return "";
    }

    /**
     * Leaves out the counters, flags and duration, so two objects with equal text can still
     * differ.
     */
    @Override
    public String toString() {
        return "RepeatEntity{" +
                "todotime=" + todotime +
                ", repeatId=" + repeatId +
                ", repeatType='" + repeatType + '\'' +
                ", isForever=" + isForever +
                ", repeats=" + repeats +
                '}';
    }

    @Override
    public void checkSchedule(OperateCallBack callBack) {

    }

    @Override
    public void unCheckSchedule(OperateCallBack callBack) {

    }

    @Override
    public void updateSchedule(OperateCallBack callBack) {

    }

    @Override
    public void deleteSchedule(OperateCallBack callBack) {

    }

    /**
     * The entity is its own operation handler, so addRepeat and editRepeat called through this
     * result act on this same object.
     */
    @Override
    public RepeatOperate getOperate() {
        return this;
    }

    /**
     * One repeat rule; which of its fields matter depends on the owning entity's repeat type. It
     * implements the adapter library's MultiItemEntity and always reports view type 0.
     */
    public static class RepeatUnit implements MultiItemEntity, Cloneable, Serializable {
        private static final long serialVersionUID = 929973793285182741L;

        /**
         * 可以有多天
         * 
         * @see RepeatEntity#TYPE_C
         * @see RepeatEntity#TYPE_W
         * @see RepeatEntity#TYPE_M
         */
        private List<Integer> customs = new ArrayList<>();
        /*当前重复类型下的单次执行时的EPOCH秒数*/
        private long todotime;
        /**
         * 此处的值为7个长度直接对应0-6
         *
         * @see RepeatEntity#TYPE_W
         */
        private List<Integer> weekdays;
        /*月几号: 当总天数是31天的时候，30号替换成 31号参与循环, 当月份是29号，30号替换成29号参与循环*/
        private Map<Integer, Integer> monthdays = new HashMap<>();
        /*间隔值  c*/
        private long intervalValue;
        /**
         * The only field that clone copies separately; all other reference fields are shared
         * between a unit and its copy.
         */
        private RepeatFrequencyRule frequencyRule;
        /*单次执行时间*/
        protected long duration;
        /*艾宾浩斯记录 多天 */
        private List<Integer> ebbinghaus;

        public long getTodotime() {
            return todotime;
        }

        public void setTodotime(long todotime) {
            this.todotime = todotime;
        }

        public List<Integer> getCustoms() {
            return customs;
        }

        public void setCustoms(List<Integer> customs) {
            this.customs = customs;
        }

        public List<Integer> getWeekdays() {
            return weekdays;
        }

        public void setWeekdays(List<Integer> weekdays) {
            this.weekdays = weekdays;
        }

        public Map<Integer, Integer> getMonthdays() {
            return monthdays;
        }

        public void setMonthdays(Map<Integer, Integer> monthdays) {
            this.monthdays = monthdays;
        }

        public long getIntervalValue() {
            return intervalValue;
        }

        public void setIntervalValue(long intervalValue) {
            this.intervalValue = intervalValue;
        }


        public RepeatFrequencyRule getFrequencyRule() {
            return frequencyRule;
        }

        public void setFrequencyRule(RepeatFrequencyRule frequencyRule) {
            this.frequencyRule = frequencyRule;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * Serializes the month-day map with a new Gson each call. Integer keys come out as JSON
         * strings, e.g. a map {30=31} gives {"30":31}, and a null map gives "null".
         */
        public String getMonthdaysJson() {
            Gson gson = new Gson();
            return gson.toJson(monthdays);
        }

        public List<Integer> getEbbinghaus() {
            return ebbinghaus;
        }

        public void setEbbinghaus(List<Integer> ebbinghaus) {
            this.ebbinghaus = ebbinghaus;
        }

        /**
         * Every unit reports 0, so an adapter keyed on this value shows all units with one view
         * type.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * The rule is copied before Object.clone and then put into the copy, replacing the shared
         * reference. If Object.clone throws, the rule copy is discarded and null is returned.
         */
        @Override
        protected Object clone() {
            RepeatFrequencyRule rule  = null;
            if (this.frequencyRule != null)  rule = (RepeatFrequencyRule) this.frequencyRule.clone();
            Object object = null;
            try {
                object = super.clone();
                if(object instanceof RepeatUnit){
                    RepeatUnit unit = (RepeatUnit) object;
                    unit.frequencyRule = rule;
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    /**
     * Frequency for the custom repeat types: a unit string plus a count held as text.
     */
    public static class RepeatFrequencyRule implements Cloneable, Serializable {
        /*对应的TYPE_FD类型*/
        public static final String TYPE_D = "day";
        /*对应的TYPE_FW+TYPE_FM+TYPE_FY类型*/
        public static final String TYPE_W = "week";
        /*当type = day 的时候 value = 2,表示每2天一重复*/
        private String type;
        /**
         * Kept as a String, so the count must be parsed by whoever reads it, e.g. "2" for every
         * two days.
         */
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * A shallow copy is enough here because both fields are immutable Strings; a null result
         * is returned only if Object.clone throws.
         */
        @Override
        protected Object clone() {
            Object object = null;
            try {
                object = super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return object;
        }
    }
}
