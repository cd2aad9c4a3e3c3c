/*
 * Describes one skin entry for a multi-type list adapter, with plain getters and setters over its
 * fields. getItemType decides which kind of row the entry is: an entry with no name, no sort type
 * and no English sort type counts as an add slot, and any other entry counts as content. The
 * selected, white and loading flags are view state stored alongside the data.
 */
package com.calvovo.lib_qccommon.skin;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SkinLibDetailBean implements Serializable, MultiItemEntity {

    private String sortType;  //typeid
    private String sortTypeEng; // sunrise_main
    private String skinName;  //channelid
    private boolean baseDisplay; //是否显示到基础分类

    private String channelType; //日程、习惯、专注
    private String version; //是否需要更新
    private String systemSkinImgId; //系统皮肤id
    private String preView;
    private String skinImg;
    private String id;
    private boolean selected; //是否选中
    private boolean isWhite = false; //是否用于换肤页白底展示

    /**
     * Item kinds that getItemType returns: 0 for a real skin, 1 for the add entry.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_ADD = 1;

    /**
     * Starts false, and only setLoading changes it.
     */
    private boolean isLoading = false;

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortTypeEng() {
        return sortTypeEng;
    }

    public void setSortTypeEng(String sortTypeEng) {
        this.sortTypeEng = sortTypeEng;
    }

    public boolean isBaseDisplay() {
        return baseDisplay;
    }

    public void setBaseDisplay(boolean baseDisplay) {
        this.baseDisplay = baseDisplay;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSystemSkinImgId() {
        return systemSkinImgId;
    }

    public void setSystemSkinImgId(String systemSkinImgId) {
        this.systemSkinImgId = systemSkinImgId;
    }

    public String getPreView() {
        return preView;
    }

    public void setPreView(String preView) {
        this.preView = preView;
    }

    public String getSkinImg() {
        return skinImg;
    }

    public void setSkinImg(String skinImg) {
        this.skinImg = skinImg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }

    public boolean isWhite() {
        return isWhite;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike, so a fresh entry returns 1 (ITEM_TYPE_ADD).
        // Setting any one of the three fields, for example sortTypeEng to "sunrise_main", makes it
        // return 0.
        return TextUtils.isEmpty(skinName) && TextUtils.isEmpty(sortType) && TextUtils.isEmpty(sortTypeEng) ? ITEM_TYPE_ADD : ITEM_TYPE_CONTENT;
    }
}
