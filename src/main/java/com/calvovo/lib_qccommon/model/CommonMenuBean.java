/*
 * Describes one menu item: its menu kind, server id, icon path, tip text, count and selected
 * state. It implements both Parcelable and Serializable, so it can go into a Bundle or Intent
 * either way. The parcel form stores the enum as its ordinal and the other fields in a fixed order
 * that the Parcel constructor reads back in the same order.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

public class CommonMenuBean implements Parcelable, Serializable,NotProGuard {

    /**
     * Menu kinds; the parcel stores a constant's position here, so reordering constants changes
     * how stored ordinals map back.
     */
    public static enum CommonMenuEnum{
        MENU_PLAN,
        MENU_LIBRARY
    }

    /**
     * 菜单分类
     */
    private CommonMenuEnum menuType;
    /**
     * 服务端菜单ID
     */
    private String serverId;
    private String iconPath;
    private String menuTips;
    /**
     * New items start unselected; the parcel keeps the flag as a byte.
     */
    private boolean selected=false;
    /**
     * Count text kept as a String; it is written to and read from the parcel but has no accessor
     * here.
     */
    private String count;

    public CommonMenuEnum getMenuType() {
        return menuType;
    }

    public void setMenuType(CommonMenuEnum menuType) {
        this.menuType = menuType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getMenuTips() {
        return menuTips;
    }

    public void setMenuTips(String menuTips) {
        this.menuTips = menuTips;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected= selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null menuType is written as -1; otherwise the ordinal, for example MENU_LIBRARY as 1.
        dest.writeInt(this.menuType == null ? -1 : this.menuType.ordinal());
        dest.writeString(this.serverId);
        dest.writeString(this.iconPath);
        dest.writeString(this.menuTips);
        dest.writeString(this.count);
        // The selected flag goes last, after count, on both the write and the read side.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public CommonMenuBean() {
    }

    protected CommonMenuBean(Parcel in) {
        int tmpMenuType = in.readInt();
        // -1 becomes null again; any other value indexes values(), so it must lie between 0 and
        // the number of constants minus 1.
        this.menuType = tmpMenuType == -1 ? null : CommonMenuEnum.values()[tmpMenuType];
        this.serverId = in.readString();
        this.iconPath = in.readString();
        this.menuTips = in.readString();
        this.count = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; rebuilds items through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CommonMenuBean> CREATOR = new Parcelable.Creator<CommonMenuBean>() {
        @Override
        public CommonMenuBean createFromParcel(Parcel source) {
            return new CommonMenuBean(source);
        }

        @Override
        public CommonMenuBean[] newArray(int size) {
            return new CommonMenuBean[size];
        }
    };
}
