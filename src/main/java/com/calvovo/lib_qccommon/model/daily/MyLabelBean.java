/*
 * Represents one tag in a list with its name, id, link type, summary type, selection flag and two
 * counters, and nests MyLabelList to hold the summary and diary tag lists. Two view-type hooks
 * coexist: getItemType returns the settable type field while itemType always returns DEFAULT_ITEM.
 */
package com.calvovo.lib_qccommon.model.daily;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.library.practicalrecyclerview.ItemType;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：我的--补充记录标签（按补充记录的日记标签和总结标签分类）
 */

public class MyLabelBean implements Serializable,MultiItemEntity,NotProGuard,ItemType {

    /**
     * Values for type; a new bean starts as DEFAULT_ITEM until setType changes it.
     */
    public static final int DEFAULT_ITEM = 0;
    public static final int ADD_ITEM = 1;
    private String tagName,id,linktype,summaryType;
    private int type = DEFAULT_ITEM;

    /**
     * Ignores the type field, so an item set to ADD_ITEM still reports DEFAULT_ITEM here.
     */
    @Override
    public int itemType() {
        return DEFAULT_ITEM;
    }

    /**
     * A non-static inner class, so Java code can only construct it through an enclosing
     * MyLabelBean instance; both lists are null until set.
     */
    public class MyLabelList implements NotProGuard{
        private List<MyLabelBean> summaryTagList;
        private List<MyLabelBean> diaryTagList;

        public List<MyLabelBean> getSummaryTagList() {
            return summaryTagList;
        }

        public void setSummaryTagList(List<MyLabelBean> summaryTagList) {
            this.summaryTagList = summaryTagList;
        }

        public List<MyLabelBean> getDiaryTagList() {
            return diaryTagList;
        }

        public void setDiaryTagList(List<MyLabelBean> diaryTagList) {
            this.diaryTagList = diaryTagList;
        }

        @Override
        public String toString() {
            return "MyLabelList{" +
                    "summaryTagList=" + summaryTagList +
                    ", diaryTagList=" + diaryTagList +
                    '}';
        }
    }


    /**
     * Neither count takes part in equals, hashCode or toString.
     */
    private int memoCount;
    private int tagCount;

    public int getMemoCount() {
        return memoCount;
    }

    public void setMemoCount(int memoCount) {
        this.memoCount = memoCount;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getSummaryType() {
        return summaryType;
    }

    public void setSummaryType(String summaryType) {
        this.summaryType = summaryType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Selection is part of equals and hashCode, so calling setSelected on a bean held in a HashSet
     * or used as a HashMap key leaves it under its old hash and later lookups miss it.
     */
    private boolean isSelected;

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "MyLabelBean{" +
                "tagName='" + tagName + '\'' +
                ", id='" + id + '\'' +
                ", linktype='" + linktype + '\'' +
                ", summaryType='" + summaryType + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Compares the four strings null-safely plus isSelected; memoCount, tagCount and type are
     * ignored, so a DEFAULT_ITEM and an ADD_ITEM with the same strings and selection are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyLabelBean that = (MyLabelBean) o;

        if (isSelected != that.isSelected) return false;
        if (tagName != null ? !tagName.equals(that.tagName) : that.tagName != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (linktype != null ? !linktype.equals(that.linktype) : that.linktype != null)
            return false;
        return summaryType != null ? summaryType.equals(that.summaryType) : that.summaryType == null;
    }

    /**
     * Folds the same five values with multiplier 31, treating null as 0: all strings null and
     * unselected gives 0, the same but selected gives 1.
     */
    @Override
    public int hashCode() {
        int result = tagName != null ? tagName.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (linktype != null ? linktype.hashCode() : 0);
        result = 31 * result + (summaryType != null ? summaryType.hashCode() : 0);
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }
}
