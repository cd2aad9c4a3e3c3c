package com.calvovo.ui.dialog.bean;

public class IDialogBaseBean<T> {
    public String key;
    public T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
