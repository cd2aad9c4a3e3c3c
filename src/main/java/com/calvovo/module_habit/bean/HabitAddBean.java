/*
 * Describes a habit being picked or edited on an add screen, and also serves as a row of a
 * multi-type list adapter. getItemType returns the same type field that setType writes, with a
 * default of 1, so the adapter picks the row layout from it. The nested Rule holds the check-in
 * rule and daily goal and is Serializable, while the outer class declares neither Serializable nor
 * Parcelable.
 */
package com.calvovo.module_habit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HabitAddBean implements MultiItemEntity {

    /**
     * Selection flag for the list row; it starts false and changes only through setSelected.
     */
    private boolean selected;

    private String name;
    private String icon;
    private String id;
    private Rule rule;
    private boolean finishRemarkOpen;
    private String finishPeriod;
    private String remark;
    private String color;//习惯圈子颜色
    private String iconType = "img"; //icon类型，img 图片，text文字
    public String displayUrl;//图片本地地址
    //列表项类型
    private int type = 1;
    /**
     * Period strings shared by all instances. They are static but not final, so an assignment
     * anywhere changes them for every reader.
     */
    public static String FINISH_TYPE_ALL_DAY = "all_day";
    public static String FINISH_TYPE_AM = "am";
    public static String FINISH_TYPE_PM = "pm";
    public static String FINISH_TYPE_EVE = "evening";
    private String habitStartDate;//习惯开始时间
    private String ruleDesc;
    private boolean viewShow;//是否可见
    private List<String> remindTimeList;//提醒时间 "10:00"

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getHabitStartDate() {
        return habitStartDate;
    }

    public void setHabitStartDate(String habitStartDate) {
        this.habitStartDate = habitStartDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isViewShow() {
        return viewShow;
    }

    public void setViewShow(boolean viewShow) {
        this.viewShow = viewShow;
    }

    /**
     * Same value as getItemType; it is 1 until setType is called.
     */
    public int getType() {
        return type;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Required by MultiItemEntity. Because it returns the same field as getType, calling setType
     * changes the layout the adapter chooses.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public boolean isFinishRemarkOpen() {
        return finishRemarkOpen;
    }

    public void setFinishRemarkOpen(boolean finishRemarkOpen) {
        this.finishRemarkOpen = finishRemarkOpen;
    }

    public String getFinishPeriod() {
        return finishPeriod;
    }

    public void setFinishPeriod(String finishPeriod) {
        this.finishPeriod = finishPeriod;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getRemindTimeList() {
        return remindTimeList;
    }

    public void setRemindTimeList(List<String> remindTimeList) {
        this.remindTimeList = remindTimeList;
    }

    //习惯打卡规则，目标信息
    public static class Rule implements Serializable {
        /**
         * Switch for a numeric daily goal. The total, unit and per-time amount are kept as
         * Strings, so callers must parse them before doing arithmetic. Java serialization of a
         * Rule also needs the fixedRuleDayList instance to be serializable.
         */
        private boolean dayFinishGoalSwitch;
        private String dayFinishGoalTotal;
        private String dayFinishGoalUnit;
        /**
         * Static but not final, like the outer class's period strings, so reassigning one affects
         * every reader.
         */
        public static String FINISH_TYPE_WEEK_TIMES = "week_times";
        public static String FINISH_TYPE_WEEK_FIXED = "week_fixed";
        public static String FINISH_TYPE_MONTH_TIMES = "month_times";

        private String finishType;
        //在周期内指定的n天
        private List<String> fixedRuleDayList;
        //在周期内完成m天
        private String timesCount;

        /**
         * Per-time goal amount, stored as a String like the goal total.
         */
        private String dayFinishGoalPerTime;

        public String getDayFinishGoalPerTime() {
            return dayFinishGoalPerTime;
        }

        public void setDayFinishGoalPerTime(String dayFinishGoalPerTime) {
            this.dayFinishGoalPerTime = dayFinishGoalPerTime;
        }

        public boolean isDayFinishGoalSwitch() {
            return dayFinishGoalSwitch;
        }

        public void setDayFinishGoalSwitch(boolean dayFinishGoalSwitch) {
            this.dayFinishGoalSwitch = dayFinishGoalSwitch;
        }

        public String getDayFinishGoalTotal() {
            return dayFinishGoalTotal;
        }

        public void setDayFinishGoalTotal(String dayFinishGoalTotal) {
            this.dayFinishGoalTotal = dayFinishGoalTotal;
        }

        public String getDayFinishGoalUnit() {
            return dayFinishGoalUnit;
        }

        public void setDayFinishGoalUnit(String dayFinishGoalUnit) {
            this.dayFinishGoalUnit = dayFinishGoalUnit;
        }

        public String getFinishType() {
            return finishType;
        }

        public void setFinishType(String finishType) {
            this.finishType = finishType;
        }

        public List<String> getFixedRuleDayList() {
            return fixedRuleDayList;
        }

        public void setFixedRuleDayList(List<String> fixedRuleDayList) {
            this.fixedRuleDayList = fixedRuleDayList;
        }

        public String getTimesCount() {
            return timesCount;
        }

        public void setTimesCount(String timesCount) {
            this.timesCount = timesCount;
        }
    }
}
