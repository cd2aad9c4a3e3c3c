/*
 * Holds one number-pad key: num is the digit it shows, empty marks the blank key and delete marks
 * the delete key, and all three start as 0 or false.
 */
package com.calvovo.module_user.ui.safe.privacypass;

/**
 * One key of the number pad: a digit, the blank key or the delete key.
 */
public class NumberBean {
    private int num;
    private boolean empty;
    private boolean delete;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
