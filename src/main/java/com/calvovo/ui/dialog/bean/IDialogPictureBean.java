/*
 * Picture entry for a recycler list that records an image path and its position, and can travel
 * between Android components as a Parcel.
 */
package com.calvovo.ui.dialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.library.practicalrecyclerview.ItemType;

public class IDialogPictureBean implements ItemType,Parcelable {

    private int position;
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The constructor below reads position and then imagePath, matching this write order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.imagePath);
    }

    public IDialogPictureBean() {}

    protected IDialogPictureBean(Parcel in) {
        this.position = in.readInt();
        this.imagePath = in.readString();
    }

    /**
     * Android rebuilds instances through this field, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<IDialogPictureBean> CREATOR=new Creator<IDialogPictureBean>() {
        @Override
        public IDialogPictureBean createFromParcel(Parcel parcel) {
            return new IDialogPictureBean(parcel);
        }

        @Override
        public IDialogPictureBean[] newArray(int i) {
            return new IDialogPictureBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 for every instance, so all pictures report one and the same item type to the list
     * library.
     */
    @Override
    public int itemType() {
        return 0;
    }
}
