package com.calvovo.lib_qccommon.model;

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

    public static class ScheduleNoticeTypeBean implements Serializable {
        private int advanceMinute;
        private String aheadTimeStr;
        private String itemType;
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

        public String getItemType() {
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
