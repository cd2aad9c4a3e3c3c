/*
 * Holds one day's habits grouped by finish period, with a flag for all habits finished, a flag for
 * example data and a public habitCount.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

public class HabitDayBean {

    private boolean allHabitFinish;

    private boolean exampleData;//是否没有习惯

    /**
     * Each group pairs a finishPeriod string with its habits; groups keep the order in which they
     * were set.
     */
    private List<FinishPeriodListBean> finishPeriodList;

    /**
     * Public field set on its own; nothing here derives it from the group lists.
     */
    public int habitCount;

    public boolean isAllHabitFinish() {
        return allHabitFinish;
    }

    public void setAllHabitFinish(boolean allHabitFinish) {
        this.allHabitFinish = allHabitFinish;
    }

    public boolean isExampleData() {
        return exampleData;
    }

    public void setExampleData(boolean exampleData) {
        this.exampleData = exampleData;
    }

    public List<FinishPeriodListBean> getFinishPeriodList() {
        return finishPeriodList;
    }

    public void setFinishPeriodList(List<FinishPeriodListBean> finishPeriodList) {
        this.finishPeriodList = finishPeriodList;
    }

    /**
     * A group of habits that share one finishPeriod value.
     */
    public static class FinishPeriodListBean {

        private String finishPeriod;
        private List<HabitBean> habitList;

        public String getFinishPeriod() {
            return finishPeriod;
        }

        public void setFinishPeriod(String finishPeriod) {
            this.finishPeriod = finishPeriod;
        }

        public List<HabitBean> getHabitList() {
            return habitList;
        }

        public void setHabitList(List<HabitBean> habitList) {
            this.habitList = habitList;
        }
    }
}
