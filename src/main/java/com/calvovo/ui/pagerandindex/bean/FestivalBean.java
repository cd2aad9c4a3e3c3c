/*
 * Serializable festival entry used as a multi-type list item. getItemType reports itemType, which
 * defaults to content and can be set to the header or add constants to choose a different row
 * layout. The other fields are plain strings, an id and a selection flag, each with getters and
 * setters, with no validation or derived values.
 */
package com.calvovo.ui.pagerandindex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FestivalBean implements MultiItemEntity, Serializable {
    /**
     * The three type constants are distinct keys 1, 2 and 3; a new row type needs its own unused
     * value.
     */
    public static final int TYPE_HEADER = 1;

    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_ADD = 3;
    /**
     * Starts as an empty string rather than null.
     */
    public String typeKey = "";

    @Override
    public int getItemType() {
        // Returns the public itemType field, so assigning that field directly changes which row
        // type the item is bound as.
        return itemType;
    }

    public int itemType =TYPE_CONTENT;
    String key;
    String dateStr;
    String festivalIcon;//节日图标
    String festivalName;//节日名称
    String festivalDesc;//节日描述
    String festivalType;//节日类型
    String festivalDate;//节日日期
    String festivalLogo;

    public String getFestivalLogo() {
        return festivalLogo;
    }

    public void setFestivalLogo(String festivalLogo) {
        this.festivalLogo = festivalLogo;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Kept as text, so any arithmetic on the remaining days needs the caller to parse it first.
     */
    String timeRemaining;//剩余时间天数
    String festivalImage;//节日图片
    long festivalId;
    /**
     * festivalId and selected hold Java defaults, 0 and false, until their setters are called.
     */
    boolean selected;

    public String getFestivalIcon() {
        return festivalIcon;
    }

    public void setFestivalIcon(String festivalIcon) {
        this.festivalIcon = festivalIcon;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }


    public long getFestivalId() {
        return festivalId;
    }

    public void setFestivalId(long festivalId) {
        this.festivalId = festivalId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFestivalDate() {
        return festivalDate;
    }

    public void setFestivalDate(String festivalDate) {
        this.festivalDate = festivalDate;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getFestivalImage() {
        return festivalImage;
    }

    public void setFestivalImage(String festivalImage) {
        this.festivalImage = festivalImage;
    }

    public String getFestivalDesc() {
        return festivalDesc;
    }

    public void setFestivalDesc(String festivalDesc) {
        this.festivalDesc = festivalDesc;
    }

    public String getFestivalType() {
        return festivalType;
    }

    public void setFestivalType(String festivalType) {
        this.festivalType = festivalType;
    }
}
