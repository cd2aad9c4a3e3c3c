/*
 * Describes one applet instance as a serializable bean: id, numeric type, a short title, its rules
 * and custom rules as JSON text, an ahead-time string and a creation time. The JSON fields stay
 * raw strings; nothing in this class parses or validates them, so malformed JSON only surfaces in
 * whatever reads them.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AppletDO implements Serializable {
    private Long id;//唯一id
    private Integer type;//应用类型
    private String shortTitle;//应用昵称
    private String ruleList;//规则列表json字符串
    /**
     * aheadTime has no note and is a String, not a Long like created, so its format is set
     * entirely by the code that writes it.
     */
    private String aheadTime;
    private Long created;//创建时间
    private String extend;//自定义规则json字符串

    @Override
    public String toString() {
        return "AppletDO{" +
                "id='" + id + '\'' +
                "type='" + type + '\'' +
                "shortTitle='" + shortTitle + '\'' +
                "ruleList='" + ruleList + '\'' +
                "aheadTime='" + aheadTime + '\'' +
                "created='" + created + '\'' +
                "extend='" + extend + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getRuleList() {
        return ruleList;
    }

    public void setRuleList(String ruleList) {
        this.ruleList = ruleList;
    }

    public String getAheadTime() {
        return aheadTime;
    }

    public void setAheadTime(String aheadTime) {
        this.aheadTime = aheadTime;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
