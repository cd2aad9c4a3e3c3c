/*
 * Represents one table entry with an id, name, kind, and current and selected flags. It acts as a
 * single-type list item and can travel by Java serialization or as an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order, and the
 * CREATOR field lets the platform rebuild instances.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TableBean implements MultiItemEntity, Serializable,Parcelable {
    private static final long serialVersionUID = 7538728268167943881L;
    //是否为当前使用的表
    private boolean currentFlag;
    private long id;
    private String name;
    private TableType tableType;

    private boolean isSelected;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(boolean currentFlag) {
        this.currentFlag = currentFlag;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TableType getTableType() {
        return tableType;
    }

    public void setTableType(TableType tableType) {
        this.tableType = tableType;
    }

    /**
     * Every instance reports view type 0, so a multi-type adapter treats all tables as one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The parcel stores this enum by ordinal, so reordering or inserting constants changes how
     * earlier parcels are read back.
     */
    public enum TableType {
        REGULAR,
        CHANGESHIFT;
    }

    /**
     * isSelected is left out of this text.
     */
    @Override
    public String toString() {
        return "TableBean{" +
                "currentFlag=" + currentFlag +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", tableType=" + tableType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.currentFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // A null type is written as -1, otherwise its ordinal, so CHANGESHIFT becomes 1.
        dest.writeInt(this.tableType == null ? -1 : this.tableType.ordinal());
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public TableBean() {
    }

    /**
     * Reads in write order: flag byte, id, name, type ordinal, selected byte. Any nonzero byte
     * means true, and -1 restores a null type.
     */
    protected TableBean(Parcel in) {
        this.currentFlag = in.readByte() != 0;
        this.id = in.readLong();
        this.name = in.readString();
        int tmpTableType = in.readInt();
        this.tableType = tmpTableType == -1 ? null : TableType.values()[tmpTableType];
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TableBean> CREATOR = new Parcelable.Creator<TableBean>() {
        @Override
        public TableBean createFromParcel(Parcel source) {
            return new TableBean(source);
        }

        @Override
        public TableBean[] newArray(int size) {
            return new TableBean[size];
        }
    };
}
