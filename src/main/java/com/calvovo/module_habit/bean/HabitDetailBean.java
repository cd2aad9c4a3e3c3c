/*
 * Carries what a single-habit detail view uses: the habit, its current streak and goal sum,
 * progress for the month and since the start, dated remarks and the month's calendar entries.
 * Nested beans hold the month progress, total progress and remarks, and every value is stored as
 * set; nothing here computes it.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.io.Serializable;
import java.util.List;

public class HabitDetailBean implements Serializable {

    private String id;

    private int currentConsecutiveDayCount;//当前连续天数

    /**
     * An int sum, unlike the String goal amounts elsewhere, so no parsing is needed to use it.
     */
    private int currentGoalRuleActualSumCount;//每日目标累计数量

    private HabitBean habit;

    private MonthProgressBean monthProgress;

    private TotalProgressBean totalProgress;

    private List<FinishRemarkListBean> finishRemarkList;

    /**
     * Calendar entries for the month, each with its own day string and finish state.
     */
    private List<HabitCalendarBean> habitMonthDayList;

    public int getCurrentConsecutiveDayCount() {
        return currentConsecutiveDayCount;
    }

    public void setCurrentConsecutiveDayCount(int currentConsecutiveDayCount) {
        this.currentConsecutiveDayCount = currentConsecutiveDayCount;
    }

    public int getCurrentGoalRuleActualSumCount() {
        return currentGoalRuleActualSumCount;
    }

    public void setCurrentGoalRuleActualSumCount(int currentGoalRuleActualSumCount) {
        this.currentGoalRuleActualSumCount = currentGoalRuleActualSumCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Second accessor pair over the same currentConsecutiveDayCount field, so a value set through
     * either pair is seen through both.
     */
    public int getConsecutiveDayCount() {
        return currentConsecutiveDayCount;
    }

    public void setConsecutiveDayCount(int consecutiveDayCount) {
        this.currentConsecutiveDayCount = consecutiveDayCount;
    }

    public HabitBean getHabit() {
        return habit;
    }

    public void setHabit(HabitBean habit) {
        this.habit = habit;
    }


    public MonthProgressBean getMonthProgress() {
        return monthProgress;
    }

    public void setMonthProgress(MonthProgressBean monthProgress) {
        this.monthProgress = monthProgress;
    }

    public TotalProgressBean getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(TotalProgressBean totalProgress) {
        this.totalProgress = totalProgress;
    }

    public List<FinishRemarkListBean> getFinishRemarkList() {
        return finishRemarkList;
    }

    public void setFinishRemarkList(List<FinishRemarkListBean> finishRemarkList) {
        this.finishRemarkList = finishRemarkList;
    }

    public List<HabitCalendarBean> getHabitMonthDayList() {
        return habitMonthDayList;
    }

    public void setHabitMonthDayList(List<HabitCalendarBean> habitMonthDayList) {
        this.habitMonthDayList = habitMonthDayList;
    }

    /**
     * 月进度
     */
    public static class MonthProgressBean {

        // 当月完成天数
        private int finishDay;

        /**
         * Stored apart from finishDay and shouldFinishDay; nothing here derives any of the three
         * from the others or checks them against each other.
         */
        private int missDay;//漏掉

        // 当月应完成天数
        private int shouldFinishDay;

        public int getFinishDay() {
            return finishDay;
        }

        public void setFinishDay(int finishDay) {
            this.finishDay = finishDay;
        }

        public int getMissDay() {
            return missDay;
        }

        public void setMissDay(int missDay) {
            this.missDay = missDay;
        }

        public int getShouldFinishDay() {
            return shouldFinishDay;
        }

        public void setShouldFinishDay(int shouldFinishDay) {
            this.shouldFinishDay = shouldFinishDay;
        }
    }

    /**
     * 总进度
     */
    public static class TotalProgressBean {

        /**
         * Kept as the received string and never parsed here. Every count in this class is a plain
         * int set on its own, so a rate such as finishDay / shouldFinishDay is left to callers,
         * who must handle shouldFinishDay being 0.
         */
        private String createTime;
        // 累计完成天数
        private int finishDay;
        // 最长连续天数
        private int longestConsecutiveDayCount;
        // 累计已经应该完成的天数
        private int shouldFinishDay;
        // 习惯开始至今天数
        private int sinceNow;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFinishDay() {
            return finishDay;
        }

        public void setFinishDay(int finishDay) {
            this.finishDay = finishDay;
        }

        public int getLongestConsecutiveDayCount() {
            return longestConsecutiveDayCount;
        }

        public void setLongestConsecutiveDayCount(int longestConsecutiveDayCount) {
            this.longestConsecutiveDayCount = longestConsecutiveDayCount;
        }

        public int getShouldFinishDay() {
            return shouldFinishDay;
        }

        public void setShouldFinishDay(int shouldFinishDay) {
            this.shouldFinishDay = shouldFinishDay;
        }

        public int getSinceNow() {
            return sinceNow;
        }

        public void setSinceNow(int sinceNow) {
            this.sinceNow = sinceNow;
        }
    }

    /**
     * 完成备注
     */
    public static class FinishRemarkListBean {

        /**
         * One dated remark entry. dayFinishGoalActual is kept as a String, so an amount must be
         * parsed before it is compared with a goal total.
         */
        private String day;
        private String remark;
        private boolean finishState;
        private String finishTime;
        private String dayFinishGoalActual;
        private String habitId;

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getDayFinishGoalActual() {
            return dayFinishGoalActual;
        }

        public void setDayFinishGoalActual(String dayFinishGoalActual) {
            this.dayFinishGoalActual = dayFinishGoalActual;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public boolean isFinishState() {
            return finishState;
        }

        public void setFinishState(boolean finishState) {
            this.finishState = finishState;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }


}
