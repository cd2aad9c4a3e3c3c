/*
 * Mutable pair of strings filled from the help screen data; both are null until set or parsed, and
 * nothing here checks them.
 */
package com.calvovo.module_user.bean;

/**
 * A QQ group entry of the help screens: the group number and the key that opens it in QQ.
 */
public class SuggestJumpText {
    private String qq;
    private String qqJumpKey;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqJumpKey() {
        return qqJumpKey;
    }

    public void setQqJumpKey(String qqJumpKey) {
        this.qqJumpKey = qqJumpKey;
    }
}
