/*
 * One row per type: type is the primary key, so each type holds a single version, and a null
 * version stays null instead of 0.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

/**
 * A row of the `sync` table: the last synced version of one data type.
 */
public class SyncDO implements Serializable {
    private String type;
    private Integer version;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
