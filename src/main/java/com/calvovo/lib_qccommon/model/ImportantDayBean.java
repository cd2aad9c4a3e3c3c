/*
 * Carries one important-day entry through Android parcels and a multi-item list adapter. Identity
 * rests on the id alone: equals and hashCode ignore every other field, so two entries with the
 * same id collapse into one in a HashSet. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.Objects;

public class ImportantDayBean implements Parcelable, MultiItemEntity {
    //唯一id
    public String id;
    //标题
    public String title;
    //副标题
    public String subTitle;
    //天数
    public int countDownDay;
    public String importantDayType;
    //小程序id
    public String appletId;
    //排序
    public int index;
    public boolean isImportant;
    /**
     * Neither selected nor startDay is written to the parcel, so after a round trip they come back
     * as false and null.
     */
    public boolean selected;
    public String startDay;
    public HashMap detail;
    public String myBirthday;

    public ImportantDayBean() {
    }

    /**
     * Any field added to writeToParcel must be read here at the same position, or every later read
     * picks up the wrong value.
     */
    protected ImportantDayBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        subTitle = in.readString();
        countDownDay = in.readInt();
        importantDayType = in.readString();
        appletId = in.readString();
        index = in.readInt();
        isImportant = in.readByte() != 0;
        detail = in.readHashMap(HashMap.class.getClassLoader());
        myBirthday = in.readString();
    }

    public static final Creator<ImportantDayBean> CREATOR = new Creator<ImportantDayBean>() {
        @Override
        public ImportantDayBean createFromParcel(Parcel in) {
            return new ImportantDayBean(in);
        }

        @Override
        public ImportantDayBean[] newArray(int size) {
            return new ImportantDayBean[size];
        }
    };

    @Override
    public int getItemType() {
        // Every instance reports item type 7, which the adapter uses to pick this entry's layout.
        return 7;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImportantDayBean that = (ImportantDayBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeInt(countDownDay);
        dest.writeString(importantDayType);
        dest.writeString(appletId);
        dest.writeInt(index);
        dest.writeByte((byte) (isImportant ? 1 : 0));
        dest.writeMap(detail);
        dest.writeString(myBirthday);
    }
}
