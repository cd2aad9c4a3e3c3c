/*
 * Parcelable holding a single int offset. The Parcel constructor reads exactly the one int that
 * writeToParcel writes, so the two must change together.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How long before an event its reminder goes off.
 */
public class AheaderOffset implements Parcelable {

    private int offset;

    public AheaderOffset() {
    }

    /**
     * Protected and used by CREATOR to rebuild the object from the Parcel.
     */
    protected AheaderOffset(Parcel in) {
        offset = in.readInt();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the framework can rebuild single objects and arrays.
     */
    public static final Creator<AheaderOffset> CREATOR = new Creator<AheaderOffset>() {
        @Override
        public AheaderOffset createFromParcel(Parcel in) {
            return new AheaderOffset(in);
        }

        @Override
        public AheaderOffset[] newArray(int size) {
            return new AheaderOffset[size];
        }
    };
}
