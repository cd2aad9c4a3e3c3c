/*
 * Holds one applet as the manage screen's adapter sees it: the server's fields plus two local
 * ones, invisible and type. Because it implements MultiItemEntity, the adapter picks each row's
 * layout from getItemType, which just returns type.
 */
package com.calvovo.module_main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One applet of queryAppletWithState on the manage screen. The item type is 1 for an applet tile
 * and 2 for the expand/collapse cell the screen adds itself; invisible holds a tile's place while
 * a moving copy of it flies to the other grid.
 */
public class AppManagementBean implements MultiItemEntity {
    private int appletId;
    private String appletName;
    private String appletIcon;
    /**
     * appletType is the key the screen groups applets by into sections, and appletTypeName is the
     * title shown for that group.
     */
    private String appletType;
    private String appletTypeName;
    private String path;
    private int sort;
    private int subscribedSort;
    private boolean subscribed;
    private boolean defaulted;
    private boolean invisible;
    /**
     * Defaults to 1, so every bean built from server data is a tile; only an explicit setType(2)
     * makes one the expand/collapse cell.
     */
    private int type = 1;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAppletId() {
        return appletId;
    }

    public void setAppletId(int appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public String getAppletIcon() {
        return appletIcon;
    }

    public String getAppletType() {
        return appletType;
    }

    public void setAppletType(String appletType) {
        this.appletType = appletType;
    }

    public String getAppletTypeName() {
        return appletTypeName;
    }

    public String getPath() {
        return path;
    }

    public int getSort() {
        return sort;
    }

    public int getSubscribedSort() {
        return subscribedSort;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }
}
