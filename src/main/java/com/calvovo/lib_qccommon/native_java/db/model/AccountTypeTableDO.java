/*
 * Holds one row of account type data as a mutable, serializable bean. Besides id and name it
 * carries four image pairs, each a value plus its URL: the normal logo, the selected logo, and an
 * app-style logo with its selected variant. According to its field note, iconType picks between
 * the view-style and app-style sets, while isDefault, selected and deleted are Integer flags. No
 * setter validates its input, so any flag may hold null or a value other than 0 and 1.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AccountTypeTableDO implements Serializable {
    private Long id;//唯一id
    private String name;//名字
    private String logo;//logo
    private String logoUrl;//logoUrl
    private String logoSelected;//logo_selected
    private String logoSelectedUrl;//logoSelectedUrl
    private String appLogo;//app_logo
    private String appLogoUrl;//app_logoUrl
    private String appSelected;//app_selected
    private String appSelectedUrl;//app_selectedUrl
    /**
     * A String even though its values are the digits 1 and 2, so it must be compared as text, for
     * example "2".equals(getIconType()) for the app version, since an Integer 2 never equals it.
     */
    private String iconType;//图标类型 1 视图版 2 APP版
    private Integer isDefault;//1:默认选中单位，0：非
    /**
     * Boxed Integer: an object whose setter was never called holds null, and unboxing that null to
     * int, as in if (getSelected() == 1), throws NullPointerException.
     */
    private Integer selected;//是否选中
    private Integer deleted;//是否删除

    /**
     * Lists all fourteen fields as name='value' pairs joined without separators, so numbers appear
     * quoted, like isDefault='1', and unset fields print as null.
     */
    @Override
    public String toString() {
        return "AccountTypeTableDO{" +
                "id='" + id + '\'' +
                "name='" + name + '\'' +
                "logo='" + logo + '\'' +
                "logoUrl='" + logoUrl + '\'' +
                "logoSelected='" + logoSelected + '\'' +
                "logoSelectedUrl='" + logoSelectedUrl + '\'' +
                "appLogo='" + appLogo + '\'' +
                "appLogoUrl='" + appLogoUrl + '\'' +
                "appSelected='" + appSelected + '\'' +
                "appSelectedUrl='" + appSelectedUrl + '\'' +
                "iconType='" + iconType + '\'' +
                "isDefault='" + isDefault + '\'' +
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

    public String getLogoSelected() {
        return logoSelected;
    }

    public void setLogoSelected(String logoSelected) {
        this.logoSelected = logoSelected;
    }

    public String getLogoSelectedUrl() {
        return logoSelectedUrl;
    }

    public void setLogoSelectedUrl(String logoSelectedUrl) {
        this.logoSelectedUrl = logoSelectedUrl;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppSelected() {
        return appSelected;
    }

    public void setAppSelected(String appSelected) {
        this.appSelected = appSelected;
    }

    public String getAppSelectedUrl() {
        return appSelectedUrl;
    }

    public void setAppSelectedUrl(String appSelectedUrl) {
        this.appSelectedUrl = appSelectedUrl;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }
}
