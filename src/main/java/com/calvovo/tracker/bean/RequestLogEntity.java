/*
 * Each field maps to one column of SGX_RequestLog. Room reads and fills rows through the getters
 * and setters, except the key _id, which is a public field.
 */
package com.calvovo.tracker.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One request that failed or came back with a non-2xx status, kept in SGX_RequestLog until it is
 * uploaded.
 */
@Entity(tableName = "SGX_RequestLog")
public class RequestLogEntity {

    /**
     * Left at 0 on a new entity so that autoGenerate assigns the next id on insert; with the DAO's
     * REPLACE insert, a non-zero id overwrites the row that already has that id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    /**
     * The three primitive fields become NOT NULL columns, so a value the caller never sets is
     * stored as 0 rather than as null.
     */
    private long startDateTime;
    private long endDateTime;
    private int httpStatusCode;
    /**
     * String fields become nullable TEXT columns, so any of them may be null in a row read back.
     */
    private String ip;
    private String netInfo;
    /**
     * The table has no unique rule or index on this column, so several rows can share one reqId
     * and a lookup by it may match more than one.
     */
    private String reqId;
    private String requestBody;
    private String telecom;
    private String url;
    /**
     * Kept as text, unlike httpStatusCode, so it is stored exactly as given and never parsed.
     */
    private String innerStatusCode;
    private String device;

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public String getTelecom() {
        return telecom;
    }

    public void setTelecom(String telecom) {
        this.telecom = telecom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInnerStatusCode() {
        return innerStatusCode;
    }

    public void setInnerStatusCode(String innerStatusCode) {
        this.innerStatusCode = innerStatusCode;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
