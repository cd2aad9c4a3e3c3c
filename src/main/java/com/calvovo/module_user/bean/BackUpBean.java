/*
 * Carries backup information through plain getters and setters: a backup time and a last export
 * time as strings, plus a list of entries for individual backups. Each entry can be shown in a
 * multi-item list adapter, and always under view type 0.
 */
package com.calvovo.module_user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BackUpBean {

    private String backupTime;
    private String lastExportTime;
    /**
     * The getter and setter pass this reference through unchanged, so callers share and can mutate
     * the same list; it stays null until set.
     */
    private List<HalfYearBackupListBean> halfYearBackupList;

    public String getBackupTime() {
        return backupTime;
    }

    public String getLastExportTime() {
        return lastExportTime;
    }

    public void setLastExportTime(String lastExportTime) {
        this.lastExportTime = lastExportTime;
    }

    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }

    public List<HalfYearBackupListBean> getHalfYearBackupList() {
        return halfYearBackupList;
    }

    public void setHalfYearBackupList(List<HalfYearBackupListBean> halfYearBackupList) {
        this.halfYearBackupList = halfYearBackupList;
    }

    public static class HalfYearBackupListBean implements MultiItemEntity {

        private String backupDate;
        private String id;
        /**
         * Unlike the outer backupTime string, this one is a long, so the two cannot be copied
         * across without conversion.
         */
        private long backupTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getBackupTime() {
            return backupTime;
        }

        public void setBackupTime(long backupTime) {
            this.backupTime = backupTime;
        }


        public String getBackupDate() {
            return backupDate;
        }

        public void setBackupDate(String backupDate) {
            this.backupDate = backupDate;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
