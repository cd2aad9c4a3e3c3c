/*
 * List-picker state on top of the inherited key and data: a list, a current index and value, an
 * untyped extra object and two strings. Nothing here ties curIndex to curValue or checks the index
 * against the list.
 */
package com.calvovo.ui.dialog.bean;

import java.util.List;

public class IListBean<T> extends IDialogBaseBean<T> {
    public List<T> listData;
    /**
     * Defaults to 0, which points at an element only when listData is non-empty.
     */
    public int curIndex;
    public T curValue;
    /**
     * Declared as Object, so a reader must cast it back to whatever type was stored.
     */
    public Object objectData;
    public String start;
    public String end;

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public T getCurValue() {
        return curValue;
    }

    public void setCurValue(T curValue) {
        this.curValue = curValue;
    }

    public Object getObjectData() {
        return objectData;
    }

    public void setObjectData(Object objectData) {
        this.objectData = objectData;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
