/*
 * Models a list of classifications and supplies a built-in default set of them. ClassifyList wraps
 * an isLimit value and a list of ListBean entries, and getDefaulClassifyList builds five entries
 * by parsing a fixed JSON array. Each ListBean can nest child entries of its own type in
 * subClassifys. It passes between components as a Parcelable whose write order and read order must
 * match field for field. The interface methods at the end of ListBean expose its id, title, icon
 * and color to adapters and picker views.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.impl.TodoClassifyIdCtrl;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialogfragment.bean.ClassesData;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ClassifyList implements NotProGuard {
    /**
     * Special classifyId compared in getImageRes: an entry with this id returns its raw
     * classifyIcon instead of a mapped icon.
     */
    public static final String CLASSIFY_ALL = "-1";
    private int isLimit;
    private List<ListBean> list;

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ClassifyList{" +
                "isLimit=" + isLimit +
                ", list=" + list +
                '}';
    }

    /**
     * Parses the JSON anew on each call, so every caller gets fresh ListBean objects that it can
     * change without affecting other callers.
     */
    public static List<ListBean> getDefaulClassifyList() {
        // Five entries with grade 0 to 4, classifyType 1 and defaulted false; each entry's
        // extParams holds a background and a color block whose ids match its classifyBgId and
        // classifyColorId.
        String json = "[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]";
        // The anonymous TypeToken subclass keeps the generic List<ListBean> type at runtime, which
        // erasure would otherwise lose, so Gson builds ListBean elements rather than maps.
        Type type = new TypeToken<List<ListBean>>(){}.getType();

        return GsonUtils.getInstance().fromJson(json,type);
    }


    /**
     * One classification, or a folder of them when isFolder is set. Holds both display state
     * (isSelected, isExpand) and server data, and all of these fields travel through the parcel.
     */
    public static class ListBean implements MultiItemEntity,
            Parcelable, NotProGuard, TodoClassifyIdCtrl, ClassesData {

        private int classifyIcon;
        private String classifyId;
        private String classifyName;
        /**
         * Count shown for the classification; carried through the parcel as a long.
         */
        private long recordCount;
        /**
         * Selection state read by isSelected() from ClassesData and changed only through
         * setSelected.
         */
        private boolean isSelected;
        private int classifyType;
        private String folderName;
        public String folderColor;
        public String folderIcon;
        private boolean isFolder;
        private String classifyBgId;
        private String classifyColorId;
        /**
         * Public expand state, written to and read from the parcel like the private fields.
         */
        public boolean isExpand;
        /**
         * Child entries of the same type; the parcel writes them recursively, and the list may be
         * null.
         */
        private List<ListBean> subClassifys;
        /**
         * Source of getColorFilterColor; a null extParams or a null color block yields no tint.
         */
        private ClassifyExtParams extParams;
        private String todoClassifyFolderId;

        public String getTodoClassifyFolderId() {
            return todoClassifyFolderId;
        }

        public void setTodoClassifyFolderId(String todoClassifyFolderId) {
            this.todoClassifyFolderId = todoClassifyFolderId;
        }

        public List<ListBean> getSubClassifys() {
            return subClassifys;
        }

        public void setSubClassifys(List<ListBean> subClassifys) {
            this.subClassifys = subClassifys;
        }

        @Override
        public boolean isFolder() {
            return isFolder;
        }

        public void setFolder(boolean folder) {
            isFolder = folder;
        }

        public long getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(long recordCount) {
            this.recordCount = recordCount;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Declared among the methods, but written and read in the parcel right after grade.
         */
        private boolean defaulted;

        public boolean isDefaulted() {
            return defaulted;
        }

        public void setDefaulted(boolean defaulted) {
            this.defaulted = defaulted;
        }

        public String getClassifyBgId() {
            return classifyBgId;
        }

        public void setClassifyBgId(String classifyBgId) {
            this.classifyBgId = classifyBgId;
        }

        public String getClassifyColorId() {
            return classifyColorId;
        }

        public void setClassifyColorId(String classifyColorId) {
            this.classifyColorId = classifyColorId;
        }

        public ClassifyExtParams getExtParams() {
            return extParams;
        }

        public void setExtParams(ClassifyExtParams extParams) {
            this.extParams = extParams;
        }

        public int getClassifyIcon() {
            return classifyIcon;
        }

        public void setClassifyIcon(int classifyIcon) {
            this.classifyIcon = classifyIcon;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getClassifyType() {
            return classifyType;
        }

        public void setClassifyType(int classifyType) {
            this.classifyType = classifyType;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        /**
         * Position value; the default JSON numbers the five entries 0 to 4 here.
         */
        private int grade;

        public ListBean() {
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "classifyIcon=" + classifyIcon +
                    ", classifyId='" + classifyId + '\'' +
                    ", classifyName='" + classifyName + '\'' +
                    ", classifyType=" + classifyType +
                    ", grade=" + grade +
                    '}';
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eighteen fields in a fixed order that the Parcel constructor reads back in
         * the same order; adding, removing or reordering a field on only one side shifts every
         * later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.classifyIcon);
            dest.writeString(this.classifyId);
            dest.writeString(this.classifyName);
            dest.writeInt(this.classifyType);
            dest.writeInt(this.grade);
            // Booleans go out as one byte, 1 or 0, and are read back as "not 0".
            dest.writeByte(this.defaulted ? (byte) 1 : (byte) 0);
            dest.writeString(this.classifyBgId);
            dest.writeString(this.classifyColorId);
            dest.writeLong(this.recordCount);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeString(this.folderName);
            dest.writeByte(this.isFolder ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
            // writeTypedList also accepts a null list, and createTypedArrayList then reads back
            // null.
            dest.writeTypedList(this.subClassifys);
            // extParams is a nested Parcelable and is read back with its own class loader.
            dest.writeParcelable(this.extParams, flags);
            dest.writeString(this.todoClassifyFolderId);
            // folderColor and folderIcon come last here and must stay last in the constructor too.
            dest.writeString(this.folderColor);
            dest.writeString(this.folderIcon);
        }

        /**
         * Mirror of writeToParcel; each read must match the type and position of its write.
         */
        protected ListBean(Parcel in) {
            this.classifyIcon = in.readInt();
            this.classifyId = in.readString();
            this.classifyName = in.readString();
            this.classifyType = in.readInt();
            this.grade = in.readInt();
            this.defaulted = in.readByte() != 0;
            this.classifyBgId = in.readString();
            this.classifyColorId = in.readString();
            this.recordCount = in.readLong();
            this.isSelected = in.readByte() != 0;
            this.folderName = in.readString();
            this.isFolder = in.readByte() != 0;
            this.isExpand = in.readByte() != 0;
            // Rebuilds the child list through this class's CREATOR, so nested entries are restored
            // to any depth.
            this.subClassifys = in.createTypedArrayList(ListBean.CREATOR);
            this.extParams = in.readParcelable(ClassifyExtParams.class.getClassLoader());
            this.todoClassifyFolderId = in.readString();
            this.folderColor = in.readString();
            this.folderIcon = in.readString();
        }

        /**
         * Required by Parcelable; rebuilds entries through the protected Parcel constructor.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int getItemType() {
            // Every entry reports view type 0, so a multi-type adapter treats all entries alike.
            return 0;
        }

        @Override
        public long getDataTodoClassifyId() {
            // Returns the string id converted to a long through StringUtils.parseLong.
            return StringUtils.parseLong(classifyId);
        }

        @Override
        public String getTitle() {
            return classifyName;
        }

        @Override
        public String getImageUrl() {
            // No remote image; icons come from getImageRes.
            return null;
        }

        @Override
        public String getId() {
            // Returns the same string id that getDataTodoClassifyId converts to a long.
            return classifyId;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public int getImageRes() {
            // For example, classifyId "-1" with icon 5 returns 5 as is, while a default entry with
            // icon 1002 returns whatever ScheduleUtilsNew maps 1002 to.
            return CLASSIFY_ALL.equals(classifyId) ?getClassifyIcon() : ScheduleUtilsNew.getClassifyManagerHomeIcon_V2(getClassifyIcon());
        }

        @Override
        public String getColorFilterColor() {
            // Uses the defaultColor string of the color block, such as "#4A8CF1" for the first
            // default entry; null when either level is missing.
            if (extParams != null && extParams.getColor() != null) {
                return extParams.getColor().getDefaultColor();
            }
            return null;
        }
    }
}
