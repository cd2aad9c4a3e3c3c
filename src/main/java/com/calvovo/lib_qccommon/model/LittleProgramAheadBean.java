/*
 * Holds reminder settings for a mini program and carries them across Android parcels: a list of
 * AheaderOffset entries, a remind time string and an on/off flag. writeToParcel and the parcel
 * constructor handle the three fields in the same order: list, time, flag.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LittleProgramAheadBean implements Parcelable {
    private ArrayList<AheaderOffset> remindDays;
    private String remindTime;
    private boolean isRemind;



    public LittleProgramAheadBean(){

    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public ArrayList<AheaderOffset> getRemindDays() {
        return remindDays;
    }

    public void setRemindDays(ArrayList<AheaderOffset> remindDays) {
        this.remindDays = remindDays;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public String getRemindTime() {
        return remindTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a marker, so createTypedArrayList gives null back
        // rather than an empty list.
        dest.writeTypedList(this.remindDays);
        dest.writeString(this.remindTime);
        // The flag travels as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.isRemind ? (byte) 1 : (byte) 0);
    }

    protected LittleProgramAheadBean(Parcel in) {
        // AheaderOffset must expose a Parcelable CREATOR for the list to be rebuilt.
        this.remindDays = in.createTypedArrayList(AheaderOffset.CREATOR);
        this.remindTime = in.readString();
        this.isRemind = in.readByte() != 0;
    }

    public static final Creator<LittleProgramAheadBean> CREATOR = new Creator<LittleProgramAheadBean>() {
        @Override
        public LittleProgramAheadBean createFromParcel(Parcel source) {
            return new LittleProgramAheadBean(source);
        }

        @Override
        public LittleProgramAheadBean[] newArray(int size) {
            return new LittleProgramAheadBean[size];
        }
    };
}
