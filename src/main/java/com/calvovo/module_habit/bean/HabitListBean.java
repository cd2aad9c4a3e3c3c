/*
 * Wraps a list of habits together with a hasHabit flag that is set on its own, whether or not the
 * list is empty.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

public class HabitListBean {

    private List<HabitBean> habitList;
    private boolean hasHabit;

    public List<HabitBean> getHabitList() {
        return habitList;
    }

    public void setHabitList(List<HabitBean> habitList) {
        this.habitList = habitList;
    }

    public boolean isHasHabit() {
        return hasHabit;
    }

    public void setHasHabit(boolean hasHabit) {
        this.hasHabit = hasHabit;
    }
}
