/*
 * Holds a time zone's name, zone id, code and offset text. It has a no-argument constructor and
 * one that fills all four fields. Name, code and zone id can be read and written; the offset can
 * only be set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class TimezoneBean implements Serializable {
    private String code;
    private String name;
    private String zoneId;
    private String timeZoneOffset;

    public TimezoneBean() {
    }

    /**
     * Arguments come in the order name, zoneId, code, offset, which differs from the field order,
     * so check the order when calling.
     */
    public TimezoneBean(String name, String zoneId, String code, String timeZoneOffset) {
        this.name = name;
        this.zoneId = zoneId;
        this.code = code;
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }
}
