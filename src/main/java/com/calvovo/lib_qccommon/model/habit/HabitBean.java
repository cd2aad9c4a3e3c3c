/*
 * Represents one habit as it is shown in a list and passed between screens. It is an adapter row,
 * whose view type comes from the type field, and a Parcelable, whose writeToParcel and protected
 * constructor must handle the same fields in the same order. Fields outside that pair are not
 * carried across a parcel. The nested CurrentHabitRuleBean is parceled on its own and embedded,
 * while SuspendListBean and HabitRemindTimeBean items travel inside lists. copy lets an existing
 * instance take on another's state in place, sharing nested objects.
 */
package com.calvovo.lib_qccommon.model.habit;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HabitBean implements MultiItemEntity, Parcelable {
    private DayFinishInfo dayFinishInfo;
    private CurrentHabitRuleBean dayRule;
    /**
     * copy takes over habitStartDate, iconType and remark, but the parcel leaves them out, so they
     * read null after unparceling.
     */
    private String habitStartDate;
    private String iconType;
    private String remark;
    /**
     * Row view type returned by getItemType. It starts at 1 for instances made with the no-arg
     * constructor and is the first value written to a parcel.
     */
    private int type = 1;


    /**
     * dayRule and currentHabitRule hold the same rule type but are separate fields with no link
     * between them. copy carries both, yet only currentHabitRule is written to a parcel.
     */
    public CurrentHabitRuleBean getDayRule() {
        return dayRule;
    }

    public void setDayRule(CurrentHabitRuleBean dayRule) {
        this.dayRule = dayRule;
    }

    /**
     * copy passes dayFinishInfo on by reference, but the parcel does not include it, so a bean
     * rebuilt from a parcel has it null.
     */
    public DayFinishInfo getDayFinishInfo() {
        return dayFinishInfo;
    }

    public void setDayFinishInfo(DayFinishInfo dayFinishInfo) {
        this.dayFinishInfo = dayFinishInfo;
    }


    public String getHabitStartDate() {
        return habitStartDate;
    }

    public void setHabitStartDate(String habitStartDate) {
        this.habitStartDate = habitStartDate;
    }


    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean viewShow;//是否显示

    private String sinceNow;

    private List<HabitRemindTimeBean> remindTimeList;
    /**
     * selected is carried both by the parcel and by copy, so a selection mark set on one instance
     * survives being passed on.
     */
    private boolean selected;
    private boolean finishState;
    private String color;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    private String created;

    public String getSinceNow() {
        return sinceNow;
    }

    public void setSinceNow(String sinceNow) {
        this.sinceNow = sinceNow;
    }

    public List<HabitRemindTimeBean> getRemindTimeList() {
        return remindTimeList;
    }

    public void setRemindTimeList(List<HabitRemindTimeBean> remindTimeList) {
        this.remindTimeList = remindTimeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFinishState() {
        return finishState;
    }

    public void setFinishState(boolean finishState) {
        this.finishState = finishState;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    private CurrentHabitRuleBean currentHabitRule;

    public CurrentHabitRuleBean getCurrentHabitRule() {
        return currentHabitRule;
    }

    public void setCurrentHabitRule(CurrentHabitRuleBean currentHabitRule) {
        this.currentHabitRule = currentHabitRule;
    }

    public int getFinishDayCount() {
        return finishDayCount;
    }

    public void setFinishDayCount(int finishDayCount) {
        this.finishDayCount = finishDayCount;
    }

    public String getFinishPeriod() {
        return finishPeriod;
    }

    public void setFinishPeriod(String finishPeriod) {
        this.finishPeriod = finishPeriod;
    }

    public boolean isFinishRemarkOpen() {
        return finishRemarkOpen;
    }

    public void setFinishRemarkOpen(boolean finishRemarkOpen) {
        this.finishRemarkOpen = finishRemarkOpen;
    }

    public String getFinishType() {
        return finishType;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public boolean isSuspendState() {
        return suspendState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This public field is read and written directly. Like the private flags, it is parceled as a
     * single byte and taken over by copy.
     */
    public boolean exampleData;

    public void setSuspendState(boolean suspendState) {
        this.suspendState = suspendState;
    }

    public List<SuspendListBean> getSuspendList() {
        return suspendList;
    }

    public void setSuspendList(List<SuspendListBean> suspendList) {
        this.suspendList = suspendList;
    }

    /**
     * Returns type so a multi-item adapter can choose the layout for this row. Beans with
     * different type values render as different view kinds.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Parcelable on its own so that HabitBean can embed it with writeParcelable and
     * readParcelable. Its writeToParcel and its Parcel constructor must keep the same field order.
     */
    public static class CurrentHabitRuleBean implements Parcelable {

        /**
         * currentRule : true
         * endDate :
         * finishType : code
         * fixedRuleDayList : [1,2,3,4,5]
         * habitId : e6c605399f7199efb54b7736319e228d
         * id : 391b75c764870677d14602a9cfcbb938
         * ruleDesc : 1月1日 - 1月1号，每天
         * startDate : 20210101
         * timesCount : 0
         */

        private boolean currentRule;
        private String endDate;
        private String finishType;
        private String habitId;
        private String id;
        private String ruleDesc;
        private String startDate;
        private int timesCount;
        private List<Integer> fixedRuleDayList;
        /**
         * The four dayFinishGoal fields have accessors but are neither written to nor read from
         * the parcel, so after a round trip they are null or false.
         */
        private String dayFinishGoalPerTime;
        private boolean dayFinishGoalSwitch;
        private String dayFinishGoalTotal;
        private String dayFinishGoalUnit;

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

        public boolean isCurrentRule() {
            return currentRule;
        }

        public void setCurrentRule(boolean currentRule) {
            this.currentRule = currentRule;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFinishType() {
            return finishType;
        }

        public void setFinishType(String finishType) {
            this.finishType = finishType;
        }

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getTimesCount() {
            return timesCount;
        }

        public void setTimesCount(int timesCount) {
            this.timesCount = timesCount;
        }

        public List<Integer> getFixedRuleDayList() {
            return fixedRuleDayList;
        }

        public void setFixedRuleDayList(List<Integer> fixedRuleDayList) {
            this.fixedRuleDayList = fixedRuleDayList;
        }


        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag travels as one byte: true writes 1 and false writes 0. The reader treats
            // any nonzero byte as true.
            dest.writeByte(this.currentRule ? (byte) 1 : (byte) 0);
            dest.writeString(this.endDate);
            dest.writeString(this.finishType);
            dest.writeString(this.habitId);
            dest.writeString(this.id);
            dest.writeString(this.ruleDesc);
            dest.writeString(this.startDate);
            dest.writeInt(this.timesCount);
            // The Integer elements are written as typed values, and the constructor below reads
            // them back at the same position, after timesCount.
            dest.writeList(this.fixedRuleDayList);
        }

        public CurrentHabitRuleBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Reordering, or adding a
         * field on one side without the other, shifts every later read and garbles the result.
         */
        protected CurrentHabitRuleBean(Parcel in) {
            this.currentRule = in.readByte() != 0;
            this.endDate = in.readString();
            this.finishType = in.readString();
            this.habitId = in.readString();
            this.id = in.readString();
            this.ruleDesc = in.readString();
            this.startDate = in.readString();
            this.timesCount = in.readInt();
            // readList appends into the list it is given, so an empty list is created first. The
            // field is therefore a non-null list after this constructor runs.
            this.fixedRuleDayList = new ArrayList<Integer>();
            in.readList(this.fixedRuleDayList, Integer.class.getClassLoader());
        }

        /**
         * Required by Parcelable: Android looks up this static CREATOR to rebuild instances, and
         * createFromParcel delegates to the protected constructor.
         */
        public static final Creator<CurrentHabitRuleBean> CREATOR = new Creator<CurrentHabitRuleBean>() {
            @Override
            public CurrentHabitRuleBean createFromParcel(Parcel source) {
                return new CurrentHabitRuleBean(source);
            }

            @Override
            public CurrentHabitRuleBean[] newArray(int size) {
                return new CurrentHabitRuleBean[size];
            }
        };
    }

    /**
     * Plain holder that is Serializable so it can travel in a parcel list. Its dates are strings,
     * as in the sample.
     */
    public static class SuspendListBean implements Serializable {
        /**
         * endDate :
         * habitId : e6c605399f7199efb54b7736319e228d
         * id : c1924cb192f8bd98652b02c320a67539
         * startDate : 20220127
         */

        private String endDate;
        private String habitId;
        private String id;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }


    }

    /**
     * Leaves type at 1 and every other field at its default, for callers that fill the bean
     * through setters.
     */
    public HabitBean() {
    }

    /**
     * Reads the parcel in the same order writeToParcel writes it: type, colour and created first,
     * then the nested rule, the counts and strings, the flags and the two lists. Any field added
     * to one side must go in at the same position on the other.
     */
    protected HabitBean(Parcel in) {
        this.type = in.readInt();
        this.color = in.readString();
        this.created = in.readString();
        // The nested rule is read with its own class loader so that its CREATOR can be found. A
        // rule written as null reads back as null.
        this.currentHabitRule = in.readParcelable(CurrentHabitRuleBean.class.getClassLoader());
        this.finishDayCount = in.readInt();
        this.finishPeriod = in.readString();
        this.finishRemarkOpen = in.readByte() != 0;
        this.finishType = in.readString();
        this.finishState = in.readByte() != 0;
        this.icon = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.suspendState = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        // As with the rule's day list, an empty list is created before readList fills it, so
        // suspendList is non-null after this constructor.
        this.suspendList = new ArrayList<SuspendListBean>();
        in.readList(this.suspendList, SuspendListBean.class.getClassLoader());
        this.sinceNow = in.readString();
        this.remindTimeList = new ArrayList<HabitRemindTimeBean>();
        // HabitRemindTimeBean is Serializable but not Parcelable, so its items go through Java
        // serialization inside the parcel.
        in.readList(this.remindTimeList, HabitRemindTimeBean.class.getClassLoader());
        this.viewShow = in.readByte() != 0;
        this.exampleData = in.readByte() != 0;
    }

    /**
     * Static creator that Android uses to rebuild HabitBean instances and arrays from a parcel.
     */
    public static final Creator<HabitBean> CREATOR = new Creator<HabitBean>() {
        @Override
        public HabitBean createFromParcel(Parcel source) {
            return new HabitBean(source);
        }

        @Override
        public HabitBean[] newArray(int size) {
            return new HabitBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written first and must stay first, because the constructor reads it before
        // anything else.
        dest.writeInt(this.type);
        dest.writeString(this.color);
        dest.writeString(this.created);
        // Writes the rule's class name ahead of its fields, which lets readParcelable pick
        // CurrentHabitRuleBean again. The flags are passed through unchanged.
        dest.writeParcelable(this.currentHabitRule, flags);
        dest.writeInt(this.finishDayCount);
        dest.writeString(this.finishPeriod);
        dest.writeByte(this.finishRemarkOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.finishType);
        dest.writeByte(this.finishState ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.suspendState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeList(this.suspendList);
        dest.writeString(this.sinceNow);
        dest.writeList(this.remindTimeList);
        dest.writeByte(this.viewShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exampleData ? (byte) 1 : (byte) 0);
    }

    /**
     * Although declared after the parcel code, these fields are part of it: finishDayCount,
     * finishPeriod, finishRemarkOpen, finishType, icon, id, name, suspendState and suspendList all
     * travel through writeToParcel and the protected constructor.
     */
    private int finishDayCount;
    private String finishPeriod;
    private boolean finishRemarkOpen;
    private String finishType;
    private String icon;
    private String id;
    private String name;
    private boolean suspendState;
    private List<SuspendListBean> suspendList;


    /**
     * Overwrites this bean's fields with those of bean, in place, so existing references to this
     * object see the new state. Nested objects and lists are shared, not cloned, so adding to
     * remindTimeList through either bean changes both. id is not among the copied fields and keeps
     * its current value, and bean must be non-null.
     */
    public void copy(HabitBean bean) {
        this.type = bean.type;
        this.color = bean.color;
        this.created = bean.created;
        this.currentHabitRule = bean.currentHabitRule;
        this.dayRule = bean.dayRule;
        this.dayFinishInfo = bean.dayFinishInfo;
        this.finishDayCount = bean.finishDayCount;
        this.finishPeriod = bean.finishPeriod;
        this.finishRemarkOpen = bean.finishRemarkOpen;
        this.finishType = bean.finishType;
        this.finishState = bean.finishState;
        this.icon = bean.icon;
        this.name = bean.name;
        this.suspendState = bean.suspendState;
        this.selected = bean.selected;
        this.suspendList = bean.suspendList;
        this.sinceNow = bean.sinceNow;
        this.remindTimeList = bean.remindTimeList;
        this.viewShow = bean.viewShow;
        this.habitStartDate = bean.habitStartDate;
        this.iconType = bean.iconType;
        this.remark = bean.remark;
        this.exampleData = bean.exampleData;
        this.status = bean.status;
    }

    /**
     * copy takes over status, but the parcel does not carry it.
     */
    private String status;

}
