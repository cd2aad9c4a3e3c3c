/*
 * Holds notice settings as plain strings: four config values numbered 0 to 3, a message count and
 * a share-code path, each behind its own getter and setter. No field is parsed or checked, so any
 * number stays text, and any field can be null until set.
 */
package com.calvovo.module_user.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class PhoneOrSmsNotice implements NotProGuard {
    private String important3config;
    private String important2config;
    private String important0config;
    /**
     * Kept as a String, so a reader must parse any count before doing arithmetic on it.
     */
    private String msgcount;
    private String important1config;
    private String friend_sharecode_path;

    public String getImportant3config() {
        return important3config;
    }

    public void setImportant3config(String important3config) {
        this.important3config = important3config;
    }

    public String getImportant2config() {
        return important2config;
    }

    public void setImportant2config(String important2config) {
        this.important2config = important2config;
    }

    public String getImportant0config() {
        return important0config;
    }

    public void setImportant0config(String important0config) {
        this.important0config = important0config;
    }

    public String getImportant1config() {
        return important1config;
    }

    public void setImportant1config(String important1config) {
        this.important1config = important1config;
    }

    public String getFriend_sharecode_path() {
        return friend_sharecode_path;
    }

    public void setFriend_sharecode_path(String friend_sharecode_path) {
        this.friend_sharecode_path = friend_sharecode_path;
    }

    public String getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(String msgcount) {
        this.msgcount = msgcount;
    }

    /**
     * Prints the four config fields and the share-code path, each wrapped in single quotes, so a
     * null value shows as 'null'.
     */
    @Override
    public String toString() {
        return "PhoneOrSmsNotice{" +
                "important3config='" + important3config + '\'' +
                ", important2config='" + important2config + '\'' +
                ", important0config='" + important0config + '\'' +
                ", important1config='" + important1config + '\'' +
                ", friend_sharecode_path='" + friend_sharecode_path + '\'' +
                '}';
    }
}
