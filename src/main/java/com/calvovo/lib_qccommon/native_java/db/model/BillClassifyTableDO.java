/*
 * Describes one bill category, such as an expense or income heading, as a mutable serializable
 * bean. It is keyed by idType together with mid, carries a name and an icon id, and holds four
 * image pairs of value plus URL for the normal, selected, app and app-selected looks.
 * classifyType, isDefault, sort, selected, deleted, isChange and canDelete control how the
 * category is grouped, ordered, shown and synchronized. Every field is boxed and starts null, and
 * no setter checks ranges.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class BillClassifyTableDO implements Serializable {
    private String idType;//唯一id,分组，bill
    private Long mid;//分组字段
    private String name;//名字
    private Long iconId;//icon_id
    private String logo;//logo
    private String logoUrl;//logoUrl
    private String logoSelected;//logo_selected
    private String logoSelectedUrl;//logoSelectedUrl
    private String appLogo;//app_logo
    private String appLogoUrl;//app_logoUrl
    private String appSelected;//app_selected
    private String appSelectedUrl;//app_selectedUrl
    /**
     * A String holding 1, 2 or 3, so compare it as text, e.g. "1".equals(getClassifyType()) for
     * spending; an Integer 1 would never match.
     */
    private String classifyType;//账单分类类型 1 支出 2 收入 3 重复记账
    private Integer isDefault;//是否默认，1默认 0否
    /**
     * Nothing here keeps sort values unique or non-null, so two categories may share one, and code
     * that orders by it must decide how to break ties and where to place null.
     */
    private Integer sort;//排序
    private Integer selected;//是否选中
    private Integer deleted;//是否删除
    /**
     * An Integer flag rather than a boolean, so a new object holds null here, which is neither 0
     * nor 1 until setIsChange is called.
     */
    private Integer isChange;//是否有改变,是否同步
    /**
     * Separate from deleted: this one says whether removal is allowed, the other whether removal
     * happened, and this class does not tie the two together.
     */
    private Integer canDelete;//能否删除

    @Override
    public String toString() {
        // Writes all nineteen fields as name='value' runs with no separators, so a row prints like
        // idType='bill'mid='5'name='Food'..., and unset fields appear as null.
        return "BillClassifyTableDO{" +
                "idType='" + idType + '\'' +
                "mid='" + mid + '\'' +
                "name='" + name + '\'' +
                "iconId='" + iconId + '\'' +
                "logo='" + logo + '\'' +
                "logoUrl='" + logoUrl + '\'' +
                "logoSelected='" + logoSelected + '\'' +
                "logoSelectedUrl='" + logoSelectedUrl + '\'' +
                "appLogo='" + appLogo + '\'' +
                "appLogoUrl='" + appLogoUrl + '\'' +
                "appSelected='" + appSelected + '\'' +
                "appSelectedUrl='" + appSelectedUrl + '\'' +
                "classifyType='" + classifyType + '\'' +
                "isDefault='" + isDefault + '\'' +
                "sort='" + sort + '\'' +
                "selected='" + selected + '\'' +
                "deleted='" + deleted + '\'' +
                "isChange='" + isChange + '\'' +
                "canDelete='" + canDelete + '\'' +
                '}';
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getIconId() {
        return iconId;
    }

    public void setIconId(Long iconId) {
        this.iconId = iconId;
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

    public String getClassifyType() {
        return classifyType;
    }

    public void setClassifyType(String classifyType) {
        this.classifyType = classifyType;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
    }

    public Integer getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Integer canDelete) {
        this.canDelete = canDelete;
    }
}
