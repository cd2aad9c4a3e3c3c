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
    }
}
