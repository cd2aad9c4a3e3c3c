/*
 * Holds one goal for multi-type lists: colour, icon, name, dates, goal type and rule, daily and
 * total progress, and sub-goals of the same type. Display state sits beside the data: an expanded
 * flag, a separate mSubItems list, and child and father row types that together decide the row
 * type. Process holds the progress figures as text.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomeTargetBean implements MultiItemEntity, Serializable {
    private String color;
    private HomeTargetBean.Process dayProcess;
    private long endDate;
    private TargetTemp.GoalTempleteBean.GoalRuleBean goalRule;
    private String goalType;
    private String icon;
    private String id;
    private String name;
    private long startDate;
    /**
     * The goal's nested sub-goals. This list is separate from mSubItems, and the two setters
     * change them independently.
     */
    private List<HomeTargetBean> subGoalList;
    private HomeTargetBean.Process totalProcess;
    /**
     * Defaults to false. Only setExpanded changes it, and nothing here ties it to the sub-item
     * lists.
     */
    private boolean expanded;
    /**
     * 0 means unset; a nonzero value overrides fatherType in getItemType. For example, childType 3
     * with fatherType 1 gives 3, childType 0 with fatherType 1 gives 1, and both 0 give 0.
     */
    private int childType;
    private int fatherType;
    /**
     * Read back by getSubItems. It stays null until setmSubItems is called.
     */
    private List<HomeTargetBean> mSubItems;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public HomeTargetBean.Process getDayProcess() {
        return dayProcess;
    }

    public long getEndDate() {
        return endDate;
    }

    public TargetTemp.GoalTempleteBean.GoalRuleBean getGoalRule() {
        return goalRule;
    }

    public String getGoalType() {
        return goalType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStartDate() {
        return startDate;
    }

    public List<HomeTargetBean> getSubGoalList() {
        return subGoalList;
    }

    public void setSubGoalList(List<HomeTargetBean> subGoalList) {
        this.subGoalList = subGoalList;
    }

    public HomeTargetBean.Process getTotalProcess() {
        return totalProcess;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public void setFatherType(int fatherType) {
        this.fatherType = fatherType;
    }

    public void setmSubItems(List<HomeTargetBean> mSubItems) {
        this.mSubItems = mSubItems;
    }

    public List<HomeTargetBean> getSubItems() {
        return mSubItems;
    }

    /** A sub-goal shows as its child type, a goal as its father type (the search list's row types). */
    @Override
    public int getItemType() {
        return childType != 0 ? childType : fatherType;
    }

    /**
     * Progress as text: the actual and needed quantified values, a percent and a stage. All are
     * read-only, so callers parse any numbers themselves.
     */
    public static class Process implements Serializable {
        private String actualQuantifiedValue;
        private String needQuantifiedValue;
        private String percent;
        private String stage;

        public String getActualQuantifiedValue() {
            return actualQuantifiedValue;
        }

        public String getNeedQuantifiedValue() {
            return needQuantifiedValue;
        }

        public String getPercent() {
            return percent;
        }

        public String getStage() {
            return stage;
        }
    }
}
