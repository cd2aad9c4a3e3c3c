package com.calvovo.lib_qccommon.model;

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

    public static class ScheduleNoticeTypeBean implements MultiItemEntity, Serializable {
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
    }
}
