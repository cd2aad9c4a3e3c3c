/*
 * Holds list-picker state for a dialog of the given DialogType. The fields are public, so callers
 * can set them directly or through the setters. Nothing here keeps curIndex, curValue and listData
 * consistent with one another.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;

import java.util.List;

public class DialogListDelegate<T> extends DialogLitPgDelegate {
    public String key;
    public List<T> listData;
    /**
     * Defaults to 0 and is never checked against the size of listData, so a reader must bound it
     * before indexing.
     */
    public int curIndex;
    public T curValue;
    /**
     * Typed as a String here, unlike objectData in IListBean, which is an Object.
     */
    public String objectData;

    public DialogListDelegate(DialogType type) {
        super(type);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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

    public String getObjectData() {
        return objectData;
    }

    public void setObjectData(String objectData) {
        this.objectData = objectData;
    }
}
