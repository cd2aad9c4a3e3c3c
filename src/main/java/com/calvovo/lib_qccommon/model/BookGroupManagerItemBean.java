/*
 * A folder entry with a numeric id, a name, a hasData flag and a selection flag, presented through
 * ClassesData. The title is the folder name and the id is a decimal string. It has no image: both
 * URLs are null and the resource is 0. Only folderName, hasData and id go into a Parcel, in that
 * order, so an unparceled copy is always unselected.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.ui.dialogfragment.bean.ClassesData;

public class BookGroupManagerItemBean implements Parcelable, ClassesData {
    /**
     * Starts at 0, so getId() returns "0" until setId is called.
     */
    private long id=0;
    private String folderName;
    private boolean hasData;
    /**
     * Not written to the Parcel; a copy rebuilt from a Parcel gets false.
     */
    private boolean isSelected=false;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    @Override
    public String getTitle() {
        return folderName;
    }

    /**
     * Converts the long id to its decimal text, e.g. 42 becomes "42".
     */
    @Override
    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }


    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getColorFilterColor() {
        return null;
    }

    @Override
    public int getImageRes() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public void setId(long id) {
        this.id = id;
    }
    /**
     * Writes folderName, hasData as a 1/0 byte, then id. The Parcel constructor must read them in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folderName);
        dest.writeByte(this.hasData ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
    }
    public BookGroupManagerItemBean() {
    }

    /**
     * Reads back in the order writeToParcel used; any nonzero byte becomes hasData true.
     */
    protected BookGroupManagerItemBean(Parcel in) {
        this.folderName = in.readString() ;
        this.hasData = in.readByte() != 0;
        this.id = in.readLong();
    }

    public static final Parcelable.Creator<BookGroupManagerItemBean> CREATOR = new Parcelable.Creator<BookGroupManagerItemBean>() {
        @Override
        public BookGroupManagerItemBean createFromParcel(Parcel source) {
            return new BookGroupManagerItemBean(source);
        }

        @Override
        public BookGroupManagerItemBean[] newArray(int size) {
            return new BookGroupManagerItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
