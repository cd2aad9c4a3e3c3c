/*
 * Model of reminder lead-time choices: a system default list and a user list of
 * ScheduleNoticeTypeBean. Each entry is a row in a multi-type list and can be passed either as
 * Serializable or as Parcelable. The Parcelable write order and read order must match field for
 * field.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AheadTimeBean implements Serializable {
    private List<AheadTimeBean.ScheduleNoticeTypeBean> sysDefaultList;
    private List<AheadTimeBean.ScheduleNoticeTypeBean> userList;

    public List<AheadTimeBean.ScheduleNoticeTypeBean> getSysDefaultList() {
        return sysDefaultList;
    }

    public List<AheadTimeBean.ScheduleNoticeTypeBean> getUserList() {
        return userList;
    }

    /**
     * The row type comes from itemType. Only advanceMinute and selected can be changed after
     * construction.
     */
    public static class ScheduleNoticeTypeBean implements MultiItemEntity, Serializable, Parcelable {
        private int advanceMinute;
        private String aheadTimeStr;
        private int itemType;
        private String source;
        private boolean selected;

        public int getAdvanceMinute() {
            return advanceMinute;
        }

        public void setAdvanceMinute(int advanceMinute) {
            this.advanceMinute = advanceMinute;
        }

        public String getAheadTimeStr() {
            return aheadTimeStr;
        }

        /**
         * Leaves itemType at 0 and every other field at its default.
         */
        public ScheduleNoticeTypeBean() {
        }

        /** @param itemType the list row type, as the reminder kind (1 hourly, 2 every five minutes) */
        public ScheduleNoticeTypeBean(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getSource() {
            return source;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** Handed between the reminder setting screens in intent extras. */
        public static final Creator<ScheduleNoticeTypeBean> CREATOR = new Creator<ScheduleNoticeTypeBean>() {
            @Override
            public ScheduleNoticeTypeBean createFromParcel(Parcel in) {
                // itemType is read first because writeToParcel writes it first, and the
                // constructor takes it.
                ScheduleNoticeTypeBean bean = new ScheduleNoticeTypeBean(in.readInt());
                bean.advanceMinute = in.readInt();
                bean.aheadTimeStr = in.readString();
                bean.source = in.readString();
                // The boolean travels as an int; any nonzero value reads as true.
                bean.selected = in.readInt() != 0;
                return bean;
            }

            @Override
            public ScheduleNoticeTypeBean[] newArray(int size) {
                return new ScheduleNoticeTypeBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the object carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is itemType, advanceMinute, aheadTimeStr, source, selected. A new field
            // must go in at the same position in createFromParcel, or every later value is read
            // shifted.
            dest.writeInt(itemType);
            dest.writeInt(advanceMinute);
            dest.writeString(aheadTimeStr);
            dest.writeString(source);
            dest.writeInt(selected ? 1 : 0);
        }
    }
}
