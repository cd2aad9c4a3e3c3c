/*
 * Holds one row of account configuration as a mutable, serializable bean: an id, a display name,
 * two logo pairs (a logo value plus its URL, and a small logo plus its URL), a free-form extend
 * string, a selection marker and a deletion marker. Fields are private and are read and written
 * only through plain getters and setters that store and return references without checks, so every
 * field stays null until its setter is called.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AccountConfigTableDO implements Serializable {
    private Long id;//唯一id
    private String name;//名字
    private String logo;//logo
    private String logoUrl;//logoUrl
    private String logoSmall;//logo_small
    private String logoSmallUrl;//logoSmallUrl
    private String extend;//具体类型 自定义
    /**
     * Kept as a String here, unlike the Integer selected field of the account type bean, so it
     * must be compared as text with equals rather than with a numeric check.
     */
    private String selected;//是否选中
    private Integer deleted;//是否删除

    /**
     * Renders every field as name='value' written back to back with no separator, e.g. id 3 and
     * name Cash give AccountConfigTableDO{id='3'name='Cash'...; unset fields print as null.
     */
    @Override
    public String toString() {
        return "AccountConfigTableDO{" +
                "id='" + id + '\'' +
                "name='" + name + '\'' +
                "logo='" + logo + '\'' +
                "logoUrl='" + logoUrl + '\'' +
                "logoSmall='" + logoSmall + '\'' +
                "logoSmallUrl='" + logoSmallUrl + '\'' +
                "extend='" + extend + '\'' +
                "selected='" + selected + '\'' +
                "deleted='" + deleted + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoSmall() {
        return logoSmall;
    }

    public void setLogoSmall(String logoSmall) {
        this.logoSmall = logoSmall;
    }

    public String getLogoSmallUrl() {
        return logoSmallUrl;
    }

    public void setLogoSmallUrl(String logoSmallUrl) {
        this.logoSmallUrl = logoSmallUrl;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }
}
