/*
 * Bundles a chosen color and a chosen background for a category so the pair can travel through a
 * Parcel. The outer writeToParcel delegates to each nested bean through writeParcelable. Each bean
 * writes its six strings in a fixed order, and its Parcel constructor reads them back in that same
 * order. Either nested bean may be null; writeParcelable records the null and readParcelable
 * returns null for it.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassifyExtParams implements Parcelable {
    /**
     * color : {"index":"0","appletId":"52","defaultColor":"0xFF77B2E8","id":"107","version":"o","completeColor":"0xFFEDF3FF"}
     * background : {"index":"0","appletId":"52","id":"434","version":"o","appletName":"energy"}
     *
     */

    private ColorBean color;
    /**
     * index : 0
     * appletId : 52
     * id : 434
     * version : o
     * appletName : energy
     */

    private BackgroundBean background;

    public ColorBean getColor() {
        return color;
    }

    public void setColor(ColorBean color) {
        this.color = color;
    }

    public BackgroundBean getBackground() {
        return background;
    }

    public void setBackground(BackgroundBean background) {
        this.background = background;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each bean's class name before its fields, so the reader can find
        // the right CREATOR. color must be written before background because the constructor reads
        // them in that order.
        dest.writeParcelable(this.color, flags);
        dest.writeParcelable(this.background, flags);
    }

    public ClassifyExtParams() {
    }

    protected ClassifyExtParams(Parcel in) {
        // Passing the bean's class loader lets the recorded class name be resolved. readParcelable
        // then calls that class's CREATOR to build the bean.
        this.color = in.readParcelable(ColorBean.class.getClassLoader());
        this.background = in.readParcelable(BackgroundBean.class.getClassLoader());
    }

    public static final Creator<ClassifyExtParams> CREATOR = new Creator<ClassifyExtParams>() {
        @Override
        public ClassifyExtParams createFromParcel(Parcel source) {
            return new ClassifyExtParams(source);
        }

        @Override
        public ClassifyExtParams[] newArray(int size) {
            return new ClassifyExtParams[size];
        }
    };


    public static class ColorBean implements Parcelable {
        /**
         * Kept as a string even where it holds a number, so callers parse it themselves.
         */
        private String index;
        private String appletId;
        private String id;
        private String version;
        private String defaultColor;//"0xFF77B2E8"
        private String completeColor;//"0xFFEDF3FF"

        public String getDefaultColor() {
            return defaultColor;
        }

        public void setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
        }

        public String getCompleteColor() {
            return completeColor;
        }

        public void setCompleteColor(String completeColor) {
            this.completeColor = completeColor;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two color strings come first, not in field declaration order. Only matching the
            // read order in the Parcel constructor matters, so keep both lists in step when adding
            // fields.
            dest.writeString(this.defaultColor);
            dest.writeString(this.completeColor);
            dest.writeString(this.index);
            dest.writeString(this.appletId);
            dest.writeString(this.id);
            dest.writeString(this.version);
        }

        public ColorBean() {
        }

        /**
         * Mirrors writeToParcel exactly: defaultColor, completeColor, index, appletId, id,
         * version.
         */
        protected ColorBean(Parcel in) {
            this.defaultColor = in.readString();
            this.completeColor = in.readString();
            this.index = in.readString();
            this.appletId = in.readString();
            this.id = in.readString();
            this.version = in.readString();
        }

        public static final Creator<ColorBean> CREATOR = new Creator<ColorBean>() {
            @Override
            public ColorBean createFromParcel(Parcel source) {
                return new ColorBean(source);
            }

            @Override
            public ColorBean[] newArray(int size) {
                return new ColorBean[size];
            }
        };
    }

    /**
     * Same shape as ColorBean, but with an image URL and a name in place of the two colors, and it
     * is written in declaration order.
     */
    public static class BackgroundBean implements Parcelable {
        private String index;
        private String appletId;
        private String bgImgUrl;
        private String id;
        private String version;
        private String appletName;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getAppletName() {
            return appletName;
        }

        public void setAppletName(String appletName) {
            this.appletName = appletName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Every field is a string, so swapping any two here or in the Parcel constructor would
            // silently swap their values instead of failing.
            dest.writeString(this.index);
            dest.writeString(this.appletId);
            dest.writeString(this.bgImgUrl);
            dest.writeString(this.id);
            dest.writeString(this.version);
            dest.writeString(this.appletName);
        }

        public BackgroundBean() {
        }

        protected BackgroundBean(Parcel in) {
            this.index = in.readString();
            this.appletId = in.readString();
            this.bgImgUrl = in.readString();
            this.id = in.readString();
            this.version = in.readString();
            this.appletName = in.readString();
        }

        /**
         * Required Parcelable factory, reached through the class loader that ClassifyExtParams
         * passes to readParcelable.
         */
        public static final Creator<BackgroundBean> CREATOR = new Creator<BackgroundBean>() {
            @Override
            public BackgroundBean createFromParcel(Parcel source) {
                return new BackgroundBean(source);
            }

            @Override
            public BackgroundBean[] newArray(int size) {
                return new BackgroundBean[size];
            }
        };
    }
}
