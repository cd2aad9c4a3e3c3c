/*
 * Holds the settings of one bookmark tab: type, name, value, start and end colours, image resource
 * id, and drop-icon and folder flags. It can travel between Android components as a Parcelable.
 * Callers fill it through setters. getCutName gives a shortened label whose length cap depends on
 * the type and on whether the name holds Chinese text. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR passes that constructor to Android's
 * unparcelling.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.utils.StringUtils;

public class BookMarkData  implements Parcelable {

    /**
     * Compared against BookMarkFilterType constants; only MEMO changes how getCutName truncates.
     */
    private int type;

    private String name;

    private String value;

    private int startColor;
    private int endColor;

    private int picResId;

    private boolean showDropIcon;

    private boolean isFolder;



    public BookMarkData(){

    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null name yields "" rather than null. A MEMO type is capped at 3 characters, e.g. "abcdef"
     * gives "abc". Otherwise the cap is 4 characters when StringUtils.hasChinese reports Chinese
     * text, and 8 characters when it does not, e.g. "Important" gives "Importan".
     */
    public String getCutName(){

        if(name!=null){
            if(type==BookMarkFilterType.MEMO){
                return name.length()>3?name.substring(0,3):name;
            }else{
                if(StringUtils.hasChinese(name)){
                    return name.length()>4?name.substring(0,4):name;
                }else{
                    return name.length()>8?name.substring(0,8):name;
                }
            }

        }
        return "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public int getPicResId() {
        return picResId;
    }

    public boolean isShowDropIcon() {
        return showDropIcon;
    }

    public void setShowDropIcon(boolean showDropIcon) {
        this.showDropIcon = showDropIcon;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    @Override
    public String toString() {
        return "BookMarkData{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", startColor=" + startColor +
                ", endColor=" + endColor +
                ", picResId=" + picResId +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field;
        // swapping two writes of the same kind silently swaps their values on the receiving side.
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeInt(this.startColor);
        dest.writeInt(this.endColor);
        dest.writeInt(this.picResId);
        // Booleans go out as one byte each, 1 or 0, and are read back as "not zero".
        dest.writeByte(this.showDropIcon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFolder ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached through CREATOR when Android rebuilds the object from a parcel.
     */
    protected BookMarkData(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
        this.startColor = in.readInt();
        this.endColor = in.readInt();
        this.picResId = in.readInt();
        this.showDropIcon = in.readByte() != 0;
        this.isFolder = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BookMarkData> CREATOR = new Parcelable.Creator<BookMarkData>() {
        @Override
        public BookMarkData createFromParcel(Parcel source) {
            return new BookMarkData(source);
        }

        @Override
        public BookMarkData[] newArray(int size) {
            return new BookMarkData[size];
        }
    };
}
