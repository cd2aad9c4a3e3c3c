/*
 * Describes one region, given either as a view or as a rectangle, along with a click listener,
 * related views, four padding values and highlight image entries. Each public constructor sets
 * only one of rectF and tagetView, so the other stays null. Parcelling carries rectF alone:
 * writeToParcel writes it and the Parcel constructor reads it back, so every other field comes
 * back at its default.
 */
package com.calvovo.lib_qccommon.widget.highlight.region;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.IntDef;

import com.calvovo.lib_qccommon.widget.highlight.HighLightImageInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class RectRegion implements Parcelable {
    /**
     * 垂直
     */
    public static final int HIGHLIGHT_VERTICAL = 1010;
    /**
     * 水平
     */
    public static final int HIGHLIGHT_HORIZONTAL = 1011;

    /**
     * Limits int values annotated with it to the two orientation constants; with SOURCE retention,
     * lint checks it and it is not kept in the class file.
     */
    @IntDef({HIGHLIGHT_VERTICAL, HIGHLIGHT_HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {

    }

    public RectF rectF;
    public View tagetView;
    public View.OnClickListener listener;
    public List<View> list = new ArrayList<>();
    public float[] paddingArray = {0, 0, 0, 0};
    /**
     * Both lists start empty rather than null. The setters replace the list object itself, so
     * later changes to a list the caller held before no longer reach this region.
     */
    public List<HighLightImageInfo> lightImageInfos = new ArrayList<>();

    public List<HighLightImageInfo> getLightImageInfos() {
        return lightImageInfos;
    }

    public void setLightImageInfos(List<HighLightImageInfo> lightImageInfos) {
        this.lightImageInfos = lightImageInfos;
    }

    public RectRegion(View tagetView) {
        this.tagetView = tagetView;
    }

    public RectRegion(RectF rectF) {
        this.rectF = rectF;
    }

    /**
     * Reads the rectangle in the same single step that writeToParcel writes it; the two must stay
     * in step or unparcelling reads the wrong data.
     */
    RectRegion(Parcel in) {
        rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Creator<RectRegion> CREATOR = new Creator<RectRegion>() {
        @Override
        public RectRegion createFromParcel(Parcel in) {
            return new RectRegion(in);
        }

        @Override
        public RectRegion[] newArray(int size) {
            return new RectRegion[size];
        }
    };

    public RectF getRectF() {
        return rectF;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public List<View> getViewList() {
        return list;
    }

    public void setViewList(List<View> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rectF, flags);
    }
}
