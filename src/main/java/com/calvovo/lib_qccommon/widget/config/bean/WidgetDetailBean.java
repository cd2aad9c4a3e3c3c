/*
 * Describes one widget's data: a list of raw maps in appletDatas, a numeric applet id, a code, a
 * path and the exampleData flag. Fields keep Java defaults (null, 0, false) until set.
 */
package com.calvovo.lib_qccommon.widget.config.bean;

import java.util.List;
import java.util.Map;

public class WidgetDetailBean {

    /**
     * Raw Map carries no key or value types, so readers must cast each entry, and an absent list
     * stays null rather than empty.
     */
    private List<Map> appletDatas;
    private int appletId;
    private int code;
    private String path;
    private boolean exampleData;
    public List<Map> getAppletDatas() {
        return this.appletDatas;
    }

    public void setAppletDatas(List<Map> appletDatas) {
        this.appletDatas = appletDatas;
    }

    public int getAppletId() {
        return this.appletId;
    }

    public void setAppletId(int appletId) {
        this.appletId = appletId;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isExampleData() {
        return this.exampleData;
    }

    public void setExampleData(boolean exampleData) {
        this.exampleData = exampleData;
    }
}
