/*
 * Holds a screenshot's display text, file path and bitmap, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: display, path, bitmap. Otherwise reading assigns values to the wrong fields.
 */
package com.calvovo.lib_qccommon.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class ScreenshotBean implements Parcelable, NotProGuard
{

    private String display;
    private String path;
    private Bitmap bitmap;

    public ScreenshotBean() {}

    protected ScreenshotBean(Parcel in) {
        display = in.readString();
        path = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel by calling the protected
     * constructor.
     */
    public static final Creator<ScreenshotBean> CREATOR = new Creator<ScreenshotBean>() {
        @Override
        public ScreenshotBean createFromParcel(Parcel in) {
            return new ScreenshotBean(in);
        }

        @Override
        public ScreenshotBean[] newArray(int size) {
            return new ScreenshotBean[size];
        }
    };

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Leaves out the bitmap and prints only the two strings.
     */
    @Override
    public String toString() {
        return "ScreenshotBean{" +
                "display='" + display + '\'' +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(display);
        dest.writeString(path);
        // The bitmap goes in with its pixel data, so a large screenshot makes a large parcel. A
        // null bitmap is written as null and read back as null.
        dest.writeParcelable(bitmap, flags);
    }


}
