/*
 * Holds two HomeTargetBean lists, day goals and homepage goals, behind plain getters and setters;
 * each list stays null until its setter is called, and the getter returns the stored reference
 * itself.
 */
package com.calvovo.lib_qccommon.model;

import java.util.List;

public class HomeTargetList {
    private List<HomeTargetBean> dayGoalList;
    private List<HomeTargetBean> homepageGoalList;

    public List<HomeTargetBean> getDayGoalList() {
        return dayGoalList;
    }

    public void setDayGoalList(List<HomeTargetBean> dayGoalList) {
        this.dayGoalList = dayGoalList;
    }

    public List<HomeTargetBean> getHomepageGoalList() {
        return homepageGoalList;
    }

    public void setHomepageGoalList(List<HomeTargetBean> homepageGoalList) {
        this.homepageGoalList = homepageGoalList;
    }
}
