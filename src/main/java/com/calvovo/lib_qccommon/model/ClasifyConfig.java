/*
 * Describes the selectable styling options for sorting categories: lists of backgrounds, colors
 * and icons, plus a public list of icons for memo folders. Each nested item type carries a mutable
 * isSelected flag for marking a choice in a list. Each also reports item type 0 to the adapter
 * library, so rows of one type share a single layout. Only the background item can be written to a
 * Parcel, and only it defines equality, which it bases solely on id.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

public class ClasifyConfig {
    private List<MatterSortBg> matter_sort_bg;

    private List<MatterSortColor> matter_sort_color;

    private List<MatterSortIcon> matter_sort_icon;

    /**
     * Public and without accessors, unlike the three lists above, so it is read and written
     * directly. It reuses the icon item type.
     */
    public List<MatterSortIcon> memo_folder_sort_icon;

    public List<MatterSortBg> getMatter_sort_bg() {
        return matter_sort_bg;
    }

    public void setMatter_sort_bg(List<MatterSortBg> matter_sort_bg) {
        this.matter_sort_bg = matter_sort_bg;
    }

    public List<MatterSortColor> getMatter_sort_color() {
        return matter_sort_color;
    }

    public void setMatter_sort_color(List<MatterSortColor> matter_sort_color) {
        this.matter_sort_color = matter_sort_color;
    }

    public List<MatterSortIcon> getMatter_sort_icon() {
        return matter_sort_icon;
    }

    public void setMatter_sort_icon(List<MatterSortIcon> matter_sort_icon) {
        this.matter_sort_icon = matter_sort_icon;
    }

    /**
     * The only item type in this file that implements Parcelable, which is why it alone has a
     * Parcel constructor and a CREATOR.
     */
    public static class MatterSortBg implements MultiItemEntity, Parcelable {
        private String appletId;
        private String id;
        private String version;
        private String bgType;
        private String bgImgUrl;


        /**
         * Written to the parcel but ignored by equals and hashCode, so selected and unselected
         * copies of the same background compare equal.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public String getBgType() {
            return bgType;
        }

        public void setBgType(String bgType) {
            this.bgType = bgType;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        @Override
        public int getItemType() {
            // Always 0, so the multi-item adapter maps every background to the same view type.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MatterSortBg that = (MatterSortBg) o;
            // Only id counts. Two backgrounds with id "12" but different URLs or versions are
            // equal, so contains, indexOf and remove on a list match by id alone. Two items with a
            // null id are also equal.
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, which keeps HashSet and HashMap
            // lookups consistent. Changing one without the other breaks those lookups.
            return Objects.hash(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format. The Parcel constructor below must read the five
            // strings and the flag in exactly this sequence, or values land in the wrong fields.
            dest.writeString(this.appletId);
            dest.writeString(this.id);
            dest.writeString(this.version);
            dest.writeString(this.bgType);
            dest.writeString(this.bgImgUrl);
            // The flag travels as a single byte: 1 for true, 0 for false.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }
        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument one.
         */
        public MatterSortBg() {
        }

        protected MatterSortBg(Parcel in) {
            this.appletId = in.readString();
            this.id = in.readString();
            this.version = in.readString();
            this.bgType = in.readString();
            this.bgImgUrl = in.readString();
            // Any nonzero byte reads back as true, mirroring the 1 or 0 written above.
            this.isSelected = in.readByte() != 0;
        }

        /**
         * Parcelable requires a public static field named CREATOR. The framework uses it to
         * rebuild instances, and newArray supplies typed arrays.
         */
        public static final Creator<MatterSortBg> CREATOR = new Creator<MatterSortBg>() {
            @Override
            public MatterSortBg createFromParcel(Parcel source) {
                return new MatterSortBg(source);
            }

            @Override
            public MatterSortBg[] newArray(int size) {
                return new MatterSortBg[size];
            }
        };
    }

    /**
     * Not Parcelable, unlike MatterSortBg, and it does not override equals, so list lookups
     * compare by identity.
     */
    public static class MatterSortColor implements MultiItemEntity{
        private String appletId;
        private String defaultColor;
        private String completeColor;
        private String id;
        private String version;
        private boolean isSelected;
        /**
         * A plain int that defaults to 0. Nothing here ties it to the item's place in
         * matter_sort_color, so whoever fills the list must set it.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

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
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Holds bgImgId and defaultColorId as plain strings rather than object references. No lookup
     * against the other lists happens here.
     */
    public static class MatterSortIcon implements MultiItemEntity {
        private String appletId;
        private String id;
        private String version;
        private String appletName;
        private String bgImgId;
        private String flatIcon;
        private String completeIcon;
        private String defaultColorId;

        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getDefaultColorId() {
            return defaultColorId;
        }

        public void setDefaultColorId(String defaultColorId) {
            this.defaultColorId = defaultColorId;
        }

        public String getBgImgId() {
            return bgImgId;
        }

        public void setBgImgId(String bgImgId) {
            this.bgImgId = bgImgId;
        }

        public String getFlatIcon() {
            return flatIcon;
        }

        public void setFlatIcon(String flatIcon) {
            this.flatIcon = flatIcon;
        }

        public String getCompleteIcon() {
            return completeIcon;
        }

        public void setCompleteIcon(String completeIcon) {
            this.completeIcon = completeIcon;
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

        public String getLinearIcon() {
            return linearIcon;
        }

        public void setLinearIcon(String linearIcon) {
            this.linearIcon = linearIcon;
        }

        /**
         * Declared after its accessors. Placement has no effect, and it is an ordinary private
         * string like the other icon fields.
         */
        private String linearIcon;


        @Override
        public int getItemType() {
            return 0;
        }

        public String getAppletName() {
            return appletName;
        }

        public void setAppletName(String appletName) {
            this.appletName = appletName;
        }
    }
}
